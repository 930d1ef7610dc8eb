package app.base.lib.core.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog whose content is a data binding made by the subclass; the window gets getDialogWidth
 * each time the dialog starts.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Window width in pixels, or a LayoutParams constant; wraps the content unless overridden. */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Drops what a subclass keeps of its views; nothing here. */
    public void clearCache() {
    }

    public abstract ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null binding from the subclass throws here.
        return onCreateView(inflater, container).getRoot();
    }

    @Override
    public void onStart() {
        // This runs after super.onStart, which shows the dialog, so the size lands on the shown
        // window.
        super.onStart();
        Dialog dialog = getDialog();
        // There is no dialog when the fragment isn't shown as one, and then nothing is sized.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // The height is always WRAP_CONTENT, and only the width can be overridden.
            window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
