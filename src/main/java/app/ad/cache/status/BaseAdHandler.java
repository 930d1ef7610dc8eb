/*
 * Joins the ad load task base with the status contract. Status updates go to the inherited
 * updateStatus, ad data comes from the subclass's getAdItem, and an open timeout runs the
 * inherited handling before being reported as an error. It also holds the ad source container that
 * a subclass may set.
 */
package app.ad.cache.status;

import kotlin.jvm.internal.Intrinsics;

import app.ad.cache.task.AdLoadTask;
import app.ad.model.AdSource;
import app.ad.model.AdStatus;
import app.core.ad.feed.data.config.AdData;

public abstract class BaseAdHandler extends AdLoadTask implements AdStatusHandler {
    public AdSource container;

    public BaseAdHandler(AdData data) {
        // The data argument is used in this super call, so a null argument throws here before the
        // null check below runs.
        super(data.getAdInfo());
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void setAdStatus(AdStatus adStatus, String desc) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(desc, "desc");
        updateStatus(adStatus, desc);
    }

    public void onDestroy() {
        cancelTimeout();
    }

    @Override 
    public AdData getAdData() {
		return getAdItem();
	}
    
    public abstract AdData getAdItem();

    @Override
    public void onOpenTimeout() {
        super.onOpenTimeout();
        notifyError("打开超时");
    }

    public AdSource getContainer() {
        return this.container;
    }

    public void setContainer(AdSource container) {
        this.container = container;
    }
}
