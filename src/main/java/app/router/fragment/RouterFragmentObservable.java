/*
 * Emits one Fragment, looked up through ARouter by routerPath, each time it is subscribed.
 * subscribeActual gives the observer a RouterFragmentTask as its disposable and then runs that
 * task synchronously, so the lookup and every signal happen inside the subscribe call on the
 * subscribing thread.
 */
package app.router.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class RouterFragmentObservable extends Observable<Fragment>
    implements provider.core.api.tab.TabFragmentSupplier<Fragment> {

  public RouterFragmentObservable(String routerPath) {
    this.routerPath = routerPath;
  }

  public final String routerPath;

  /**
   * Performs the subscription: hands the task to the observer as its disposable resource and
   * runs it right away.
   *
   * @param observer the object that will be subscribing
   */
  @Override
  public void subscribeActual(Observer<? super Fragment> observer) {
    RouterFragmentTask task = new RouterFragmentTask(observer);
    observer.onSubscribe(task);
    task.run();
  }

  public final class RouterFragmentTask extends MainThreadDisposable implements Runnable {

    public RouterFragmentTask(Observer<? super Fragment> observer) {
      this.observer = observer;
    }

    public final Observer<? super Fragment> observer;

    @Override
    public void run() {
      Object target = ARouter.getInstance().build(routerPath).navigation();
      // Any navigation result that is not a Fragment, null included, becomes null here and is
      // reported through onError instead of onNext.
      Fragment fragment = (Fragment) (target instanceof Fragment ? target : null);
      if (fragment == null) {
        // Disposal is checked before each signal, so an observer that disposed inside onSubscribe
        // gets no events, although the router lookup has still run.
        if (!isDisposed()) {
          observer.onError(
              new NullPointerException("no fragment found, by path (" + routerPath + ")"));
        }
      } else if (!isDisposed()) {
        observer.onNext(fragment);
        observer.onComplete();
      }
    }

    /**
     * Nothing to release, because run has already finished before subscribe returns.
     */
    @Override
    public void onDispose() {
    }
  }
}
