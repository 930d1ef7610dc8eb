/*
 * Activity base that adds a lazily created ViewModelHelper and an RxLifecycle provider bound to
 * this activity, and writes SavedStateExtras into every saved-state bundle.
 */
package app.base.ui;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.app.core.framework.base.viewmodel.ViewModelHelper;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class LazyViewModelActivity extends BaseActivity {

    /**
     * The helper is built on the first getViewModel call, not when the activity is constructed.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new Function0<ViewModelHelper>() {
        @Override
        public final ViewModelHelper invoke() {
            return new ViewModelHelper(LazyViewModelActivity.this);
        }
    });

    public final ViewModelHelper getViewModel() {
        return (ViewModelHelper) viewModelLazy.getValue();
    }

    /**
     * Created during field initialization, so it observes the lifecycle from the start.
     */
    private final LifecycleProvider<Lifecycle.Event> lifecycleProvider =
            AndroidLifecycle.createLifecycleProvider(this);

    /** Ends a stream at the lifecycle event that matches the one it was subscribed in. */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return lifecycleProvider.bindToLifecycle();
    }

    public <T> ViewModelHelper.Provider<T> obtainViewModel() {
        return getViewModel().provider();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the superclass has written its state, so the extras land in the same bundle.
        SavedStateExtras.write(outState);
    }
}
