// Stand-in for the ad SDK's status callback (com.app.ad.callback): receives each status an ad reports.
package com.app.ad.callback;

public interface AdStatusListener<T> {
    void onAdStatusChanged(T status);
}
