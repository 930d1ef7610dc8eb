package app.main.core.config;

/**
 * Values of the current user session that the feed API takes with each request. The token stays
 * null until one is set.
 */
public final class SessionConfig {
    public static final SessionConfig instance = new SessionConfig();

    /**
     * The fields are volatile, so values set on one thread are read on request threads without
     * locking.
     */
    private volatile String lsn = "";

    private volatile String uid = "";

    private volatile String channel = "";

    private volatile String deviceId = "";

    private volatile String token;

    private SessionConfig() {
    }

    public String getLsn() {
        return lsn;
    }

    public void setLsn(String lsn) {
        this.lsn = lsn;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Passing null returns the token to its unset state.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
