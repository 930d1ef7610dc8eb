// Stand-in for the ad SDK's status enum (com.app.ad.sdk.api): the statuses an ad reports to its
// listener. Only the constants the project's code reads.
package com.app.ad.sdk.api.status.model;

public enum AdStatus {
    ERROR,
    REWARDED,
    CLICKED
}
