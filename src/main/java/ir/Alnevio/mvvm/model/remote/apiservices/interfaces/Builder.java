/*
 * Final stage of the chain: turns collected state into a Retrofit Call in three forms, or into a
 * SerializedRequest.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.interfaces;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.SerializedRequest;

import org.json.JSONException;

import retrofit2.Call;

public interface Builder {
	Call<ApiResponse> build();

	SerializedRequest serialize() throws JSONException;

	Call<ApiResponse> buildGET();
	Call<ApiResponse> buildSimple();
}
