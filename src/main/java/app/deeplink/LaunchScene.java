/*
 * Names the two launch scenes, each carrying a lowercase string value.
 */
package app.deeplink;

public enum LaunchScene {
    SPLASH("splash"),
    AWAKEN("awaken");

    public final String value;

    LaunchScene(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
