package app.common.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Dialog whose content is a data binding made by the subclass; it posts result codes (such as
 * the button that closed it) to the observers of getResults.
 */
public abstract class BaseBindingDialog extends DialogFragment {
    /**
     * A PublishSubject replays nothing, so an observer that subscribes late misses results posted
     * before it subscribed.
     */
    private final PublishSubject<Integer> results = PublishSubject.create();

    public BaseBindingDialog() {
    }

    /** Drops what a subclass keeps of its views; nothing here. */
    public void clearViewCache() {
    }

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not kept here, so a subclass that needs its views must hold them itself.
        return createBinding(inflater, container).getRoot();
    }

    public final Observable<Integer> getResults() {
        // This is the subject itself, typed as Observable so that callers see only the observing
        // side.
        return results;
    }

    protected final void postResult(int result) {
        // The result is delivered on the calling thread, and only to observers subscribed at that
        // moment.
        results.onNext(result);
    }
}
