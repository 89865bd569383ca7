package ir.Alnevio.mvvm.model.remote.apiservices.abstractfactories;

import android.content.Context;

import com.google.gson.Gson;

import ir.Alnevio.mvvm.model.Content;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class ObjectRequestFactory extends RequestFactory {

	public ObjectRequestFactory(Context context) {
		super(context);
	}

	/**
	 * Runs on the io scheduler and emits on the main thread, like getList.
	 */
	public Single<Object> getObject(final String key, final Type objectType){
		return Single.fromCallable(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				JSONObject result = makeRequest().execute().body().getResult();
				// The parent segments are entered, then the last segment is read. For "data.content",
				// result becomes the "content" object inside "data".
				if (key.contains(".")) {
					String[] variables = key.split("\\.");
					String[] parents = Arrays.copyOf(variables, variables.length - 1);
					for (String k : parents){
						result = result.getJSONObject(k);
					}
					result = result.getJSONObject(variables[variables.length - 1]);
				}

				// The narrowed object is parsed as objectType.
				Object object = new Gson().fromJson(result.toString(), objectType);
				return object;
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}
}
