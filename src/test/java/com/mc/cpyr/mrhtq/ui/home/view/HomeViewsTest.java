/*
 * Tests two home list views by building them with the application context, feeding them data and
 * laying them out 480 px wide. HomeItemDaysView turns a WeatherDayData of two days into
 * RecyclerView rows. HomeItemAdView takes an ad view into its container and pads its root when its
 * size changes. layout must run before any check on rows or padding, since rows are only created,
 * and size changes only reported, during measure and layout.
 */
package com.mc.cpyr.mrhtq.ui.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.mc.cpyr.module.ad.entity.AdItemEntity;
import com.mc.cpyr.module.weather.R;
import com.mc.cpyr.mrhtq.widget.WeatherDayData;
import com.mc.cpyr.mrhtq.widget.WeatherDisplayWrap;

@RunWith(RobolectricTestRunner.class)
public class HomeViewsTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Width is exactly 480 px and height at most 800 px. The view is then placed at the height it
     * measured, which is what triggers size-change callbacks.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    @Test
    public void daysViewShowsTheDayListWithTheFirstDayBold() {
        HomeItemDaysView view = new HomeItemDaysView(context);
        view.setData(new WeatherDayData(new ArrayList<>(Arrays.asList(
                new WeatherDisplayWrap("06/02", "今天", "晴", "CLEAR_DAY", 28, 19),
                new WeatherDisplayWrap("06/03", "明天", "小雨", "LIGHT_RAIN", 25, 18)))));
        layout(view);
        RecyclerView list = view.findViewById(R.id.day_list);
        // Both rows fit within the 800 px limit, so the RecyclerView lays out one child per day.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        // The text joins the high of 28 and the low of 19 with degree signs.
        assertEquals("28°/19°", ((TextView) first.findViewById(R.id.hight_low_tv)).getText().toString());
        // Only the first day's week label is bold, and only its row has a background.
        assertSame(Typeface.DEFAULT_BOLD, ((TextView) first.findViewById(R.id.week)).getTypeface());
        assertSame(Typeface.DEFAULT, ((TextView) second.findViewById(R.id.week)).getTypeface());
        assertNotNull(first.getBackground());
        assertNull(second.getBackground());
    }

    @Test
    public void adViewTakesTheAdAndPadsItsBottomOnSizeChange() {
        HomeItemAdView view = new HomeItemAdView(context);
        FrameLayout oldParent = new FrameLayout(context);
        View ad = new View(context);
        // Android allows a view only one parent, so the check below shows the ad was moved out of
        // oldParent into ad_container.
        oldParent.addView(ad, new FrameLayout.LayoutParams(200, 50));
        view.addAdItem(new AdItemEntity(ad));
        assertSame(view.findViewById(R.id.ad_container), ad.getParent());
        layout(view);
        ViewGroup root = view.findViewById(R.id.root_layout);
        // 14dp in pixels at the test's density, for example 14 at density 1.0 or 28 at 2.0. Only
        // the bottom padding is set.
        int px = Math.round(14 * context.getResources().getDisplayMetrics().density);
        assertEquals(Arrays.asList(0, 0, 0, px), Arrays.asList(root.getPaddingLeft(), root.getPaddingTop(),
                root.getPaddingRight(), root.getPaddingBottom()));
    }
}
