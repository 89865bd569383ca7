/*
 * Base of the request factories: the constructor prepares a RequestBuilder with the stored base
 * URL plus constant token and imei headers, and subclasses continue the chain from that Url stage
 * inside makeRequest.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Constants;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Url;
import ir.Alnevio.mvvm.model.remote.apiservices.requestbuilder.RequestBuilder;
import ir.Alnevio.util.AndroidUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public abstract class RequestFactory {

	protected Url request;
	final Context context;

	public RequestFactory(Context context) {

		this.context = context;

		Constants requestBuilder = RequestBuilder.with(context);
		requestBuilder.setConstantEndPoint(AndroidUtils.getUrl(context));

		Map<String, String> headers = new HashMap<>();
		String token = AndroidUtils.getToken(context);
		// The token header is omitted when the stored token is empty; a null token would throw on
		// equals.
		if (!token.equals(""))
			headers.put("token", token);
		headers.put("imei", AndroidUtils.getuuid(context));

		requestBuilder.setConstantHeaders(headers);

		// Kept as the Url stage, so subclasses go on with addUrlPart or setEndPoint, then headers,
		// params, cache and client before a build.
		request = requestBuilder.noMoreConstant();
	}

	public abstract Call<ApiResponse> makeRequest();
}
