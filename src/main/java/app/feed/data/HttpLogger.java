/*
 * Sends OkHttp log lines to the Android log under a fixed tag, and only when that tag is loggable
 * at DEBUG.
 */
package app.feed.data;

import android.util.Log;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    public HttpLogger() {
    }

    @Override
    public void log(String message) {
        if (Log.isLoggable("OkHttp4", Log.DEBUG)) {
            Log.d("OkHttp4", message);
        }
    }
}
