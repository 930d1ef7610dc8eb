package com.app.module.launcher;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the pages of the menu types 4 and 5 through the router; a page whose module is not in
 * the app is not found and nothing opens.
 */
public final class MenuPageLauncher {
    public static final MenuPageLauncher INSTANCE = new MenuPageLauncher();

    private MenuPageLauncher() {
    }

    /**
     * context is not used; the router starts the page without it.
     */
    public final void openTypeFourPage(Context context) {
        ARouter.getInstance().build("/menu/page/four").navigation();
    }

    public final void openTypeFivePage(Context context) {
        ARouter.getInstance().build("/menu/page/five").navigation();
    }
}
