/*
 * Clips a view's drawn content to a rounded rectangle or a circle, and can draw a stroke along
 * that outline; shape, radii and stroke come from styled XML attributes. init must run first,
 * because it creates the layer, path, region and paint that the other methods use. setLayerSize
 * then stores the view size and rebuilds the clip path and its Region through updateClipPath. draw
 * is called on a canvas that already holds the content and erases everything outside the outline
 * with Porter-Duff modes, using one masking method up to API 27 and another after it.
 */
package ads.clip;

import static app.weather.ui.widget.common.Styleable.RCAttrs;
import static app.weather.ui.widget.common.Styleable.RCAttrs_clip_background;
import static app.weather.ui.widget.common.Styleable.RCAttrs_rc_stroke_width;
import static app.weather.ui.widget.common.Styleable.RCAttrs_round_as_circle;
import static app.weather.ui.widget.common.Styleable.RCAttrs_round_corner;
import static app.weather.ui.widget.common.Styleable.RCAttrs_round_corner_bottom_left;
import static app.weather.ui.widget.common.Styleable.RCAttrs_round_corner_bottom_right;
import static app.weather.ui.widget.common.Styleable.RCAttrs_round_corner_top_left;
import static app.weather.ui.widget.common.Styleable.RCAttrs_round_corner_top_right;
import static app.weather.ui.widget.common.Styleable.RCAttrs_stroke_color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoundedClipDrawer {

    /**
     * Eight values, an x/y pair per corner in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects.
     */
    public float[] radii = new float[8];

    /**
     * Layer bounds, always starting at 0,0; null until init runs, then sized by setLayerSize.
     */
    @NotNull
    public RectF layer;

    public int strokeWidth;

    public int strokeColor;

    public boolean clipBackground;

    public boolean roundAsCircle;

    @NotNull
    public Path clipPath;

    @NotNull
    public Paint paint;

    /**
     * Region covering the clip path inside the padded rectangle, rebuilt together with the path.
     */
    @NotNull
    public Region areaRegion;

    /**
     * Stroke colour list read in init; the shown code only uses its default colour, which is
     * copied into strokeColor.
     */
    public ColorStateList strokeColorState;

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public final int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * The stroke is drawn at twice strokeWidth because a stroke is centred on the path, and the
     * final mask removes the outer half, which leaves strokeWidth visible inside the outline.
     */
    public final void draw(@NotNull Canvas canvas) {
        if (strokeWidth > 0) {
            // First cut a band along the outline out of the existing content, so the stroke colour
            // is not blended with it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);

            // Then fill that band with the stroke colour; the doubled stroke width is still set on
            // the paint.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }

        // The last pass keeps content only inside the outline.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Up to API 27, DST_IN with the filled clip path keeps the content only where the path
        // covers it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(clipPath, paint);
        } else {
            // Later versions erase the outside directly: a full-layer rectangle minus the clip
            // path, drawn with DST_OUT. For a 100x100 layer and a circle of radius 50, only the
            // four corner pieces are erased.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path mAreaPath = new Path();
            mAreaPath.addRect(0, 0, getLayer().width(), getLayer().height(), Path.Direction.CW);
            mAreaPath.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(mAreaPath, paint);
        }
    }

    public final RectF getLayer() {
        return layer;
    }

    public final void setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
    }

    public final float[] getRadii() {
        return radii;
    }

    /**
     * Builds the clip rectangle from the layer inset by the view's padding, so setLayerSize must
     * have sized the layer first. For a 200x100 layer with padding 10 on every side, the rectangle
     * is (10, 10, 190, 90).
     */
    public final void updateClipPath(@NotNull View view) {
        int width = (int) getLayer().width();
        int height = (int) getLayer().height();

        RectF mClipRect = new RectF();
        mClipRect.left = view.getPaddingLeft();
        mClipRect.top = view.getPaddingTop();
        mClipRect.right = ((float) width) - ((float) view.getPaddingRight());
        mClipRect.bottom = ((float) height) - ((float) view.getPaddingBottom());

        clipPath.reset();
        if (roundAsCircle) {
            // The radius is half of the rectangle's shorter side: 80 / 2 = 40 in the example
            // above.
            float clipRound = (mClipRect.width() >= mClipRect.height() ? mClipRect.height() : mClipRect.width()) / 2;
            // The centre comes from the layer, not the padded rectangle, and integer division
            // drops the half pixel when a size is odd.
            PointF position = new PointF(width / 2, height / 2);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                clipPath.addCircle(position.x, position.y, clipRound, Path.Direction.CW);
                // stretch the path bounds over the whole layer
                clipPath.moveTo(0.0f, 0.0f);
                clipPath.moveTo((float) width, (float) height);
            } else {
                // offset is the circle's top edge, so the centre y, offset + clipRound, is height
                // / 2 again; with height 100 and radius 40, offset is 10.
                float offset = (float) (height / 2) - clipRound;

                clipPath.moveTo(mClipRect.left, offset);
                clipPath.addCircle(position.x, offset + clipRound, clipRound, Path.Direction.CW);
            }
        } else {
            // Uses the radii read in init; a change to the array only shows after the path is
            // rebuilt.
            clipPath.addRoundRect(mClipRect, radii, Path.Direction.CW);
        }

        // The bounds are truncated to ints, and setPath keeps only the part of the path inside
        // them.
        Region clipRegion = new Region((int) mClipRect.left, (int) mClipRect.top, (int) mClipRect.right, (int) mClipRect.bottom);
        getAreaRegion().setPath(clipPath, clipRegion);
    }

    @NotNull
    public final Path getClipPath() {
        return clipPath;
    }

    public final void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final void setClipBackground(boolean clipBackground) {
        this.clipBackground = clipBackground;
    }

    public final boolean isClipBackground() {
        return clipBackground;
    }

    @NotNull
    public final Region getAreaRegion() {
        return areaRegion;
    }

    /**
     * Every size change needs this call, because draw uses the path stored from the last rebuild.
     */
    public final void setLayerSize(@NotNull View view, int width, int height) {
        getLayer().set(0, 0, width, height);
        updateClipPath(view);
    }

    /**
     * Reads the attributes and creates the drawing objects; layer, clipPath, areaRegion and paint
     * stay null until this runs.
     */
    public final void init(@NotNull Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, RCAttrs);
        roundAsCircle = array.getBoolean(RCAttrs_round_as_circle, false);
        strokeColorState = array.getColorStateList(RCAttrs_stroke_color);
        if (strokeColorState != null) {
            strokeColor = strokeColorState.getDefaultColor();
        } else {
            // With no stroke colour attribute, the stroke defaults to white.
            strokeColor = Color.WHITE;
        }

        strokeWidth = array.getDimensionPixelSize(RCAttrs_rc_stroke_width, 0);
        clipBackground = array.getBoolean(RCAttrs_clip_background, false);
        // The general corner radius is the fallback for each per-corner attribute: round_corner 8
        // with only top_left 16 gives 16, 8, 8, 8 clockwise from the top-left corner.
        int roundCorner = array.getDimensionPixelSize(RCAttrs_round_corner, 0);
        int roundCornerTopLeft = array.getDimensionPixelSize(RCAttrs_round_corner_top_left, roundCorner);
        int roundCornerTopRight = array.getDimensionPixelSize(RCAttrs_round_corner_top_right, roundCorner);
        int roundCornerBottomLeft = array.getDimensionPixelSize(RCAttrs_round_corner_bottom_left, roundCorner);
        int roundCornerBottomRight = array.getDimensionPixelSize(RCAttrs_round_corner_bottom_right, roundCorner);
        // Recycled after the last read, and the array is not touched again.
        array.recycle();

        // Each corner gets equal x and y radii, so the corners are circular arcs.
        radii[0] = radii[1] = roundCornerTopLeft;
        radii[2] = radii[3] = roundCornerTopRight;
        radii[4] = radii[5] = roundCornerBottomRight;
        radii[6] = radii[7] = roundCornerBottomLeft;

        layer = new RectF();
        clipPath = new Path();
        areaRegion = new Region();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }
}
