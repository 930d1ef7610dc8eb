/*
 * Registers a container screen at /open/activity/container_full whose only view setup makes the
 * window full screen through StatusBarHelper, inheriting all other behaviour from
 * ContainerActivity.
 */
package com.vellafen.openlib.ui.container;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.lib.openlib.util.StatusBarHelper;

/**
 * 全屏的容器 Activity
 */
@Route(path = "/open/activity/container_full")
public final class ContainerFullScreenActivity extends ContainerActivity {

    @Override
    public void setupView(@Nullable Bundle mSavedInstanceState) {
        StatusBarHelper.INSTANCE.setFullScreen(getWindow());
    }
}
