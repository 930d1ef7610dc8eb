package core.router;

import io.reactivex.rxjava3.core.ObservableSource;

/** Delivers a tab's content (a fragment) to whoever subscribes. */
public interface TabFragmentSupplier<T> extends ObservableSource<T> {
}
