package com.app.core.framework.utils.process;

import android.app.Application;
import android.os.Build;

import app.base.ui.AppGlobals;

/** Which process of the app this is; the main process carries the package name. */
public final class ProcessHelper {

    public static final ProcessHelper INSTANCE = new ProcessHelper();

    private ProcessHelper() {
    }

    public final String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try { // before API 28 the name is only on ActivityThread
            return (String) Class.forName("android.app.ActivityThread")
                    .getMethod("currentProcessName").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Null when the reflective call fails; isMainProcess then returns false.
            return null;
        }
    }

    public final boolean isMainProcess(String processName) {
        // While AppGlobals has no application, every process reads as not main.
        Application app = AppGlobals.INSTANCE.getApplication();
        return app != null && app.getPackageName().equals(processName);
    }
}
