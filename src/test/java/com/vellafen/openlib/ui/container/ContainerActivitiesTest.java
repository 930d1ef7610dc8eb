/*
 * Tests two container activities that host a fragment chosen by route. start registers a test
 * fragment route and opens the container activity through its own ARouter route. It reads the
 * intent Robolectric recorded, adds the page route as ContainerActivity.EXTRA_PATH and builds the
 * activity from that intent. It then checks that the page fragment was added, tagged with its
 * route, inside the view whose id getContainerId returns. The tests check where each container
 * puts the page and how it handles the window, the title and the toolbar.
 */
package com.vellafen.openlib.ui.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.lib.openlib.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivitiesTest {

    /**
     * A page with a bare View, so the container has a real view to place.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    /**
     * type must be a ContainerActivity subclass, since the result is cast to one for the container
     * check.
     */
    private <A extends AppCompatActivity> A start(String route, Class<A> type) {
        ARouter.getInstance().addTestRoute("/test/container/page", PageFragment.class);
        ARouter.getInstance().build(route).navigation();
        // Under Robolectric the navigation only records the started intent; it is read back here
        // so extras can be added before building.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        intent.putExtra(ContainerActivity.EXTRA_PATH, "/test/container/page");
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("/test/container/page");
        assertTrue(page instanceof PageFragment);
        // The page's view sits directly in the container view.
        assertEquals(((ContainerActivity) activity).getContainerId(), ((View) page.getView().getParent()).getId());
        return activity;
    }

    @Test
    public void titleContainerShowsPageUnderToolbar() {
        ContainerTitleActivity activity = start("/open/activity/container_title", ContainerTitleActivity.class);
        assertEquals(R.id.container_layout, activity.getContainerId());
        // The title container sets a transparent status bar.
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        Toolbar toolbar = activity.binding.headerLayout.headerToolbar;
        activity.setTitle("Settings");
        assertEquals("Settings", toolbar.getTitle().toString());
        assertEquals("Settings", activity.getTitle().toString());
        // Clicks every ImageButton in the toolbar, which includes its navigation button;
        // isFinishing then shows that a click closed the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenContainerShowsPageInContent() {
        ContainerFullScreenActivity activity = start("/open/activity/container_full", ContainerFullScreenActivity.class);
        // Unlike the title container, this one uses the window's own content view and no toolbar.
        assertEquals(android.R.id.content, activity.getContainerId());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        activity.setTitle("Video");
        assertEquals("Video", activity.getTitle().toString());
    }
}
