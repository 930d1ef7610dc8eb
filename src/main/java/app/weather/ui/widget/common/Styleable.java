/*
 * Re-exports the generated RCAttrs array and its attribute indices from the app's R class, so view
 * code in this package can pass RCAttrs to obtainStyledAttributes and read each attribute from the
 * returned TypedArray. Each index constant is a position in that array, so it only has meaning
 * with a TypedArray obtained from it.
 */
package app.weather.ui.widget.common;

import cn.zandroidwi.sszctsio.R;

/**
 * The RCAttrs styleable of the rounded clip views (res/values/attrs.xml).
 */
public final class Styleable {

    public static final int[] RCAttrs = R.styleable.RCAttrs;
    public static final int RCAttrs_round_as_circle = R.styleable.RCAttrs_round_as_circle;
    public static final int RCAttrs_stroke_color = R.styleable.RCAttrs_stroke_color;
    public static final int RCAttrs_rc_stroke_width = R.styleable.RCAttrs_rc_stroke_width;
    public static final int RCAttrs_clip_background = R.styleable.RCAttrs_clip_background;
    public static final int RCAttrs_round_corner = R.styleable.RCAttrs_round_corner;
    public static final int RCAttrs_round_corner_top_left = R.styleable.RCAttrs_round_corner_top_left;
    public static final int RCAttrs_round_corner_top_right = R.styleable.RCAttrs_round_corner_top_right;
    public static final int RCAttrs_round_corner_bottom_left = R.styleable.RCAttrs_round_corner_bottom_left;
    public static final int RCAttrs_round_corner_bottom_right = R.styleable.RCAttrs_round_corner_bottom_right;

    private Styleable() {
    }
}
