package app.lib.openlib.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.openlib.R;

/** Binding of open_include_header.xml, the toolbar header included by the container layouts. */
public class OpenIncludeHeaderBinding extends ViewDataBinding {
    public final Toolbar headerToolbar;

    public OpenIncludeHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        headerToolbar = root.findViewById(R.id.header_toolbar);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
