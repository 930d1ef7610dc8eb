package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.zandroidwi.sszctsio.databinding.PlainBinding;

import cn.zandroidwi.sszctsio.R;

/** Written by hand as the data binding compiler would generate it for permission_dialog.xml. */
public class PermissionDialogBinding extends PlainBinding {
    public final Button btnCancel;
    public final Button btnConfirm;
    /**
     * These views are private, so callers change the texts only through setTitle and setMessage.
     */
    private final TextView titleView;
    private final TextView messageView;

    public PermissionDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        titleView = root.findViewById(R.id.permission_title);
        messageView = root.findViewById(R.id.permission_message);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params that match
        // the parent.
        View root = inflater.inflate(R.layout.permission_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return new PermissionDialogBinding(null, root);
    }

    /** The layout's title variable; bound to its text view at once. */
    public void setTitle(String title) {
        // Throws NullPointerException if the layout lacks a permission_title view, because
        // titleView is then null.
        titleView.setText(title);
    }

    /** The layout's message variable; bound to its text view at once. */
    public void setMessage(String message) {
        // Throws NullPointerException if the layout has no permission_message view, because
        // messageView is then null.
        messageView.setText(message);
    }
}
