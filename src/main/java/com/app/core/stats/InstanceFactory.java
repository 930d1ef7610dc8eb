package com.app.core.stats;

import oOO0OO0o.oO.o000oooO.o00OOOO_2;

/**
 * Factory the lazy holder calls to build the single NetworkSpeedStore.
 */
public final class InstanceFactory extends o00OOOO_2<NetworkSpeedStore> implements oOO0OO0o.oO.oO00Oo0o.oo00oO<NetworkSpeedStore> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        // Zero is the arity of the invoke function.
        super(0);
    }

    @Override
    public final NetworkSpeedStore invoke() {
        return new NetworkSpeedStore(null);
    }
}
