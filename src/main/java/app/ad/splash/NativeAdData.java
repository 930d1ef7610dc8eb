package app.ad.splash;

/**
 * The failure of a load or an open, and the ad source it came from.
 */
public class NativeAdData {

    public String agent;
    public String type;
    public String errorCode;
    public String errorMsg;
    public String sid;
    /**
     * The id stays 0 until setSourceInfo.
     */
    public int id;

    public NativeAdData(String agent, String type, String errorCode, String errorMsg) {
        this.agent = agent;
        this.type = type;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * This overwrites the agent and type given at construction. The error code and message stay.
     */
    public void setSourceInfo(String sid, String agent, String type, int id) {
        this.sid = sid;
        this.agent = agent;
        this.type = type;
        this.id = id;
    }
}
