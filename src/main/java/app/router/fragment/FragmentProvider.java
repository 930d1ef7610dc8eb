/*
 * Holds one process-wide factory that turns an Integer and a FragmentConfig into a Fragment, kept
 * in a static field so every caller reads whatever setFactory last stored. FragmentConfig bundles
 * a NewsFeedConfig with fixed animation and caching flags, plus a mutable loaded flag.
 */
package app.router.fragment;

import androidx.fragment.app.Fragment;

import com.app.core.data.model.config.NewsFeedConfig;

import io.reactivex.rxjava3.functions.BiFunction;

public final class FragmentProvider {

  /**
   * Static and null until setFactory runs, so getFragmentProvider returns null before then; each
   * later setFactory call replaces the factory for all callers at once.
   */
  public static BiFunction<Integer, FragmentConfig, Fragment> fragmentProvider;
  public static final FragmentProvider INSTANCE = new FragmentProvider();

  public final void setFactory(BiFunction<Integer, FragmentConfig, Fragment> factory) {
    fragmentProvider = factory;
  }

  public final BiFunction<Integer, FragmentConfig, Fragment> getFragmentProvider() {
    return fragmentProvider;
  }

  public static final class FragmentConfig {

    public boolean loaded;
    public final NewsFeedConfig cfg;
    public final boolean animated;
    public final boolean cacheable;

    public FragmentConfig(NewsFeedConfig cfg, boolean animated, boolean cacheable) {
      this.cfg = cfg;
      this.animated = animated;
      this.cacheable = cacheable;
    }

    public final boolean isLoaded() {
      return loaded;
    }

    public final boolean isCacheable() {
      return cacheable;
    }

    public final void setLoaded(boolean loaded) {
      this.loaded = loaded;
    }

    public final boolean isAnimated() {
      return animated;
    }

    public final NewsFeedConfig getCfg() {
      return cfg;
    }
  }

}
