/*
 * Builds an Observable that yields the Fragment for a tab of type "3". loadFragment checks in
 * order that the tab config exists, that its type is "3", and that none of the RiskGuard device,
 * environment or user checks hit. The first check that fails becomes an error Observable.
 * Otherwise it looks up the video module through the router and, on each subscription, asks it to
 * prepare a fragment from the tab's config, then unwraps the fragment with TabFragmentExtractor.
 */
package app.router.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.core.data.RiskGuard;
import com.app.core.data.model.config.TabsConfig;
import com.app.core.video.VideoTabParams;
import com.app.core.video.result.VideoFragmentResult;
import com.base.lib.common.ui.base.BaseApp;
import app.base.ui.LazyViewModelActivity;
import com.base.lib.common.util.log.Logger;
import app.strings.EncodedStrings;
import com.tz.gg.thrid.kuaishou.KuaiShouVideo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TabFragmentLoader2 {

  public TabFragmentLoader2(LazyViewModelActivity activity, TabsConfig.Tab tabCfg) {
    this.activity = activity;
    this.tabCfg = tabCfg;
  }

  public final LazyViewModelActivity activity;
  public final TabsConfig.Tab tabCfg;

  /**
   * Failures come back as Observable.error instead of being thrown, so callers see them only on
   * subscription. The risk checks and the router lookup run when this method is called;
   * prepareFragment runs once per subscription.
   */
  public Observable<Fragment> loadFragment() {
    Observable observable;
    if (this.tabCfg == null) {
      Logger.warn("tab is null, maybe closed.");
      observable = Observable
          .error(new NullPointerException(EncodedStrings.INSTANCE.getLoad_failed_retry()));
    } else if (!Intrinsics.areEqual(this.tabCfg.getType(), "3")) {
      Logger
          .warn("tab type is not match for 3 [" + this.tabCfg.getType() + ']');
      IllegalStateException error = new IllegalStateException(EncodedStrings.INSTANCE
          .getLoad_failed_retry());
      observable = Observable.error(error);
    // each risk check that hits is reported and turns into a load failure
    } else if (RiskGuard.isDeviceBlocked(BaseApp.Companion.getApp())) {
      RiskGuard.reportDeviceBlocked(4);
      Logger.warn("vt " + EncodedStrings.INSTANCE.getDeviceBlockedTip());
      IllegalStateException error = new IllegalStateException(EncodedStrings.INSTANCE
          .getLoad_failed_retry());
      observable = Observable.error(error);
    } else if (RiskGuard.isEnvBlocked()) {
      RiskGuard.reportEnvBlocked(4);
      Logger.warn("vt " + EncodedStrings.INSTANCE.getEnvBlockedTip());
      IllegalStateException error = new IllegalStateException(EncodedStrings.INSTANCE
          .getLoad_failed_retry());
      observable = Observable.error(error);
    } else if (RiskGuard.isUserBlocked()) {
      RiskGuard.reportUserBlocked(4);
      Logger.warn("vt " + EncodedStrings.INSTANCE.getUserBlockedTip());
      IllegalStateException error = new IllegalStateException(EncodedStrings.INSTANCE
          .getLoad_failed_retry());
      observable = Observable.error(error);
    } else {
      // the video module is looked up through the router
      Object target = ARouter.getInstance().build("/kuaishouv/video").navigation();
      if (!(target instanceof KuaiShouVideo)) {
        target = null;
      }

      final KuaiShouVideo kuaiShouVideo = (KuaiShouVideo) target;
      if (kuaiShouVideo == null) {
        observable = Observable.error(new IllegalStateException("ks not impl"));
      } else {
        // Any Throwable from prepareFragment, checked or not, is wrapped in a RuntimeException
        // that keeps the cause, which map then delivers to the subscriber as onError.
        observable = Observable.just(this.tabCfg).compose(activity.bindToLifecycle()).map(new Function<TabsConfig.Tab, VideoFragmentResult>() {
          @Override
          public final VideoFragmentResult apply(TabsConfig.Tab it) {
            try {
              return kuaiShouVideo.prepareFragment(activity,
                      new VideoTabParams(it.getCfg(), it.isAnimated(),
                              it.isCacheable()));
            } catch (Throwable e) {
              throw new RuntimeException("prepare ks error", e);
            }
          }
        }).map(TabFragmentExtractor.INSTANCE);
      }
    }

    return observable;
  }
}
