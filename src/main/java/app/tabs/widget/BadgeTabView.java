/*
 * Builds a tab view in code as a vertical, centred stack of a 20dp icon, a small dark-gray title
 * and a red badge that starts hidden. Both setBadge overloads drive the one badge TextView. The
 * int form writes a count into it. The boolean form empties it and gives it a minimum width so it
 * shows as a dot. The getters hand out the title and badge views for callers to restyle.
 */
package app.tabs.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A tab's view: icon, title and a badge (a count, or a plain dot). */
public final class BadgeTabView extends LinearLayout {

    private final ImageView icon;
    private final TextView title;
    private final TextView badge;

    public BadgeTabView(Context context, int iconRes, CharSequence text) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        icon = new ImageView(context);
        icon.setImageResource(iconRes);
        // Lets the icon take the parent's pressed and selected states, so a state-list drawable in
        // iconRes can follow the tab.
        icon.setDuplicateParentStateEnabled(true);
        title = new TextView(context);
        title.setText(text);
        title.setTextColor(Color.DKGRAY);
        title.setTextSize(11);
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(9);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable dot = new GradientDrawable();
        dot.setColor(Color.RED);
        dot.setCornerRadius(100);
        badge.setBackground(dot);
        badge.setVisibility(View.GONE);
        // 20dp rounded to whole pixels: at density 2.75 this is 55.
        int size = Math.round(20 * context.getResources().getDisplayMetrics().density);
        addView(icon, new LayoutParams(size, size));
        addView(title);
        addView(badge);
    }

    /** Shows the count, or hides the badge when it is 0 or less. */
    public void setBadge(int count) {
        badge.setText(count > 0 ? String.valueOf(count) : "");
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides a plain dot. */
    public void setBadge(boolean visible) {
        badge.setText("");
        badge.setMinWidth(visible ? 16 : 0);
        badge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public TextView getBadgeView() {
        return badge;
    }

    public TextView getTitleView() {
        return title;
    }
}
