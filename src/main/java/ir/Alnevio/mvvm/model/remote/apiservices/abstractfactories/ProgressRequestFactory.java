/*
 * Sends the subclass's request asynchronously through Retrofit, showing an optional
 * ProgressHandler before enqueueing and dismissing it before the caller's callback runs, on both
 * success and failure.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.progresshandler.ProgressHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * a Factory that supports {@link ProgressHandler}
 */

public abstract class ProgressRequestFactory extends RequestFactory {

	/**
	 * Package-private and null until setProgressHandler is called; each use checks for null, so
	 * requests also work without a handler.
	 */
	ProgressHandler handler;

	public ProgressRequestFactory(Context context) {
		super(context);
	}


	public void setProgressHandler(ProgressHandler handler){
		this.handler = handler;
	}

	public void sendRequest(final Callback<ApiResponse> callback){

		if (handler != null)
			handler.showProgress();

		makeRequest().enqueue(new Callback<ApiResponse>() {
			@Override
			public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

				if (handler != null)
					handler.dismissProgress();

				// Forwarded after dismissal, so the caller already sees the progress gone; a null
				// callback would throw here.
				callback.onResponse(call, response);
			}

			@Override
			public void onFailure(Call<ApiResponse> call, Throwable t) {
				if (handler != null)
					handler.dismissProgress();

				callback.onFailure(call, t);
			}
		});

	}
}
