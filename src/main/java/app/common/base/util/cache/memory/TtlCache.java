package app.common.base.util.cache.memory;

import android.os.SystemClock;

/**
 * Holds one value in memory for ttlMillis after it was put; after that get() gives null.
 */
public final class TtlCache<T> {
    private final long ttlMillis;

    private T value;

    private long storedAt;

    public TtlCache(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }

    public synchronized void put(T value) {
        this.value = value;
        // elapsedRealtime keeps counting through deep sleep and is not moved by clock changes.
        this.storedAt = SystemClock.elapsedRealtime();
    }

    public synchronized T get() {
        // For example, with a ttl of 5000 and a put at 10000, get at 14999 gives the value and at
        // 15000 gives null. A ttl of 0 expires at once.
        if (value != null && SystemClock.elapsedRealtime() - storedAt >= ttlMillis) {
            value = null;
        }
        return value;
    }
}
