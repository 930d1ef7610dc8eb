/*
 * Holds the button row's views, each looked up once by id in the given root: a cancel button, a
 * confirm button and a divider view. Everything else comes from PlainBinding, so the row takes no
 * variables and has nothing to execute.
 */
package app.wifi.connect.main.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;

import cn.zandroidwi.sszctsio.R;

/** Written by hand as the data binding compiler would generate it for wifi_include_common_btn.xml. */
public class WifiIncludeCommonBtnBinding extends PlainBinding {
    public final Button btnCancel;
    public final Button btnConfirm;
    public final View dividerBtn;

    public WifiIncludeCommonBtnBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        dividerBtn = root.findViewById(R.id.divider_btn);
    }
}
