/*
 * Persists one maximum network speed as a long in the default MMKV store. Callers reach a single
 * shared store through Companion.getInstance, which reads instanceLazy, and instanceLazy builds
 * the store once through InstanceFactory. The setter and the getter share the key
 * "networkSpeed:max", so a value written by one is read back by the other.
 */
package com.app.core.stats;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkSpeedStore {

    public static final Companion Companion = new Companion(null);
    public static final Lazy<NetworkSpeedStore> instanceLazy = LazyKt.lazy(InstanceFactory.INSTANCE);
    public final MMKV mmkv;

    public NetworkSpeedStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        // A null default MMKV instance fails this check with an exception, so no store is created.
        Intrinsics.checkNotNullExpressionValue(mmkv, "MMKV.defaultMMKV()");
        this.mmkv = mmkv;
    }

    public NetworkSpeedStore(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy<NetworkSpeedStore> getInstanceLazy() {
        return instanceLazy;
    }

    public final void setMaxNetworkSpeed(long networkSpeed) {
        mmkv.encode("networkSpeed:max", networkSpeed);
    }

    public final long getMaxNetworkSpeed() {
        // Returns 0 when nothing has been stored under the key yet.
        return mmkv.decodeLong("networkSpeed:max", 0L);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        // Shared instance, created on first access
        public final NetworkSpeedStore getInstance() {
            return NetworkSpeedStore.getInstanceLazy().getValue();
        }
    }
}
