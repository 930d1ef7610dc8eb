/*
 * Error callback for FeedRepository.prefetchFeeds that swallows failures, so a failed prefetch
 * leaves the pending queue unchanged and nothing is reported.
 */
package app.feed.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer instance = new ErrorIgnorer();

    public ErrorIgnorer() {
        super(1);
    }

    public final void invoke(Throwable e) {
        // prefetch failures are ignored
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
