/*
 * Adapts BaseTab to another set of abstract members: BaseTab's icon, target and click hooks
 * forward to getIconRes, createRoute and trackClick, so subclasses implement those instead and
 * never override BaseTab's directly.
 */
package app.core.ui.nav.tab;

import androidx.fragment.app.Fragment;

import app.navigation.tab.BaseTab;
import provider.core.api.tab.TabFragmentSupplier;

/** Nav-tab family of the home tabs; its members map onto {@link BaseTab}'s. */
public abstract class NavTabBase extends BaseTab {

    public abstract int getIconRes();

    public abstract TabFragmentSupplier<Fragment> createRoute();

    public abstract void trackClick();

    @Override
    public int getIconResId() {
        return getIconRes();
    }

    @Override
    public core.router.TabFragmentSupplier<Fragment> getTarget() {
        return createRoute();
    }

    @Override
    public void onTabClicked() {
        trackClick();
    }
}
