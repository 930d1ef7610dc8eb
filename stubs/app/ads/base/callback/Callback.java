// Stand-in for the ad SDK's result callback (app.ads.base.callback.Callback); only the called member.
package app.ads.base.callback;

public interface Callback<T> {

    void onResult(T result);
}
