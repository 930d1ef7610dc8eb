/*
 * The two clip modes that ClipListener is told about.
 */
package ads.clip;

public enum ClipMode {

    DEFAULT,

    COVER;
}
