package cn.zandroidwi.sszctsio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings whose layouts have no binding expressions: nothing to execute,
 * invalidate or observe, and no variable set through setVariable.
 */
public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(DataBindingComponent component, View root) {
        // 0: there are no observable fields, so onFieldChange is never asked.
        super(component, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells callers that this layout has no such variable.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
