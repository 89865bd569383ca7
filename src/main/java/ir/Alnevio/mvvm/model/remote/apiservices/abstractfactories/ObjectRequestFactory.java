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
				// Only the parent segments are entered. For "data.content", result becomes the
				// "data" object and "content" is not read.
				if (key.contains(".")) {
					String[] variables = key.split("\\.");
					String[] parents = Arrays.copyOf(variables, variables.length - 1);
					for (String k : parents){
						result = result.getJSONObject(k);
					}
				}

				// The narrowed object is always parsed as Content; objectType is not consulted.
				Object object = new Gson().fromJson(result.toString(), Content.class);
				return object;
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}
}
