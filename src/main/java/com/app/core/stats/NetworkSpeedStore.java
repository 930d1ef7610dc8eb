package com.app.core.stats;

import com.tencent.mmkv.MMKV;

import oOO0OO0o.o0O00o_2;
import oOO0OO0o.oO.o000oooO.oOOO0o0_2;
import oOO0OO0o.oOO0ooo_2;

/**
 * Persists the highest network speed seen, in the default MMKV store.
 */
public final class NetworkSpeedStore {

    public static final Companion Companion = new Companion(null);
    /**
     * Lazy holder so the store and its MMKV handle are created only on first use.
     */
    public static final oOO0ooo_2 instanceLazy = o0O00o_2.oOooo0oO(InstanceFactory.INSTANCE);
    public final MMKV mmkv;

    public NetworkSpeedStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Guards against a null default MMKV before it is stored in a final field.
        oOOO0o0_2.oOO0ooo(mmkv, "MMKV.defaultMMKV()");
        this.mmkv = mmkv;
    }

    /**
     * Marker-argument constructor used by the lazy factory; it only delegates.
     */
    public NetworkSpeedStore(oOO0OO0o.oO.o000oooO.o0O00o_2 marker) {
        this();
    }

    public static final oOO0ooo_2 getInstanceLazy() {
        return instanceLazy;
    }

    public final void setMaxNetworkSpeed(long networkSpeed) {
        // Overwrites unconditionally; callers must compare against the current maximum themselves.
        mmkv.encode("networkSpeed:max", networkSpeed);
    }

    public final long getMaxNetworkSpeed() {
        // Returns 0 when nothing has been stored yet.
        return mmkv.decodeLong("networkSpeed:max", 0L);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(oOO0OO0o.oO.o000oooO.o0O00o_2 marker) {
            this();
        }

        // Shared instance, created on first access
        public final NetworkSpeedStore getInstance() {
            oOO0ooo_2 lazy = NetworkSpeedStore.getInstanceLazy();
            Companion companion = NetworkSpeedStore.Companion;
            return (NetworkSpeedStore) lazy.getValue();
        }
    }
}
