/*
 * Client stage: takes a custom or default OkHttpClient, reaching Builder.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.interfaces;

import okhttp3.OkHttpClient;

public interface HttpClient {
	Builder setHttpClient(OkHttpClient client);
	Builder defaultHttpClient();
}
