/*
 * Binds home menu rows through HomeMenuAdapter and HomePlusMenuAdapter into a real RecyclerView.
 * It checks the name and description that MenuRegistry gives each id, the icon color each row
 * shows and the item each click reports. setUp registers ids 1 and 2 and builds the list, show
 * attaches an adapter and lays out its rows, and the small helpers read views back by adapter
 * position. Every click lands in the clicks list through the listener helper.
 */
package wifi.menu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.recycler.adapter.BaseAdapter;
import com.app.base.recycler.listener.ItemListener;
import com.app.feature.wifi.R;
import com.app.sceneslib.entity.MenuBusinessItem;
import com.app.sceneslib.entity.MenuItem;
import com.app.sceneslib.manager.menu.MenuRegistry;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMenuAdaptersTest {

    /**
     * Each click is stored as {view, position, item}.
     */
    private final List<Object[]> clicks = new ArrayList<>();
    private RecyclerView recycler;

    @Before
    public void setUp() {
        MenuRegistry.MenuManager registry = MenuRegistry.MenuManager.Companion.getInstance();
        // Only ids 1 and 2 get registered, so ids 7 and 9 show the fallback name "未知菜单".
        registry.register(new MenuRegistry.MenuInfo(1, new MenuRegistry.Menu("Speed", "Test the speed")));
        registry.register(new MenuRegistry.MenuInfo(2, new MenuRegistry.Menu("Cool", "Cool down")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recycler);
    }

    @After
    public void tearDown() {
        // Resets Glide's singleton, so loads started in one test do not carry over into the next.
        Glide.tearDown();
    }

    @Test
    public void homeMenuRowsShowMenusAndPositionIcons() {
        HomeMenuAdapter adapter = new HomeMenuAdapter(listener());
        List<MenuItem> items = Arrays.asList(new MenuItem(1, null), new MenuItem(2, null), new MenuItem(1, null),
                new MenuItem(2, null), new MenuItem(7, null));
        show(adapter, items);
        assertRow(0, "Speed", "Test the speed");
        assertRow(1, "Cool", "Cool down");
        assertEquals("未知菜单", text(4, R.id.item_name_tv));
        // The icon color follows the row's position, not the menu id. Rows 0 and 2 both hold id 1
        // yet differ, and row 3 repeats row 0's color.
        int[] colors = {0xFF2E7D32, 0xFF1565C0, 0xFFE65100, 0xFF2E7D32};
        for (int i = 0; i < colors.length; i++) {
            assertEquals("row " + i, colors[i], centerPixel(image(i)));
        }
        // The row reports the item shown now, not the one it was bound with.
        MenuItem replaced = new MenuItem(2, null);
        // The item is replaced in the view model after binding. The click at row 1 must report
        // this new object along with position 1.
        adapter.getViewModel().getMenuItems().set(1, replaced);
        row(1).performClick();
        assertEquals(1, clicks.get(0)[1]);
        assertSame(replaced, clicks.get(0)[2]);
    }

    @Test
    public void plusMenuRowsShowIconAndReportExposure() throws Exception {
        // A real 16×16 magenta PNG on disk, so the plus adapter loads an actual file path and
        // centerPixel can check its color.
        File icon = new File(System.getProperty("java.io.tmpdir"), "plus-menu-icon.png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clearing the log first means the count below covers only this test's binding.
        ShadowLog.clear();
        HomePlusMenuAdapter adapter = new HomePlusMenuAdapter(listener());
        List<MenuBusinessItem> items = Arrays.asList(new MenuBusinessItem(2, icon.getAbsolutePath()),
                new MenuBusinessItem(9, null));
        show(adapter, items);
        assertRow(0, "Cool", "Cool down");
        assertEquals("未知菜单", text(1, R.id.item_name_tv));
        assertEquals(Color.MAGENTA, centerPixel(image(0)));
        // Two rows are bound, yet exactly one entry is expected under the tag "Menu".
        assertEquals(1, ShadowLog.getLogsForTag("Menu").size());
        row(1).performClick();
        assertEquals(1, clicks.get(0)[1]);
        // With nothing replaced, the reported item is the very object from the list given to the
        // adapter.
        assertSame(items.get(1), clicks.get(0)[2]);
    }

    private <T> ItemListener<T> listener() {
        return (view, position, item) -> clicks.add(new Object[] {view, position, item});
    }

    private <T> void show(BaseAdapter<T> adapter, List<T> items) {
        recycler.setAdapter(adapter);
        adapter.setItems(items);
        // Running the main looper completes the pending layout. Every item must then have a child
        // view, which keeps row() from getting null for any index below the item count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(items.size(), recycler.getChildCount());
    }

    private View row(int position) {
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private ImageView image(int position) {
        return row(position).findViewById(R.id.item_iv);
    }

    private void assertRow(int position, String name, String description) {
        assertEquals(name, text(position, R.id.item_name_tv));
        assertEquals(description, text(position, R.id.item_desc_tv));
    }

    static int centerPixel(ImageView view) {
        // Polls up to 1000 times, 10 ms apart, until Glide puts a BitmapDrawable on the view,
        // running posted main-thread work each time. If it never arrives, the cast below fails.
        for (int i = 0; i < 1000 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The center of a 16×16 bitmap is pixel (8, 8).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
