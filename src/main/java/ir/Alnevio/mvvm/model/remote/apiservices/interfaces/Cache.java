/*
 * Cache stage: picks the response cache, then leads to client choice.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.interfaces;

public interface Cache {
	HttpClient defaultCacheClient();

	HttpClient noCache();

	HttpClient cacheClient(okhttp3.Cache cache);
}
