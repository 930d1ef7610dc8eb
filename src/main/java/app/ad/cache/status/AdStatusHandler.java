/*
 * Defines how a handler receives a status with a description and exposes its ad data; the nested
 * static helper lets callers omit the description and then forwards to the receiver's own
 * setAdStatus.
 */
package app.ad.cache.status;

import app.ad.model.AdStatus;
import app.core.ad.feed.data.config.AdData;

public interface AdStatusHandler {
    
    void setAdStatus(AdStatus adStatus, String desc);
    
    AdData getAdData();
    
    final class AdStatusHandlerDefaults {
        
        // Applies the default value "" for desc when bit 2 of the mask is set
        public static void setAdStatus(AdStatusHandler receiver, AdStatus adStatus, String desc, int mask, Object marker) {
            // A non-null marker stops here with UnsupportedOperationException, before the receiver
            // is called.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setAdStatus");
            }
            receiver.setAdStatus(adStatus, (mask & 2) != 0 ? "" : desc);
        }
    }
}
