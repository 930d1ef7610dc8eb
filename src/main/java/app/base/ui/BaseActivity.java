/*
 * Base activity that restores state when created, then either runs initContent or finishes through
 * finishInvalid, depending on checkValid. The release method guards onReleased so it runs at most
 * once, whether a finishing pause or destroy triggers it first.
 */
package app.base.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.qq.e.base.IBase;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseActivity extends AppCompatActivity implements IBase {

    public AtomicReference<Object> resultHolder = new AtomicReference<>();
    public boolean released;
    public boolean valid = true;

    /**
     * Called from {@link #onCreate} when {@link #checkValid()} passes.
     */
    public abstract void initContent();

    public boolean checkValid() {
        return true;
    }

    public void finishScreen() {
        finish();
    }

    public final void release() {
        // Later calls do nothing: a finishing pause releases first, and the onDestroy that follows
        // finds released already true.
        if (!released) {
            released = true;
            onReleased();
        }
    }

    /**
     * Called once, from {@link #onDestroy()} or from {@link #onPause()} when {@link #isFinishing()} is true.
     */
    public void onReleased() {
    }

    public final AtomicReference<Object> getResultHolder() {
        return resultHolder;
    }

    public final CoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    public final boolean getValid() {
        return valid;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // restoreState runs before checkValid, so the validity check can depend on state read back
        // from the bundle.
        restoreState(bundle);
        valid = checkValid();
        if (!valid) {
            finishInvalid();
        } else {
            initContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on a finishing pause frees resources sooner than waiting for onDestroy, while
        // a pause that does not finish leaves them in place.
        if (isFinishing()) {
            release();
        }
    }

    public void restoreState(Bundle bundle) {
    }

    /**
     * Called from {@link #onCreate} when {@link #checkValid()} fails.
     */
    public void finishInvalid() {
        finish();
    }
}
