/*
 * Zero-argument function object whose one shared INSTANCE builds a new NetworkSpeedStore on each
 * invoke; NetworkSpeedStore hands it to its lazy holder.
 */
package com.app.core.stats;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<NetworkSpeedStore> implements Function0<NetworkSpeedStore> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final NetworkSpeedStore invoke() {
        return new NetworkSpeedStore(null);
    }
}
