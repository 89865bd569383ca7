/*
 * Runs the subclass's makeRequest call synchronously on an IO thread, pulls one JSON array out of
 * the response result and parses it with Gson into a List of responseType, delivering it as an rx
 * Single on the Android main thread.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class ListRequestFactory extends RequestFactory{

	public ListRequestFactory(Context context) {
		super(context);
	}

	public Single<List> getList(final String key, final Type responseType){
		return Single.fromCallable(new Callable<List>() {
			@Override
			public List call() throws Exception {
				JSONObject result = makeRequest().execute().body().getResult();
				String responseKey = key;
				// A dotted key walks nested objects first: for "data.items", result becomes the
				// "data" object and responseKey becomes "items"; a missing parent makes
				// getJSONObject throw, which fails the Single.
				if (key.contains(".")) {
					String[] variables = key.split("\\.");
					responseKey = variables[variables.length - 1];
					String[] parents = Arrays.copyOf(variables, variables.length - 1);
					for (String k : parents){
						result = result.getJSONObject(k);
					}
				}
				// optJSONArray gives null when responseKey is absent or not an array, so toString
				// then throws and the Single fails.
				List list = new Gson().fromJson(result.optJSONArray(responseKey).toString(), responseType);
				return list;
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}
}
