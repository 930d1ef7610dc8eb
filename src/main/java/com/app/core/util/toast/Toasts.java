/*
 * Shows short toasts through the application context from AppGlobals, so callers need no context
 * of their own.
 */
package com.app.core.util.toast;

import android.widget.Toast;

import app.base.ui.AppGlobals;

/**
 * Short toasts on the application context.
 */
public final class Toasts {
    private Toasts() {
    }

    public static void show(String text) {
        Toast.makeText(AppGlobals.INSTANCE.getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
