// Stand-in for the ad SDK's view options (adsdk.options.AdViewOptions); its callers only hand it on.
package adsdk.options;

public class AdViewOptions {
}
