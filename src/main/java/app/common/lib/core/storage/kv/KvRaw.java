package app.common.lib.core.storage.kv;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One stored key-value entry: the value is JSON text; times are epoch milliseconds.
 * An empty key stands for "nothing stored".
 */
public final class KvRaw {
    private final String key;
    private final String value;
    private final int version;
    private final long createTime;
    private final long updateTime;
    private final long expireTime;

    /**
     * Values are stored as given. Nothing here ties updateTime to createTime or rejects a null
     * value.
     */
    public KvRaw(String key, String value, int version, long createTime, long updateTime, long expireTime) {
        this.key = key;
        this.value = value;
        this.version = version;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.expireTime = expireTime;
    }

    /** Default-argument form: bits 1..5 of the mask default value to null and the numbers to 0. */
    public KvRaw(String key, String value, int version, long createTime, long updateTime, long expireTime,
                 int mask, DefaultConstructorMarker marker) {
        // Mask bit values are 2 value, 4 version, 8 createTime, 16 updateTime and 32 expireTime,
        // and key has no default. For example, mask 40 (8 + 32) zeroes createTime and expireTime.
        this(key, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? 0 : version,
                (mask & 8) != 0 ? 0L : createTime, (mask & 16) != 0 ? 0L : updateTime,
                (mask & 32) != 0 ? 0L : expireTime);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
