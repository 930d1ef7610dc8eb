/*
 * Registers a container screen at /open/activity/container_title that inflates a layout with a
 * header toolbar and a container area, makes the toolbar's navigation button act as Back, and
 * copies every setTitle call into the toolbar.
 */
package com.vellafen.openlib.ui.container;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.lib.openlib.R;
import app.lib.openlib.databinding.ContainerTitleBinding;
import app.lib.openlib.util.StatusBarHelper;

/**
 * 带标题栏的容器 Activity
 */
@Route(path = "/open/activity/container_title")
public final class ContainerTitleActivity extends ContainerActivity {

    public ContainerTitleBinding binding;

    /**
     * Reads the id from binding, so it works only after setupView has assigned binding; earlier it
     * throws a NullPointerException.
     */
    @Override
    public int getContainerId() {
        return binding.containerLayout.getId();
    }

    @Override
    public void setupView(@Nullable Bundle mSavedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title);
        StatusBarHelper.INSTANCE.setStatusBarTransparent(getWindow());
        binding.headerLayout.headerToolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Both overloads update the Activity title first and then the toolbar, so binding must already
     * be set.
     */
    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        binding.headerLayout.headerToolbar.setTitle(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        binding.headerLayout.headerToolbar.setTitle(title);
    }


}
