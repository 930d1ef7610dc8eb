/*
 * Calls every public instance method of EventTracker by reflection. Each call must log exactly one
 * "Analytics" message, there must be 98 such methods, and no two may send the same event; six
 * event names are also checked exactly as written.
 */
package app.effect.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void eachMethodSendsItsOwnEventAsWritten() throws Exception {
        Set<String> events = new HashSet<>();
        int methods = 0;
        for (Method method : EventTracker.class.getDeclaredMethods()) {
            // invoke passes no arguments, so every public instance method counted here must take
            // none.
            if (!Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            // Clearing before each call ties the one logged message to this method alone.
            ShadowLog.clear();
            method.invoke(EventTracker.INSTANCE);
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
            assertEquals(method.getName(), 1, logs.size());
            events.add(logs.get(0).msg);
            methods++;
        }
        assertEquals(98, methods);
        // A set as large as the method count means no two methods send the same event.
        assertEquals(methods, events.size());
        for (String event : new String[]{"Z_aged_50_click", "Z_aged_oimage_click",
                "Z_backgroud_cutout_cannel_click", "Z_backgroud_save_floating_Moments_click",
                "Z_result_page_ad_vedio_show", "Z_wallpaper_using_use_click"}) {
            assertTrue(event, events.contains(event));
        }
    }
}
