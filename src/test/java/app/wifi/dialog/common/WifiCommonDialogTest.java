/*
 * Robolectric tests for WifiCommonDialog that build the dialog through its chained setters and
 * show it in a fresh AppCompatActivity. They then read its bound views and window width. Listener
 * calls are recorded as strings in the shared clicks list. The fragments field lets each test
 * confirm the dialog was dismissed, by finding no fragment under its tag.
 */
package app.wifi.dialog.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wifi.connect.main.databinding.WifiIncludeCommonBtnBinding;

@RunWith(RobolectricTestRunner.class)
public class WifiCommonDialogTest {
    /**
     * Filled by the listeners in call order, so one equality check shows both which listeners ran
     * and that none ran twice.
     */
    private final List<String> clicks = new ArrayList<>();
    private FragmentManager fragments;

    /**
     * Each call creates a new activity and replaces fragments. Idling the main looper runs the
     * pending show transaction, so the dialog's views exist before the binding is returned.
     */
    private WifiIncludeCommonBtnBinding show(WifiCommonDialog dialog) {
        fragments = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        dialog.show(fragments, "common");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.mBinding.commonBtnInclude;
    }

    @Test
    public void showsTextsAndRunsTheListenerBeforeDismissing() {
        WifiCommonDialog dialog = WifiCommonDialog.Companion.newInstance().setTitle("title").setContent("content")
                .setCancelListener(v -> clicks.add("cancel")).setConfirmButton("ok", v -> clicks.add("confirm"));
        WifiIncludeCommonBtnBinding buttons = show(dialog);
        assertEquals("title", dialog.mBinding.commonTitleTv.getText().toString());
        assertEquals("content", dialog.mBinding.commonContentTv.getText().toString());
        // No cancel text was set, so the button keeps the dialog's own default cancel label.
        assertEquals("取消", buttons.btnCancel.getText().toString());
        assertEquals("ok", buttons.btnConfirm.getText().toString());
        assertEquals(View.VISIBLE, buttons.dividerBtn.getVisibility());
        Resources resources = dialog.requireContext().getResources();
        // The dialog is expected to be 16dp narrower than the screen on each side: at density 2.0
        // and 720 px wide, 720 - 64 = 656 px.
        assertEquals(resources.getDisplayMetrics().widthPixels - Math.round(32 * resources.getDisplayMetrics().density),
                dialog.getDialog().getWindow().getAttributes().width);

        buttons.btnConfirm.performClick();
        // Idling lets the dismiss transaction complete before the fragment lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm"), clicks);
        assertNull(fragments.findFragmentByTag("common"));
    }

    @Test
    public void oneListenerHidesTheDividerAndAButtonWithoutOneOnlyDismisses() {
        WifiIncludeCommonBtnBinding buttons = show(WifiCommonDialog.Companion.newInstance()
                .setConfirmButton("ok", v -> clicks.add("confirm")));
        // Only a confirm listener was given, so the divider between the two buttons is hidden.
        assertEquals(View.GONE, buttons.dividerBtn.getVisibility());
        // Cancel has no listener here, so clicking it records nothing yet still dismisses.
        buttons.btnCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), clicks);
        assertNull(fragments.findFragmentByTag("common"));
    }
}
