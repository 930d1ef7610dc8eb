package app.tabs.model;

import androidx.fragment.app.Fragment;

import app.navigation.tab.BaseTab;
import core.router.TabFragmentSupplier;
import io.reactivex.rxjava3.core.Observable;

/** One shown tab: its type, its fragment once loaded, and the loader that delivers it. */
public final class TabItem {

    private final BaseTab tab;
    private final String type;
    private final Observable<Fragment> fragmentLoader;
    private Fragment fragment;

    /** A tab whose target is null has no loader; its fragment can only come from getFragment(). */
    public TabItem(BaseTab tab, TabFragmentSupplier<Fragment> target) {
        this.tab = tab;
        this.type = String.valueOf(tab.getType());
        // Read once here. Later changes come only through setFragment.
        this.fragment = tab.getFragment();
        // wrap adapts the supplier without subscribing to it. Nothing loads until the loader is
        // subscribed.
        this.fragmentLoader = target == null ? null : Observable.wrap(target);
    }

    public BaseTab getTab() {
        return tab;
    }

    public String getType() {
        return type;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Fragment> getFragmentLoader() {
        return fragmentLoader;
    }
}
