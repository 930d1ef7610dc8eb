// Stand-in for the reward-ad SDK's status enum: the statuses its callers read, plus ERROR for "no ad could be shown".
package app.ads.sdk.reward.api.model.status;

public enum AdStatus {

    REWARD,

    CLOSE,

    ERROR
}
