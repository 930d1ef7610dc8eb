package app.ad.common.util.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread after the work already posted there.
 */
public final class ThreadHelper {

    private static final ThreadHelper instance = new ThreadHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ThreadHelper getInstance() {
        return instance;
    }

    public void post(Runnable runnable) {
        // It posts even on the main thread, so the runnable never runs inside this call.
        handler.post(runnable);
    }
}
