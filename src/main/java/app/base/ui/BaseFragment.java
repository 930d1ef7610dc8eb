/*
 * Base fragment that inflates its content view once and keeps it across view recreations. It
 * reports pause and resume to a listener kept in resultHolder and runs a pending task on each
 * resume. The viewInflated flag records whether the last onCreateView built a fresh view. Only
 * then does onViewCreated call initViews and onActivityCreated call onLazyInit, so a reused view
 * skips that setup.
 */
package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.core.framework.base.task.TaskRunnable;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseFragment extends Fragment {

    public View contentView;
    /**
     * Never created here; clearViewCache tolerates it being null.
     */
    public HashMap viewCache;
    public AtomicReference<Object> resultHolder = new AtomicReference<>();
    /**
     * True only when the latest onCreateView built a new view, and false when it returned the kept
     * one.
     */
    public boolean viewInflated;
    /**
     * Created together with the fragment, so one task instance serves every resume.
     */
    public final PendingTask pendingTask = new PendingTask();

    public abstract int getLayoutId();
    public abstract void initViews();

    public final View getContentView() {
        return contentView;
    }

    public final AtomicReference<Object> getResultHolder() {
        return resultHolder;
    }

    public final PendingTask getPendingTask() {
        return pendingTask;
    }

    public final CoroutineScope getLifecycleScope() {
        // getView is null before onCreateView and after onDestroyView; in those cases the
        // fragment's own scope is used, which outlives view recreations.
        View view = getView();
        return view != null ? LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
                : createLifecycleScope();
    }

    /** Scope bound to the fragment itself; {@link #getLifecycleScope} falls back to it when there is no view. */
    public final CoroutineScope createLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    public void onLazyInit(Bundle savedInstanceState) {
    }

    public void onPendingRun() {
    }

    public void onViewVisibility(boolean visible) {
    }

    public void restoreState(Bundle savedState) {
    }

    /**
     * Creates the content view when {@link #getLayoutId()} is not positive.
     */
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        restoreState(savedInstanceState);
        if (viewInflated) {
            onLazyInit(savedInstanceState);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Drop the saved child fragment state so it is not restored
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (contentView != null) {
            // If we already have a View, detach it from its old parent and return it
            viewInflated = false;
            View view = contentView;
            ViewParent parent = view.getParent();
            // A parent that is not a ViewGroup cannot remove the child, so it is treated as having
            // no parent.
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
            return view;
        }
        // A positive layout id is inflated without attaching to the container, because the
        // fragment manager adds the returned view itself. A zero or negative id goes to
        // createContentView, which returns null unless overridden.
        int layoutId = getLayoutId();
        contentView = (layoutId > 0 ?
                inflater.inflate(layoutId, container, false) :
                createContentView(inflater, container));
        viewInflated = true;
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        // resultHolder may hold any object; the callback goes only to a FragmentLifecycleListener.
        Object listener = resultHolder.get();
        if (listener instanceof FragmentLifecycleListener) {
            ((FragmentLifecycleListener) listener).onFragmentPaused(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Object listener = resultHolder.get();
        if (listener instanceof FragmentLifecycleListener) {
            ((FragmentLifecycleListener) listener).onFragmentResumed(this);
        }
        // Runs after the listener is told of the resume, so onPendingRun sees the fragment already
        // resumed.
        pendingTask.run();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Receives true for a freshly built view and false for a reused one.
        onViewVisibility(viewInflated);
        if (viewInflated) {
            initViews();
        }
    }

    /**
     * Adapts onPendingRun to TaskRunnable through the reference to the enclosing fragment.
     */
    public final class PendingTask extends TaskRunnable {

        @Override
        public void onRun() {
            BaseFragment.this.onPendingRun();
        }
    }
}
