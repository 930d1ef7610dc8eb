// Stand-in for the ad SDK's status listener (app.ads.sdk.listener.StatusListener); only the called member.
package app.ads.sdk.listener;

public interface StatusListener<T> {

    void onStatusChanged(T status);
}
