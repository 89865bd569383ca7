/*
 * Wraps an InputStream as an OkHttp RequestBody, so a stream can be sent as an upload with a given
 * media type without first reading it into memory.
 */
package com.valbelix.techbook.mvvm.model.remote;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UploadRequestBody {

    public static RequestBody create(final MediaType type, final InputStream stream) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }


            @Override
            public long contentLength() {
                // The length is whatever stream.available() reports when asked, or 0 if that call
                // throws.
                int size = 0;
                try {
                    size = stream.available();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return size;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    // IOExceptions during the copy are printed and passed on. The finally block
                    // closes the source, and with it the stream.
                    source = Okio.source(stream);
                    // The stream is read to its end and then closed, so one body can be written
                    // out only once.
                    sink.writeAll(source);
                } catch (IOException e){
                    e.printStackTrace();
                    throw e;
                }finally {
                    Util.closeQuietly(source);
                }
            }

        };
    }

}
