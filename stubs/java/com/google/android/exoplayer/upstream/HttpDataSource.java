// Stand-in for ExoPlayer 1.x's HttpDataSource and its exceptions.
package com.google.android.exoplayer.upstream;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface HttpDataSource extends DataSource {
    @Override
    long open(DataSpec dataSpec) throws HttpDataSourceException;

    @Override
    int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException;

    @Override
    void close() throws HttpDataSourceException;

    void setRequestProperty(String name, String value);

    void clearRequestProperty(String name);

    void clearAllRequestProperties();

    Map<String, List<String>> getResponseHeaders();

    String getUri();

    class HttpDataSourceException extends IOException {
        public static final int TYPE_OPEN = 1;
        /**
         * ExoPlayer also defines TYPE_CLOSE for failures on close, which this stub leaves out.
         */
        public static final int TYPE_READ = 2;

        public final int type;
        public final DataSpec dataSpec;

        public HttpDataSourceException(String message, DataSpec dataSpec, int type) {
            super(message);
            this.dataSpec = dataSpec;
            this.type = type;
        }

        public HttpDataSourceException(IOException cause, DataSpec dataSpec, int type) {
            super(cause);
            this.dataSpec = dataSpec;
            this.type = type;
        }
    }

    /** The server answered with a status other than 2xx (for instance 403 for paid media). */
    final class InvalidResponseCodeException extends HttpDataSourceException {
        public final int responseCode;
        public final Map<String, List<String>> headerFields;

        public InvalidResponseCodeException(int responseCode, Map<String, List<String>> headerFields, DataSpec dataSpec) {
            super("Response code: " + responseCode, dataSpec, TYPE_OPEN);
            this.responseCode = responseCode;
            this.headerFields = headerFields;
        }
    }
}
