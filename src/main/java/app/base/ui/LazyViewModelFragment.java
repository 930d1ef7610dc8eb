/*
 * Dialog fragment base that builds its root view once through createRootView and reuses it across
 * view recreations, detaching it from any old parent first. It also offers a lazily built
 * ViewModelHelper and a fragment-scoped coroutine scope. Its show overrides do nothing while the
 * fragment is already added, so a second show of the same instance is ignored.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.core.framework.base.util.ViewUtils;
import com.app.core.framework.base.viewmodel.ViewModelHelper;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public abstract class LazyViewModelFragment extends AppCompatDialogFragment {

    public abstract View createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public final Lazy viewModelLazy = LazyKt.lazy(new Function0<ViewModelHelper>() {
        @Override
        public final ViewModelHelper invoke() {
            return new ViewModelHelper(LazyViewModelFragment.this);
        }
    });
    public HashMap viewCache;
    public View rootView;

    public final ViewModelHelper getViewModel() {
        return (ViewModelHelper) viewModelLazy.getValue();
    }

    public <T> ViewModelHelper.Provider<T> obtainViewModel() {
        return getViewModel().provider();
    }

    public final CoroutineScope getLifecycleScope() {
        // Bound to the fragment lifecycle rather than the view lifecycle, so coroutines outlive a
        // view recreation.
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The kept root view is detached before reuse; a view still attached to its old parent
        // would fail when the new container adds it.
        if (rootView != null) {
            ViewUtils.removeFromParent(rootView);
            return rootView;
        }
        return rootView = createRootView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // When already added this commits nothing and returns 0 instead of a back-stack id.
        return !isAdded() ? super.show(transaction, tag) : 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A repeated show of an added dialog is ignored rather than adding the same fragment
        // again.
        if (!isAdded())
            super.show(manager, tag);
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        if (!isAdded())
            super.showNow(manager, tag);
    }
}
