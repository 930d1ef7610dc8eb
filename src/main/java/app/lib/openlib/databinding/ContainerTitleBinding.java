package app.lib.openlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.openlib.R;

/** Binding of open_activity_container_title.xml: the included header and the content container. */
public class ContainerTitleBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final OpenIncludeHeaderBinding headerLayout;

    public ContainerTitleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        containerLayout = root.findViewById(R.id.container_layout);
        headerLayout = new OpenIncludeHeaderBinding(component, root.findViewById(R.id.header_layout));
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
