/*
 * Binds the common dialog layout. The constructor finds the title and content text views by id and
 * wraps the included button row in a nested binding. Executing, invalidating and checking for
 * pending bindings are all forwarded to that nested binding. setVariable takes no variables, and
 * onFieldChange reports no change.
 */
package app.wifi.connect.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidwi.sszctsio.R;

/** Written by hand as the data binding compiler would generate it for wifi_dialog_common.xml. */
public class WifiDialogCommonBinding extends ViewDataBinding {
    public final TextView commonTitleTv;
    public final TextView commonContentTv;
    public final WifiIncludeCommonBtnBinding commonBtnInclude;

    public WifiDialogCommonBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        commonTitleTv = root.findViewById(R.id.common_title_tv);
        commonContentTv = root.findViewById(R.id.common_content_tv);
        commonBtnInclude = new WifiIncludeCommonBtnBinding(component, root.findViewById(R.id.common_btn_include));
    }

    public static WifiDialogCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // the root is then added by hand, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.wifi_dialog_common, parent, false);
        if (attachToParent) parent.addView(root);
        // No DataBindingComponent is passed, so the nested binding gets null as well.
        return new WifiDialogCommonBinding(null, root);
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(commonBtnInclude);
    }

    @Override
    public void invalidateAll() {
        commonBtnInclude.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return commonBtnInclude.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
