package app.base.ui;

import android.content.Context;

/** Supplies a Context on demand. */
public interface ContextProvider {
    Context getContext();
}
