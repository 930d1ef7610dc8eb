package com.common.remote.service;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds a service by its router path; null when no module provides it.
 */
public final class ServiceFinder {
    public static final ServiceFinder INSTANCE = new ServiceFinder();

    private ServiceFinder() {
    }

    public final Object find(String path) {
        // Returns Object; callers cast it to the service type that the path stands for.
        return ARouter.getInstance().build(path).navigation();
    }
}
