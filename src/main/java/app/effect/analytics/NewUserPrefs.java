/*
 * Stores and reads a single long, the new-user time, in the default MMKV store under the key
 * "app:new:user", through one lazily created shared instance. Companion.getInstance forces the
 * Lazy built from InstanceFactory, whose first run calls MMKV.defaultMMKV, so MMKV must be
 * initialized before then.
 */
package app.effect.analytics;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewUserPrefs {

    public static final Companion Companion = new Companion(null);
    public static final Lazy<NewUserPrefs> instance = LazyKt.lazy(InstanceFactory.INSTANCE);
    public final MMKV kv;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NewUserPrefs getInstance() {
            return NewUserPrefs.getLazyInstance().getValue();
        }
    }

    public NewUserPrefs() {
        this.kv = MMKV.defaultMMKV();
    }

    public NewUserPrefs(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy<NewUserPrefs> getLazyInstance() {
        return instance;
    }

    public final long getNewUserTime() {
        // Returns 0 when the key has never been written, so a stored 0 and no record look the
        // same.
        return this.kv.decodeLong("app:new:user", 0L);
    }

    public final void setNewUserTime(long time) {
        this.kv.encode("app:new:user", time);
    }
}
