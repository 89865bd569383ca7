/*
 * OkHttp interceptor that merges each request's own headers into a shared map of header values. It
 * then replaces the request's headers with the whole map before passing the request on.
 */
package ir.Alnevio.mvvm.model.remote.apiservices;

import android.content.Context;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkInterceptor implements Interceptor {
    private Map<String, String> params;
    /**
     * The context is not kept. The params map is held by reference and changed on every request,
     * so headers added by one request remain for later ones.
     */
    public NetworkInterceptor(Context context, Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Headers headers = request.headers();
        Set<String> headersName = headers.names();

        for (String iter : headersName) {
            // A request header overrides a stored value of the same name, and get returns only the
            // last value of a repeated header, so one value per name survives.
            params.put(iter, headers.get(iter));
        }
        Headers test = Headers.of(params);

        Request.Builder builder = request.newBuilder();
        builder.url(request.url()).headers(test);
        request = builder.build();
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown after logging, so the caller still sees the failure.
            throw e;
        }

        return response;
    }


}
