/*
 * Error callback for the cache load started when FeedRepository is initialised. It only logs the
 * message under the prefetch tag, so an empty cache just produces a log line.
 */
package app.feed.data;

import app.strings.EncodedStrings;
import app.main.core.news.log.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger instance = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    public final void invoke(Throwable it) {
        // getMessage may be null, which string concatenation prints as null.
        AppLogger.instance.getLogger().d(EncodedStrings.feedPrefetchLogTag() + " [" + it.getMessage() + "]");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
