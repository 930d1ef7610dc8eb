package com.tz.gg.pipe.kl;

/** The "kl" service, switched on while the news tab is built. */
public interface KL {
    /**
     * The only member; callers switch the service with true and false.
     */
    void setEnabled(boolean enabled);
}
