package app.lib.vest.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;

/** Base of this module's bindings whose layouts have no variables and no views read by code. */
abstract class NoVariableBinding extends PlainBinding {

    /**
     * Package-private, so only bindings in this package extend it.
     */
    NoVariableBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The root is tagged once here, so subclasses need no call of their own.
        setRootTag(root);
    }
}
