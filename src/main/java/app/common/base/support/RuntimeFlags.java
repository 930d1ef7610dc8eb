/*
 * Holds a process-wide tab-loading switch behind a Kotlin-style Companion accessor.
 */
package app.common.base.support;

/** Switches set while the app runs. */
public final class RuntimeFlags {

    public static final Companion Companion = new Companion();

    /**
     * Volatile so a change made on one thread is seen by readers on others.
     */
    private static volatile boolean tabLoadingBlocked;

    public static final class Companion {
        public final boolean isTabLoadingBlocked() {
            return tabLoadingBlocked;
        }

        public final void setTabLoadingBlocked(boolean blocked) {
            tabLoadingBlocked = blocked;
        }
    }
}
