/*
 * Collects the parts of a REST request (endpoint, path parts, headers, body parameters, verb,
 * cache and OkHttp client) in one mutable object exposed through stage interfaces, each setter
 * returning this typed as the next stage. A chain starts at with and passes Constants, Url,
 * Header, Parameter, Cache and HttpClient to reach Builder. Each build method creates a Retrofit
 * instance on endPoint and returns a Call for the first path part only. serialize and deserialize
 * carry the same state through a SerializedRequest as JSON strings. Nothing is reset between
 * builds, so one instance keeps whatever earlier calls stored.
 */
package ir.Alnevio.mvvm.model.remote.apiservices.requestbuilder;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import ir.Alnevio.mvvm.model.remote.apiservices.ApiResponse;
import ir.Alnevio.mvvm.model.remote.apiservices.JsonObjectDeserializer;
import ir.Alnevio.mvvm.model.remote.apiservices.NetworkInterceptor;
import ir.Alnevio.mvvm.model.remote.apiservices.OkHttpInterceptor;
import ir.Alnevio.mvvm.model.remote.apiservices.RequestBody;
import ir.Alnevio.mvvm.model.remote.apiservices.SerializedRequest;
import ir.Alnevio.mvvm.model.remote.apiservices.enums.HttpVerb;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Builder;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Cache;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Constants;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Header;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.HttpClient;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Parameter;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Url;
import ir.Alnevio.mvvm.model.remote.apiservices.interfaces.Verb;
import ir.Alnevio.util.AndroidUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A wrapper to facilitate making REST requests with {@link Retrofit} using a well crafted builder pattern
 * use the {@link #with(Context)} method to start building a request
 *
 */

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class RequestBuilder implements Builder, Cache, Header, HttpClient, Parameter, Url, Verb, Constants {
	// Constant headers and later addHeader calls merge here; defaultHttpClient passes this map to
	// the interceptors it creates.
	private Map<String, String> headers = new HashMap<>();
	// Body parameters: build sends the whole map, buildSimple only AttachmentId, buildGET nothing.
	// deserialize refills it as Map<String,String>, so values return as strings, and buildSimple
	// accepts either form.
	private Map<String, Object> params = new HashMap<>();
	// Base URL for Retrofit; setConstantEndPoint refuses a second set while setEndPoint overwrites
	// freely. It must be parseable by HttpUrl.parse before any build.
	private String endPoint;
	// Created lazily by addUrlPart; at least one part must be added before any build, since every
	// build method reads element 0.
	private ArrayList<String> urlParts;
	// Defaults to POST and is serialized, but the HTTP method actually sent is fixed by which
	// build method runs.
	private HttpVerb verb = HttpVerb.POST;
	// Null means no cache; defaultCacheClient and cacheClient set it, noCache clears it.
	private okhttp3.Cache cache;
	// Set by defaultHttpClient or setHttpClient, and handed to Retrofit in every build method.
	private OkHttpClient okHttpClient;

	// Used for the cache directories and passed to the interceptors built in defaultHttpClient.
	Context context;

	/**
	 * private constructor creates a new instance of RequestBuilder
	 *
	 * @param context : the calling {@link Context}
	 */
	private RequestBuilder(Context context) {
		this.context = context;
		// The field is static, so each new builder replaces it. The captured context is the
		// application context of the most recently constructed builder's context.
		REWRITE_CACHE_CONTROL_INTERCEPTOR = cacheControlInterceptor(context.getApplicationContext());
	}

	// With a network, responses are marked cacheable for 60 seconds; without one, cached data may
	// be up to 60*60*24*28 = 2,419,200 seconds (28 days) stale.
	private static Interceptor cacheControlInterceptor(final Context appContext) {
		return new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Response originalResponse = chain.proceed(chain.request());
				return AndroidUtils.isNetworkAvailable(appContext) ? originalResponse.newBuilder()
						.header("Cache-Control", "public, max-age=" + 60)
						.build()
						: originalResponse.newBuilder()
						.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
						.build();
			}
		};
	}
	/**
	 * an interceptor for caching
	 */
	private static Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR;

	/**
	 * convert a {@link SerializedRequest} into A request builder in order to build it
	 *
	 * @param context : the calling {@link Context}
	 * @param request : the serialized request
	 * @return a fully initialized higher order {@link RequestBuilder}
	 * @throws JSONException
	 */
	public static RequestBuilder deserialize(Context context, SerializedRequest request) throws JSONException {

		// A fresh builder starts with empty headers and params; every stored field is then
		// replaced from the serialized JSON.
		RequestBuilder builder = new RequestBuilder(context);
		builder.context = context;
		builder.headers = new Gson().fromJson(request.getHeaders(), new TypeToken<Map<String, String>>() {
		}.getType());
		builder.params = new Gson().fromJson(request.getParams(), new TypeToken<Map<String, String>>() {
		}.getType());
		builder.urlParts = new Gson().fromJson(request.getUrlParts(), new TypeToken<List<String>>() {
		}.getType());
		// fromValue returns null for an unknown stored integer, leaving verb null.
		builder.verb = HttpVerb.fromValue(request.getVerb());
		builder.endPoint = request.getEndPoint();


		//todo : figure out what to do with caching
		builder.defaultCacheClient();
		// Runs after defaultCacheClient so the interceptor receives the new cache; a restored
		// builder always gets the default cache and client.
		builder.defaultHttpClient();

		// Returned as the concrete type so callers can go straight to a build or serialize method.
		return builder;
	}

	/**
	 * gets called in a chain after calling the method starts a new instance of {@link RequestBuilder}
	 *
	 * @param context : the calling {@link Context} (used to initialize some parameters)
	 * @return the newly created {@link RequestBuilder}
	 */
	public static Constants with(Context context) {
		// Typed as Constants so the first calls available are the constant setters.
		return new RequestBuilder(context);
	}

	@Override
	public Url addUrlPart(String endPoint) {
		// Parts accumulate in call order, but only the first is ever sent.
		if (urlParts == null)
			urlParts = new ArrayList<>();
		urlParts.add(endPoint);
		return this;
	}

	// Changes only the static type to Header; no state is touched.
	@Override
	public Header noMoreUrl() {
		return this;
	}

	@Override
	public Header setEndPoint(String EndPoint) {
		this.endPoint = EndPoint;
		return this;
	}

	@Override
	public Header setUrl(String url) {
		//TODO : maybe bad idea indeed
		return this;
	}

	// A later put replaces an earlier value for the same key.
	@Override
	public Header addHeader(String key, String value) {
		if (headers == null)
			headers = new HashMap<>();
		headers.put(key, value);
		return this;
	}

	@Override
	public Header addHeaderMap(Map<String, String> map) {
		// Entries are copied into the builder's own map; existing keys take map's values.
		if (headers == null)
			headers = new HashMap<>(map);
		else headers.putAll(map);
		return this;
	}

	@Override
	public Parameter noMoreHeader() {
		return this;
	}

	// Any object is accepted; build hands the whole map to RequestBody, while serialize converts
	// it through JSONObject.
	@Override
	public Parameter addParam(String key, Object value) {
		if (params == null)
			params = new HashMap<>();
		params.put(key, value);
		return this;
	}

	@Override
	public Parameter addParamMap(Map<String, Object> map) {
		if (params == null)
			params = new HashMap<>(map);
		else params.putAll(map);
		return this;
	}

	@Override
	public Cache noMoreParam() {
		return this;
	}

	// Records GET only; the method sent still depends on the build method chosen.
	@Override
	public Header get() {
		verb = HttpVerb.GET;
		return this;
	}

	@Override
	public Header post() {
		verb = HttpVerb.POST;
		return this;
	}

	@Override
	public Header put() {
		verb = HttpVerb.PUT;
		return this;
	}

	@Override
	public Header delete() {
		verb = HttpVerb.DELETE;
		return this;
	}

	// With cache null, defaultHttpClient tells OkHttpInterceptor that caching is off.
	@Override
	public HttpClient noCache() {
		this.cache = null;
		return this;
	}

	@Override
	public HttpClient defaultCacheClient() {
		// Uses a responses folder under the cache directory; if it is absent and cannot be
		// created, the external cache directory is used, which Android may return as null. The
		// size limit is 10 * 1024 * 1024 = 10,485,760 bytes.
		File httpCacheDirectory = new File(context.getCacheDir(), "responses");
		if (!httpCacheDirectory.exists() && !httpCacheDirectory.mkdirs()) {
			httpCacheDirectory = context.getExternalCacheDir();
		}
		this.cache = new okhttp3.Cache(httpCacheDirectory, 10 * 1024 * 1024);
		return this;
	}

	@Override
	public Builder defaultHttpClient() {

		// Both interceptors take the headers map and the OkHttpInterceptor also takes the current
		// cache, so headers and cache must be settled before this call; calling it again replaces
		// the client.
		NetworkInterceptor networkInterceptor = new NetworkInterceptor(context, headers);
		OkHttpInterceptor offlineCacheInterceptor = new OkHttpInterceptor(context, headers, cache != null, cache);

		// All three timeouts are 300 seconds.
		okHttpClient = new OkHttpClient.Builder()
				.readTimeout(300, TimeUnit.SECONDS)
				.connectTimeout(300, TimeUnit.SECONDS)
				.writeTimeout(300, TimeUnit.SECONDS)
				.addInterceptor(offlineCacheInterceptor)
				.build();

		return this;
	}

	@Override
	public Builder setHttpClient(OkHttpClient okHttpClient) {
		// The supplied client is used as is; the builder adds no interceptors to it, so headers
		// and cache collected here are not applied by the builder.
		this.okHttpClient = okHttpClient;
		return this;
	}

	@Override
	public HttpClient cacheClient(okhttp3.Cache cache) {
		// Used by a later defaultHttpClient; passing null acts like noCache.
		this.cache = cache;
		return this;
	}

	@Override
	public Call<ApiResponse> build() {

		// The JSONObject adapter makes Gson parse response fields typed JSONObject, such as the
		// result read by getResult, with JsonObjectDeserializer.
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(HttpUrl.parse(endPoint))
				.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(JSONObject.class, new JsonObjectDeserializer<JSONObject>()).create()))
				.client(okHttpClient)
				.build();

		RequestBody body = new RequestBody(params);

		RestRequest request = retrofit.create(RestRequest.class);
		// The part resolves against endPoint: a base ending in /api/ with part users/list gives
		// .../api/users/list, and the call is a POST.
		return request.makeCall(urlParts.get(0), body);
	}

	@Override
	public Call<ApiResponse> buildSimple() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(HttpUrl.parse(endPoint))
				.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(JSONObject.class, new JsonObjectDeserializer<JSONObject>()).create()))
				.client(okHttpClient)
				.build();

		// params must hold an Integer, or its string form, under "AttachmentId". No other entry is sent.
		Object attachmentId = params.get("AttachmentId");
		// For AttachmentId "42" the String branch yields 42; a non-numeric string throws
		// NumberFormatException, another type throws ClassCastException, and a missing key passes
		// null on.
		RequestBody body = new RequestBody(attachmentId instanceof String ? Integer.valueOf((String) attachmentId) : (Integer) attachmentId);

		RestRequest request = retrofit.create(RestRequest.class);
		return request.makeCall(urlParts.get(0), body);
	}
	@Override
	public Call<ApiResponse> buildGET() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(HttpUrl.parse(endPoint))
				.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(JSONObject.class, new JsonObjectDeserializer<JSONObject>()).create()))
				.client(okHttpClient)
				.build();


		RestRequest request = retrofit.create(RestRequest.class);
		// No params and no body are sent; any query must already be part of urlParts.get(0).
		return request.makeGetCall(urlParts.get(0));
	}
	@Override
	public SerializedRequest serialize() throws JSONException {
		// Stores headers, params and urlParts as JSON text, the verb as its integer and the
		// current time in milliseconds; deserialize restores all but the time and rebuilds cache
		// and client by default. A null verb would throw here.
		SerializedRequest serializedRequest = new SerializedRequest();
		serializedRequest.setHeaders(new JSONObject(headers).toString());
		serializedRequest.setParams(new JSONObject(params).toString());
		serializedRequest.setEndPoint(endPoint);
		serializedRequest.setUrlParts(new JSONArray(urlParts).toString());
		serializedRequest.setVerb(verb.getValue());
		serializedRequest.setTime(new Date().getTime());

		return serializedRequest;

	}

	@Override
	public Constants setConstantEndPoint(String endPoint) {
		// Relies on endPoint being null in a fresh builder, so this can run only once per builder.
		if (this.endPoint != null) {
			throw new IllegalStateException("This method should only be called once");
		}
		//todo : starts with http or sth?
		this.endPoint = endPoint;
		return this;
	}

	@Override
	public Constants setConstantHeaders(Map<String, String> headers) {
		if (this.headers == null) {
			this.headers = new HashMap<>();
		}
		// Merges rather than replaces, so a second call adds to the headers already present.
		this.headers.putAll(headers);
		return this;
	}

	@Override
	public RequestBuilder noMoreConstant() {
		// Returns the concrete type, which RequestFactory keeps as its Url stage.
		return this;
	}
}
