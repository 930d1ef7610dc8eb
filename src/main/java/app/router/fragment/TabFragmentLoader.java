package app.router.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.core.data.model.config.NewsFeedConfig;

import app.config.remote.model.TabsConfig;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Loads a news tab's fragment: the tab's feed config goes to the fragment factory that the news
 * module set in {@link FragmentProvider}. Nothing happens until subscription; a missing tab or a
 * missing factory fails the stream.
 */
public final class TabFragmentLoader {

    public final TabsConfig.TabConfig tab;
    public final FragmentActivity activity;
    public final boolean loadFromCache;
    public final boolean animated;
    public final boolean fromLockScreen;
    public final boolean preload;

    public TabFragmentLoader(TabsConfig.TabConfig tab, FragmentActivity activity, boolean loadFromCache,
                             boolean animated, boolean fromLockScreen, boolean preload) {
        this.tab = tab;
        this.activity = activity;
        this.loadFromCache = loadFromCache;
        this.animated = animated;
        this.fromLockScreen = fromLockScreen;
        this.preload = preload;
    }

    /** Kotlin callers' form: preload is left false. */
    public TabFragmentLoader(TabsConfig.TabConfig tab, FragmentActivity activity, boolean loadFromCache,
                             boolean animated, boolean fromLockScreen) {
        this(tab, activity, loadFromCache, animated, fromLockScreen, false);
    }

    /** Default-argument form: mask bits 16 and 32 leave fromLockScreen and preload false. */
    public TabFragmentLoader(TabsConfig.TabConfig tab, FragmentActivity activity, boolean loadFromCache,
                             boolean animated, boolean fromLockScreen, boolean preload, int mask,
                             DefaultConstructorMarker marker) {
        // A set bit means the caller left that argument out, so the value passed is ignored. For
        // example, mask 48 makes both fromLockScreen and preload false.
        this(tab, activity, loadFromCache, animated, (mask & 16) == 0 && fromLockScreen,
                (mask & 32) == 0 && preload);
    }

    public final NewsFeedConfig getNewsFeedConfig() {
        // With no tab this returns null, where createTabFragments fails instead.
        return tab == null ? null : tab.getCfg();
    }

    /** Emits the tab's fragment once, built by the factory with the tab's type as its id. */
    public final Observable<Fragment> createTabFragments() {
        // defer runs the checks at each subscription, so a factory set in FragmentProvider after
        // this loader was built is still found.
        return Observable.defer(() -> {
            if (tab == null) {
                return Observable.error(new IllegalStateException("no news tab"));
            }
            BiFunction<Integer, FragmentProvider.FragmentConfig, Fragment> factory =
                    FragmentProvider.INSTANCE.getFragmentProvider();
            if (factory == null) {
                return Observable.error(new IllegalStateException("no fragment factory for tab " + tab.getType()));
            }
            FragmentProvider.FragmentConfig config = new FragmentProvider.FragmentConfig(
                    tab.getCfg(), animated || tab.isAnimated(), loadFromCache && tab.isCacheable());
            // The factory runs inside map, so a throw from it reaches the subscriber as an error.
            // A null result also fails the stream.
            return Observable.just(config).map(c -> factory.apply(Integer.valueOf(tab.getType()), c));
        });
    }
}
