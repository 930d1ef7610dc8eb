package com.vellafen.openlib.ui.container;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Activity that hosts one routed fragment in its container: the intent's {@link #EXTRA_PATH}
 * names the fragment's route. Subclasses set up the window and views in {@link #setupView}.
 */
public abstract class ContainerActivity extends AppCompatActivity {

    public static final String EXTRA_PATH = "container_path";

    public abstract void setupView(@Nullable Bundle mSavedInstanceState);

    /** The view the fragment goes into. */
    public int getContainerId() {
        // The content frame exists without any layout set, so subclasses need not provide a
        // container.
        return android.R.id.content;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupView runs before the fragment is added, so any custom container must exist once it
        // returns.
        setupView(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // After a restart the fragment manager has already restored the fragment.
        if (savedInstanceState == null && path != null) {
            // ARouter builds the route's target; anything that is not a Fragment is skipped
            // without an error.
            Object fragment = ARouter.getInstance().build(path).navigation();
            if (fragment instanceof Fragment) {
                // The path also serves as the fragment's tag in the fragment manager.
                getSupportFragmentManager().beginTransaction()
                        .add(getContainerId(), (Fragment) fragment, path).commit();
            }
        }
    }
}
