/*
 * Checks the data binding mapper generated for this app. The first test inflates each of the app's
 * binding layouts and asks DataBindingUtil to bind the root, expecting the exact binding class for
 * that layout. The second test calls DataBinderMapperImpl directly. A root tag the mapper did not
 * generate must throw, with a message naming the layout and tag. A layout from the openlib library
 * is unknown to this mapper but still binds through the dependency mappers it lists.
 */
package com.vellafen.vest.blue22wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lib.openlib.databinding.ContainerTitleBinding;
import app.lib.vest.wifi.R;
import app.lib.vest.wifi.databinding.*;

import com.app.feature.wifi.databinding.ItemMenuHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Themed with AppTheme so attributes the layouts take from the theme resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), cn.zandroidwi.sszctsio.R.style.AppTheme));

    @Test
    public void eachLayoutGivesItsBindingByTag() {
        // Pairs of layout id and the binding class expected for it.
        Object[][] layouts = {
            {R.layout.my_scenes_item_home_footer, MyScenesItemHomeFooterBinding.class},
            {R.layout.vest_ad_render_tip_native, VestAdRenderTipNativeBinding.class},
            {R.layout.wifi_fragment_home, WifiFragmentHomeBinding.class},
            {R.layout.wifi_fragment_wifi_header, WifiFragmentWifiHeaderBinding.class},
            {R.layout.wifi_include_red_envelope_header, WifiIncludeRedEnvelopeHeaderBinding.class},
            {R.layout.wifi_item_menu_home, WifiItemMenuHomeBinding.class},
            {R.layout.wifi_item_menu_home_plus, WifiItemMenuHomePlusBinding.class},
            {R.layout.wifi_item_menu_recommend, WifiItemMenuRecommendBinding.class},
            {R.layout.wifi_item_menu_title, WifiItemMenuTitleBinding.class},
            {R.layout.wifi_toolbar_header, WifiToolbarHeaderBinding.class},
        };
        for (Object[] layout : layouts) {
            // Inflated without a parent; bind then finds the binding from the tag on the root.
            View view = inflater.inflate((Integer) layout[0], null, false);
            ViewDataBinding binding = DataBindingUtil.bind(view);
            assertEquals(layout[1], binding.getClass());
            assertSame(view, binding.getRoot());
        }
        // The wifi feature's adapter reads the same layout's binding under its own name.
        ItemMenuHomeBinding menu = DataBindingUtil.bind(inflater.inflate(R.layout.wifi_item_menu_home, null));
        assertEquals(R.id.item_name_tv, menu.itemNameTv.getId());
    }

    @Test
    public void wrongTagThrowsAndForeignLayoutsFallToDependencies() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.wifi_toolbar_header, null, false);
        // The mapper compares the tag to the one it generated for this layout, so a "_1" suffix is
        // rejected.
        view.setTag("layout/wifi_toolbar_header_1");
        try {
            mapper.getDataBinder(null, view, R.layout.wifi_toolbar_header);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for wifi_toolbar_header is invalid. Received: layout/wifi_toolbar_header_1",
                    expected.getMessage());
        }

        int title = app.lib.openlib.R.layout.open_activity_container_title;
        View container = inflater.inflate(title, null, false);
        // This mapper returns null for an openlib layout and 0 for its tag, leaving it to the 22
        // dependency mappers counted below.
        assertNull(mapper.getDataBinder(null, container, title));
        assertEquals(0, mapper.getLayoutId("layout/open_activity_container_title_0"));
        assertEquals(22, mapper.collectDependencies().size());
        // DataBindingUtil also consults the dependency mappers, so the same layout still gets its
        // ContainerTitleBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, title, null, false);
        assertTrue(binding instanceof ContainerTitleBinding);
    }
}
