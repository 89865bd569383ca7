/*
 * Streams one byte region of an HTTP resource to the player through an OkHttp client. open builds
 * a request from the shared property map, the DataSpec range and the fixed user agent, runs it,
 * turns a failed answer into an exception and leaves the body stream at the start of the region.
 * read then drains that stream without going past the byte count, and close releases the body. The
 * open region lives in response, responseByteStream, bytesToRead and bytesRead, so calls go open,
 * read as often as needed, then close, and each new open resets all four.
 */
package com.melnonex.exoplayerhelper.player;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.HttpDataSource;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * An {@link HttpDataSource} over OkHttp. Each open sends the request properties set on it, the
 * user agent and a Range header for the region of the {@link DataSpec}.
 */
public class OkHttpDataSource implements HttpDataSource {

    private final OkHttpClient okHttpClient;
    private final String userAgent;
    private final CacheControl cacheControl;
    /**
     * Guarded by its own lock, since the setters may run on other threads while open copies the
     * map into a request.
     */
    private final Map<String, String> requestProperties = new HashMap<>();
    /**
     * Kept so the exceptions thrown by read can name the spec they belong to.
     */
    private DataSpec dataSpec;
    /**
     * Non-null only while a region is open; getResponseHeaders and getUri return null otherwise.
     */
    private Response response;
    private InputStream responseByteStream;
    /**
     * Bytes the open region holds, or -1 when the server did not say.
     */
    private long bytesToRead;
    private long bytesRead;

    /**
     * cacheControl is set on every request, or none when null.
     */
    public OkHttpDataSource(OkHttpClient okHttpClient, String userAgent, CacheControl cacheControl) {
        this.okHttpClient = okHttpClient;
        this.userAgent = userAgent;
        this.cacheControl = cacheControl;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        // A source opened again drops the previous answer first.
        close();
        this.dataSpec = dataSpec;
        bytesRead = 0;
        Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
        synchronized (requestProperties) {
            for (Map.Entry<String, String> property : requestProperties.entrySet()) {
                builder.header(property.getKey(), property.getValue());
            }
        }
        if (dataSpec.position != 0 || dataSpec.length != -1) {
            // For example position 100 and length 50 ask for "bytes=100-149".
            String range = "bytes=" + dataSpec.position + "-";
            if (dataSpec.length != -1) range += dataSpec.position + dataSpec.length - 1;
            builder.header("Range", range);
        }
        // Set after the properties, and Request.Builder.header replaces a header of the same name,
        // so a User-Agent property is always overridden; a Range property is likewise replaced
        // whenever a range is sent.
        builder.header("User-Agent", userAgent);
        if (cacheControl != null) builder.cacheControl(cacheControl);
        // A body turns the request into a POST with no content type.
        if (dataSpec.postBody != null) builder.post(RequestBody.create(null, dataSpec.postBody));
        try {
            response = okHttpClient.newCall(builder.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        if (!response.isSuccessful()) {
            // Code and headers are read before close, because close sets response to null.
            Map<String, List<String>> headers = response.headers().toMultimap();
            int code = response.code();
            close();
            throw new InvalidResponseCodeException(code, headers, dataSpec);
        }
        responseByteStream = response.body().byteStream();
        // A server that ignores the Range header answers 200 from byte 0, so the bytes before the
        // position are skipped here.
        long skip = response.code() == 200 ? dataSpec.position : 0;
        long contentLength = response.body().contentLength();
        // For position 100, no length and a 200 answer of 1000 bytes, skip is 100 and bytesToRead
        // is 900; a 206 answer gives skip 0 and the full content length; a known DataSpec length
        // always wins.
        bytesToRead = dataSpec.length != -1 ? dataSpec.length : contentLength == -1 ? -1 : contentLength - skip;
        try {
            // A short skip is reported as an open failure by way of an EOFException.
            if (skip > 0 && responseByteStream.skip(skip) < skip) throw new EOFException();
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        return bytesToRead;
    }

    /**
     * Returns -1 once the region is read.
     */
    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        if (bytesToRead != -1) {
            if (bytesRead == bytesToRead) return -1;
            // The cast cannot overflow because the minimum is at most readLength; with 50 to read
            // and 40 done, a 4096-byte request is cut to 10.
            readLength = (int) Math.min(readLength, bytesToRead - bytesRead);
        }
        try {
            int read = responseByteStream.read(buffer, offset, readLength);
            // At end of stream -1 is returned without touching bytesRead, so a region of unknown
            // length ends only here.
            if (read != -1) bytesRead += read;
            return read;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
    }

    @Override
    public void close() throws HttpDataSourceException {
        // A second close, or one before any open, finds response null and does nothing.
        if (response != null) {
            response.body().close();
            response = null;
            responseByteStream = null;
        }
    }

    @Override
    public void setRequestProperty(String name, String value) {
        synchronized (requestProperties) {
            requestProperties.put(name, value);
        }
    }

    @Override
    public void clearRequestProperty(String name) {
        synchronized (requestProperties) {
            requestProperties.remove(name);
        }
    }

    @Override
    public void clearAllRequestProperties() {
        synchronized (requestProperties) {
            requestProperties.clear();
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public String getUri() {
        // This is the URL of the request that produced the answer, which differs from dataSpec.uri
        // when OkHttp has followed a redirect.
        return response == null ? null : response.request().url().toString();
    }
}
