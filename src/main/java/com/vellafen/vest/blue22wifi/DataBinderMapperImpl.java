/*
 * Resolves data-binding objects for ten layouts and lists 22 other mappers through
 * collectDependencies. Two static tables work together: INTERNAL_LAYOUT_ID_LOOKUP turns a layout
 * resource id into a small local id that drives getDataBinder's switch, and LayoutTagIds maps a
 * root-view tag string back to a resource id for getLayoutId. A binding is built only when the
 * view's tag equals the exact string expected for its layout. No instance state is kept, and both
 * tables are filled once, when their class is initialized.
 */
package com.vellafen.vest.blue22wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lib.vest.wifi.R;
import app.lib.vest.wifi.databinding.MyScenesItemHomeFooterBinding;
import app.lib.vest.wifi.databinding.VestAdRenderTipNativeBinding;
import app.lib.vest.wifi.databinding.WifiFragmentHomeBinding;
import app.lib.vest.wifi.databinding.WifiFragmentWifiHeaderBinding;
import app.lib.vest.wifi.databinding.WifiIncludeRedEnvelopeHeaderBinding;
import app.lib.vest.wifi.databinding.WifiItemMenuHomeBinding;
import app.lib.vest.wifi.databinding.WifiItemMenuHomePlusBinding;
import app.lib.vest.wifi.databinding.WifiItemMenuRecommendBinding;
import app.lib.vest.wifi.databinding.WifiItemMenuTitleBinding;
import app.lib.vest.wifi.databinding.WifiToolbarHeaderBinding;

