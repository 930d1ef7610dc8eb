/*
 * One shared instance holds local settings that any thread may read or write; the fields are
 * volatile, so a value set on one thread is seen by later reads on another.
 */
package app.config;

/** Local app settings: distribution channel, splash switch and the adt switch. */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    /**
     * Starts empty, and setChannel stores whatever it is given, null included.
     */
    private volatile String channel = "";
    private volatile boolean splashEnabled = true;
    private volatile boolean adtOn;

    private AppConfig() {
    }

    public final String getChannel() {
        return channel;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final boolean isSplashEnabled() {
        return splashEnabled;
    }

    public final void setSplashEnabled(boolean splashEnabled) {
        this.splashEnabled = splashEnabled;
    }

    public final boolean isAdtOn() {
        return adtOn;
    }

    public final void setAdtOn(boolean adtOn) {
        this.adtOn = adtOn;
    }
}
