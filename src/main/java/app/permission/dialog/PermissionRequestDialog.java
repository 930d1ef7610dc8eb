/*
 * A dialog fragment that cannot be cancelled by the user shows a fixed title and message and
 * reports which of its two buttons was pressed. createBinding inflates the layout and stores the
 * binding, and onActivityCreated later fills in that binding and wires its buttons. Each button
 * posts its result code through postResult and then dismisses the dialog.
 */
package app.permission.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.common.ui.widget.dialog.BaseBindingDialog;

import app.main.core.databinding.PermissionDialogBinding;

public final class PermissionRequestDialog extends BaseBindingDialog {

    /**
     * Assigned only in createBinding and null until then, so onActivityCreated relies on
     * createBinding having already run.
     */
    public PermissionDialogBinding binding;

    public static final Companion Companion = new Companion();
    public HashMap viewCache;


    @Override
    public void clearViewCache() {
        // The null check lets onDestroyView call this even when no cache map was ever created.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        binding.setTitle("\u6743\u9650\u7533\u8bf7");
        binding.setMessage("\u5f00\u542f\u70ed\u70b9\u9700\u8981\"\u8bbe\u7f6e\u6743\u9650\"\uff0c\u662f\u5426\u7acb\u5373\u5f00\u542f?");
        // -1 reports the confirm button, -2 the cancel button
        binding.btnConfirm.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // The result is posted before dismissing, so it goes out while the
                        // fragment is still attached.
                        postResult(DialogInterface.BUTTON_POSITIVE);
                        // Allowing state loss avoids the exception a plain dismiss throws if the
                        // click arrives after the host has saved its state.
                        dismissAllowingStateLoss();
                    }
                });
        binding.btnCancel.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        postResult(DialogInterface.BUTTON_NEGATIVE);
                        dismissAllowingStateLoss();
                    }
                });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside touches no longer close the dialog, so the user closes it
        // through one of the two buttons.
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        final PermissionDialogBinding dialogBinding = PermissionDialogBinding
                .inflate(inflater, container, false);
        binding = dialogBinding;
        return dialogBinding;
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * The argument bundle stays empty because the dialog needs no parameters.
         */
        public final PermissionRequestDialog newInstance() {
            final Bundle bundle = new Bundle();
            final PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
            permissionRequestDialog.setArguments(bundle);
            return permissionRequestDialog;
        }


    }
}
