/*
 * Success callback for the write in FeedRepository.saveFeeds; the logged integer is the size of
 * the list just stored, for example 20 after a batch of 20 feeds.
 */
package app.feed.data;

import app.strings.EncodedStrings;
import app.main.core.news.log.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedCountLogger extends Lambda implements Function1 {
    public static final FeedCountLogger instance = new FeedCountLogger();

    public FeedCountLogger() {
        super(1);
    }

    public final void logCount(Integer count) {
        AppLogger.instance.getLogger().d(EncodedStrings.feedSaveLogTag() + " [" + count + "]");
    }

    @Override
    public Object invoke(Object obj) {
        logCount((Integer) obj);
        return Unit.INSTANCE;
    }
}
