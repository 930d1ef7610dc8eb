package app.base.ui;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava's global error handler: an error that no subscriber can take any more (for example one
 * raised after the user left the screen and the stream was disposed) is logged instead of
 * crashing the process.
 */
public final class UserBackgroundMonitor implements Consumer<Throwable> {

    @Override
    public void accept(Throwable error) {
        // The error is logged with its stack trace at warn level, and the method returns, so it
        // never reaches the uncaught handler.
        Log.w("UserBackgroundMonitor", "undeliverable error", error);
    }
}
