package ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;

import retrofit2.Call;

public abstract class PaginatedRequestFactory extends RequestFactory{
	protected int page;
	public PaginatedRequestFactory(Context context, int currentPage) {
		super(context);
		this.page = currentPage;
	}
	/**
	 * loads the next {@link #page} of data
	 * @return the server's response
	 */
	public Call<ApiResponse> nextPage(){
		// The page advances before makeRequest, so a factory built with page 1 first requests page
		// 2.
		page++;
        return makeRequest();
	}


}
