/*
 * Holds typed references to the lockscreen dialog's root FrameLayout, its close and news buttons
 * and its bottom bar. inflate creates the layout and hands it to bind, which looks up each child
 * by id and casts the root.
 */
package com.feature.lockscreen.news.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.feature.lockscreen.news.feed.R;

/**
 * View binding of lsc_layout_dialog_lockscreen, as the view-binding compiler would generate it.
 */
public final class LscLayoutDialogLockscreenBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final Button closeBtn;

    public final LinearLayout lockBottomLyt;

    public final Button newsBtn;

    private LscLayoutDialogLockscreenBinding(FrameLayout rootView, Button closeBtn, LinearLayout lockBottomLyt,
            Button newsBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.lockBottomLyt = lockBottomLyt;
        this.newsBtn = newsBtn;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LscLayoutDialogLockscreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and adding the root afterwards still takes layout
        // params from parent when it is given. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.lsc_layout_dialog_lockscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LscLayoutDialogLockscreenBinding bind(View rootView) {
        // The cast throws ClassCastException if the root is not a FrameLayout, and a missing id
        // leaves its field null.
        return new LscLayoutDialogLockscreenBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.close_btn), rootView.findViewById(R.id.lock_bottom_lyt),
                rootView.findViewById(R.id.news_btn));
    }
}
