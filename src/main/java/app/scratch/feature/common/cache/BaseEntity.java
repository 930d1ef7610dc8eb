package app.scratch.feature.common.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the entities kept in CacheStore; time defaults to the moment the entity is made.
 */
public class BaseEntity {
    public long time;

    public BaseEntity(long time) {
        this.time = time;
    }

    // Default-arguments constructor: (mask & 1) makes time the current time.
    public BaseEntity(long time, int mask, DefaultConstructorMarker marker) {
        // Bit 1 set means the caller left time out. For example, mask 1 ignores the time passed
        // in.
        this((mask & 1) != 0 ? System.currentTimeMillis() : time);
    }

    /**
     * Restamps the entity with the current time.
     */
    public void reset() {
        time = System.currentTimeMillis();
    }
}
