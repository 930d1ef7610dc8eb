package com.common.remote.config.model.feature;

/**
 * Feature switches of the remote config; a switch missing from the config is off.
 */
public class FeatureSwitches {
    /**
     * Booleans default to false, so a switch missing from the JSON reads as off.
     */
    private boolean luckyWheelEnabled;
    private boolean scratchCardEnabled;
    private boolean lotteryEnabled;
    private boolean idiomEnabled;

    public boolean isLuckyWheelEnabled() {
        return luckyWheelEnabled;
    }

    public boolean isScratchCardEnabled() {
        return scratchCardEnabled;
    }

    public boolean isLotteryEnabled() {
        return lotteryEnabled;
    }

    public boolean isIdiomEnabled() {
        return idiomEnabled;
    }
}
