/*
 * Retrofit service used by RequestBuilder: makeCall POSTs a RequestBody to a URL resolved against
 * the base, makeGetCall GETs one without body.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.requestbuilder;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

//TODO make it multipart supporting
public interface RestRequest{
	@POST
	Call<ApiResponse> makeCall(@Url String url, @Body RequestBody requestBody);

	@GET
	Call<ApiResponse> makeGetCall(@Url String requestUrl);
}
