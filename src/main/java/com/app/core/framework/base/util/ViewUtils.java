package com.app.core.framework.base.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** Detaches the view from its parent; returns whether it had one. */
    public static boolean removeFromParent(View view) {
        // A null view, or a parent that is not a ViewGroup, returns false and changes nothing.
        ViewParent parent = view == null ? null : view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
            return true;
        }
        return false;
    }
}