/**
 * Stateless, so each instance behaves the same; the shared state lives only in the static tables
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * getDataBinder treats 0 as "not a layout of this mapper".
     */
    private static final int LAYOUT_MYSCENESITEMHOMEFOOTER = 1;

    private static final int LAYOUT_VESTADRENDERTIPNATIVE = 2;

    private static final int LAYOUT_WIFIFRAGMENTHOME = 3;

    private static final int LAYOUT_WIFIFRAGMENTWIFIHEADER = 4;

    private static final int LAYOUT_WIFIINCLUDEREDENVELOPEHEADER = 5;

    private static final int LAYOUT_WIFIITEMMENUHOME = 6;

    private static final int LAYOUT_WIFIITEMMENUHOMEPLUS = 7;

    private static final int LAYOUT_WIFIITEMMENURECOMMEND = 8;

    private static final int LAYOUT_WIFIITEMMENUTITLE = 9;

    private static final int LAYOUT_WIFITOOLBARHEADER = 10;

    /**
     * Keyed by R.layout resource id with values 1 to 10; the initial capacity of 10 equals the
     * number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Each of the ten layouts gets a distinct local id, which must match a case label in
        // getDataBinder, or that layout falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_scenes_item_home_footer, LAYOUT_MYSCENESITEMHOMEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_ad_render_tip_native, LAYOUT_VESTADRENDERTIPNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_home, LAYOUT_WIFIFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_fragment_wifi_header, LAYOUT_WIFIFRAGMENTWIFIHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_include_red_envelope_header, LAYOUT_WIFIINCLUDEREDENVELOPEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_home, LAYOUT_WIFIITEMMENUHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_home_plus, LAYOUT_WIFIITEMMENUHOMEPLUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_recommend, LAYOUT_WIFIITEMMENURECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_item_menu_title, LAYOUT_WIFIITEMMENUTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_toolbar_header, LAYOUT_WIFITOOLBARHEADER);
    }

    /**
     * Returns 0 for a null tag or a tag not in LayoutTagIds, otherwise the layout resource id,
     * e.g. "layout/wifi_fragment_home_0" gives R.layout.wifi_fragment_home.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds Integer, so the null check below is needed before unboxing, or an unknown
        // tag would throw a NullPointerException.
        Integer tmpVal = LayoutTagIds.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Never returns a binding: a null or empty array gives null, a known layout whose first view
     * has no tag throws RuntimeException, and every other case returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only views[0] is examined; the other views in the array are never looked at.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps the resource id to a local id, requires the view to carry a tag, then builds the
     * binding class for that layout if the tag matches exactly.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Example: R.layout.wifi_toolbar_header maps to 10 and reaches the
        // LAYOUT_WIFITOOLBARHEADER case; an id from another module maps to 0 and skips to the
        // final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a view of an unknown layout may be
            // untagged without error.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case follows the same rule: an exact string match builds the binding, any
                // other non-null tag throws IllegalArgumentException naming the layout and the
                // received tag rather than returning null.
                case  LAYOUT_MYSCENESITEMHOMEFOOTER: {
                    if ("layout/my_scenes_item_home_footer_0".equals(tag)) {
                        return new MyScenesItemHomeFooterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for my_scenes_item_home_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_VESTADRENDERTIPNATIVE: {
                    if ("layout/vest_ad_render_tip_native_0".equals(tag)) {
                        return new VestAdRenderTipNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for vest_ad_render_tip_native is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIFRAGMENTHOME: {
                    if ("layout/wifi_fragment_home_0".equals(tag)) {
                        return new WifiFragmentHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIFRAGMENTWIFIHEADER: {
                    if ("layout/wifi_fragment_wifi_header_0".equals(tag)) {
                        return new WifiFragmentWifiHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_fragment_wifi_header is invalid. Received: " + tag);
                }
                // The tag strings here must stay identical to the keys in LayoutTagIds, otherwise
                // getLayoutId and this check would disagree about the same layout.
                case  LAYOUT_WIFIINCLUDEREDENVELOPEHEADER: {
                    if ("layout/wifi_include_red_envelope_header_0".equals(tag)) {
                        return new WifiIncludeRedEnvelopeHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_include_red_envelope_header is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIITEMMENUHOME: {
                    if ("layout/wifi_item_menu_home_0".equals(tag)) {
                        return new WifiItemMenuHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_item_menu_home is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIITEMMENUHOMEPLUS: {
                    if ("layout/wifi_item_menu_home_plus_0".equals(tag)) {
                        return new WifiItemMenuHomePlusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_item_menu_home_plus is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIITEMMENURECOMMEND: {
                    if ("layout/wifi_item_menu_recommend_0".equals(tag)) {
                        return new WifiItemMenuRecommendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_item_menu_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_WIFIITEMMENUTITLE: {
                    if ("layout/wifi_item_menu_title_0".equals(tag)) {
                        return new WifiItemMenuTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_item_menu_title is invalid. Received: " + tag);
                }
                // Last case; a local id with no case here would pass the switch and also end at
                // the return null below.
                case  LAYOUT_WIFITOOLBARHEADER: {
                    if ("layout/wifi_toolbar_header_0".equals(tag)) {
                        return new WifiToolbarHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_toolbar_header is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Only id 0 has a name, "_all"; every other id returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * Creates 22 new mapper instances on every call, in the fixed order listed; the list capacity
     * of 22 matches that count.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so its map is filled on first use of LayoutTagIds, such as the first
     * non-null getLayoutId call, and not when the outer class loads.
     */
    public static class LayoutTagIds {
        /**
         * Maps root-view tag strings to layout resource ids, the reverse direction of
         * INTERNAL_LAYOUT_ID_LOOKUP; capacity 10 equals the entry count.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(10);

        static {
            // Every key ends in "_0" and exactly matches the string checked for the same layout in
            // getDataBinder.
            layoutIdByTag.put("layout/my_scenes_item_home_footer_0", R.layout.my_scenes_item_home_footer);
            layoutIdByTag.put("layout/vest_ad_render_tip_native_0", R.layout.vest_ad_render_tip_native);
            layoutIdByTag.put("layout/wifi_fragment_home_0", R.layout.wifi_fragment_home);
            layoutIdByTag.put("layout/wifi_fragment_wifi_header_0", R.layout.wifi_fragment_wifi_header);
            layoutIdByTag.put("layout/wifi_include_red_envelope_header_0", R.layout.wifi_include_red_envelope_header);
            layoutIdByTag.put("layout/wifi_item_menu_home_0", R.layout.wifi_item_menu_home);
            layoutIdByTag.put("layout/wifi_item_menu_home_plus_0", R.layout.wifi_item_menu_home_plus);
            layoutIdByTag.put("layout/wifi_item_menu_recommend_0", R.layout.wifi_item_menu_recommend);
            layoutIdByTag.put("layout/wifi_item_menu_title_0", R.layout.wifi_item_menu_title);
            layoutIdByTag.put("layout/wifi_toolbar_header_0", R.layout.wifi_toolbar_header);
        }
    }
}
