package com.base.lib.common.home;

import app.base.ui.ViActivity;

/**
 * The app's main (home) screen. ActivityTracker never finishes it when the app goes to the
 * background.
 */
public abstract class BaseMainActivity extends ViActivity {
}
