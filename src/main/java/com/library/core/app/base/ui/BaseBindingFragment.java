package com.library.core.app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fragment whose view comes from a view binding that createBinding makes. The binding is held
 * from onCreateView to onDestroyView.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment {
    /**
     * Null outside the view lifetime, so getBinding throws there instead of handing out destroyed
     * views.
     */
    private B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup parent);

    public final B getBinding() {
        if (binding == null) {
            throw new IllegalStateException("binding is used outside the fragment's view lifetime");
        }
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the root is returned, so subclasses may call getBinding from onViewCreated.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, on every resume and not just the first.
        onPageVisible();
    }

    /**
     * Called each time the page comes to the foreground.
     */
    public void onPageVisible() {
    }

    /**
     * Scheduler for the page's background loads.
     */
    public Scheduler workScheduler() {
        return Schedulers.io();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so a fragment on the back stack does not hold its destroyed views.
        binding = null;
    }
}
