/*
 * Checks what LevelTracker sends by reading the log lines Robolectric's ShadowLog captures under
 * the "EventReporter" tag. Each of the four tracking methods must send its own event name, with
 * the given type as a map entry, in call order. A null type must throw NullPointerException before
 * any event is sent.
 */
package com.app.core.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LevelTrackerTest {

    @Test
    public void eachMethodReportsItsEventWithType() {
        LevelTracker.INSTANCE.trackLevelGuideClick("a");
        LevelTracker.INSTANCE.trackLevelBackAdShow("b");
        LevelTracker.INSTANCE.trackLevelBackAdClose("c");
        LevelTracker.INSTANCE.trackLevelBackAdClick("d");
        // Messages are collected in logged order, so the list equality also checks the order of
        // the four calls.
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            sent.add(item.msg);
        }
        assertEquals(Arrays.asList("level_guide_click {type=a}", "level_back_ad_show {type=b}",
                "level_back_ad_close {type=c}", "level_back_ad_click {type=d}"), sent);
    }

    @Test
    public void nullTypeFailsBeforeReporting() {
        try {
            LevelTracker.INSTANCE.trackLevelBackAdClick(null);
            fail();
        } catch (NullPointerException expected) {
            // The exception message names the rejected parameter.
            assertTrue(expected.getMessage().contains("type"));
        }
        // Nothing reached the reporter, so the null check runs before the event is built.
        assertTrue(ShadowLog.getLogsForTag("EventReporter").isEmpty());
    }
}
