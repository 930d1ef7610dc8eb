package app.navigation.tab;

import androidx.fragment.app.Fragment;

import core.router.TabFragmentSupplier;

/**
 * A home tab: type, title, icon and where its content comes from. A null target hides the tab.
 */
public abstract class BaseTab {

    public abstract int getIconResId();

    /**
     * Also the sort key of the home tabs: MainActivity orders tabs by this value.
     */
    public abstract int getType();

    public abstract Fragment getFragment();

    public abstract String getTitle();

    public abstract TabFragmentSupplier<Fragment> getTarget();

    public abstract void onTabClicked();

    public boolean isLoginRequired() {
        return false;
    }

    /**
     * A disabled tab is skipped before its target is asked for.
     */
    public boolean isEnabled() {
        return true;
    }
}
