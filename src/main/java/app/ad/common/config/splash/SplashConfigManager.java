/*
 * In-memory list of splash configs per ad source: getConfig scans them by sid first and by ad
 * position second, returning the first match in insertion order.
 */
package app.ad.common.config.splash;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The splash ad configs of the sources, found by sid or else by ad position. No config service is reachable
 * here: configs are those added with addConfig.
 */
public final class SplashConfigManager {

    public final Context context;
    /**
     * Copy-on-write so getConfig can scan while another thread adds a config; duplicates are kept,
     * and the earlier one wins.
     */
    private final List<SplashConfig> configs = new CopyOnWriteArrayList<>();

    private SplashConfigManager(Context context) {
        this.context = context;
    }

    public static SplashConfigManager create(Context context) {
        return new SplashConfigManager(context);
    }

    public void addConfig(SplashConfig config) {
        configs.add(config);
    }

    public SplashConfig getConfig(String sid, String adPos) {
        // A sid match anywhere in the list beats any adPos match: with A(sid "s1", pos "p") added
        // before B(sid "s2", pos "p"), getConfig("s2", "p") returns B although A comes first.
        for (SplashConfig config : configs) {
            // A null or empty sid matches nothing here, so the lookup falls through to the
            // position scan.
            if (!TextUtils.isEmpty(sid) && sid.equals(config.getSid())) {
                return config;
            }
        }
        for (SplashConfig config : configs) {
            if (!TextUtils.isEmpty(adPos) && adPos.equals(config.adPos)) {
                return config;
            }
        }
        return null;
    }

    public static final class SplashConfig {

        private final String sid;
        private final String adPos;
        private final String agent;
        private final String code;
        private final int ecpm;

        public SplashConfig(String sid, String adPos, String agent, String code, int ecpm) {
            this.sid = sid;
            this.adPos = adPos;
            this.agent = agent;
            this.code = code;
            this.ecpm = ecpm;
        }

        public String getSid() {
            return sid;
        }

        public int getEcpm() {
            return ecpm;
        }

        public String getAgent() {
            return agent;
        }

        public String getCode() {
            return code;
        }
    }
}
