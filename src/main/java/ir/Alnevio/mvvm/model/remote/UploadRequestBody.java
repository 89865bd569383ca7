/*
 * Wraps an InputStream as an OkHttp RequestBody so that the stream's bytes are sent with the given
 * media type. The declared length comes from the stream's available() count, and writeTo copies
 * the whole stream into the sink and then closes it.
 */
package ir.Alnevio.mvvm.model.remote;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UploadRequestBody {

    public static RequestBody create(final MediaType type, final InputStream inputStream) {
        return new RequestBody() {
            @Override public MediaType contentType() {
                return type;
            }

            // available() counts only the bytes readable without blocking, and an IOException here
            // is logged and reported as a length of 0.
            @Override public long contentLength() {
                try {
                    return inputStream.available();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return 0;
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    source = Okio.source(inputStream);
                    sink.writeAll(source);
                } catch (IOException e) {
                    throw e;
                } finally {
                    // Closing the Okio source also closes the wrapped InputStream, so this body
                    // can be written out only once.
                    Util.closeQuietly(source);
                }
            }
        };
    }



}
