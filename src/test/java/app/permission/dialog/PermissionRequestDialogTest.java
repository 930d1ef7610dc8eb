/*
 * Robolectric tests for PermissionRequestDialog. The dialog shows a fixed title and message,
 * cannot be cancelled, and removes itself when either button is clicked. It emits a result that
 * GrantedPredicate maps to true for confirm and to false for cancel or null.
 */
package app.permission.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.zandroidwi.sszctsio.R;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestDialogTest {

    /**
     * Shows the dialog in a fresh activity, checks its texts and that it cannot be cancelled,
     * clicks the given button, and returns the granted values that were emitted.
     */
    private List<Object> showAndClick(int buttonId) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionRequestDialog dialog = PermissionRequestDialog.Companion.newInstance();
        List<Object> granted = new ArrayList<>();
        // Subscribes before showing the dialog, so the result emitted by the click is collected.
        dialog.getResults().map(GrantedPredicate.instance).subscribe(granted::add);
        dialog.show(activity.getSupportFragmentManager(), "permission");
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = dialog.getDialog().findViewById(R.id.permission_title);
        TextView message = dialog.getDialog().findViewById(R.id.permission_message);
        // The title and message are compared as exact literals.
        assertEquals("\u6743\u9650\u7533\u8bf7", title.getText().toString());
        assertEquals("\u5f00\u542f\u70ed\u70b9\u9700\u8981\"\u8bbe\u7f6e\u6743\u9650\"\uff0c\u662f\u5426\u7acb\u5373\u5f00\u542f?",
                message.getText().toString());
        assertFalse(dialog.isCancelable());

        dialog.getDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click the fragment is no longer found under its tag, which shows the dialog
        // dismissed itself.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
        return granted;
    }

    @Test
    public void confirmPostsGranted() {
        assertEquals(List.of(true), showAndClick(R.id.btn_confirm));
    }

    @Test
    public void cancelAndNullAreNotGranted() {
        assertEquals(List.of(false), showAndClick(R.id.btn_cancel));
        assertFalse(GrantedPredicate.instance.apply(null));
    }
}
