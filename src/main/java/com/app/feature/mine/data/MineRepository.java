package com.app.feature.mine.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.feature.mine.model.ApkMenuItem;
import com.app.feature.mine.model.MineItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.ui.AppGlobals;

/**
 * Data of the mine page. The menu is kept in shared preferences as JSON, so cleared marks stay
 * cleared; the recommended apps and the section entries come from the app server, which this app
 * cannot reach, so there are none.
 */
public class MineRepository {
    /** Type of the entry that heads the page's last section; opening it does nothing. */
    public static final int TYPE_SECTION_HEADER = 6;
    /**
     * One key holds the whole menu, so every save replaces all entries at once.
     */
    private static final String KEY_MENU_ITEMS = "menu_items";

    private final SharedPreferences prefs = AppGlobals.INSTANCE.getApplication()
            .getSharedPreferences("mine_repository", Context.MODE_PRIVATE);
    private final Gson gson = new Gson();

    /** The saved menu, or one entry of each menu type 0 to 5 before any was saved. */
    public List<MineItem> getMenuItems() {
        // A stored value that is not a JSON array of items makes fromJson throw.
        String json = prefs.getString(KEY_MENU_ITEMS, null);
        if (json != null) {
            // Wrapped in ArrayList because Arrays.asList alone is fixed-size and callers may add
            // or remove.
            return new ArrayList<>(Arrays.asList(gson.fromJson(json, MineItem[].class)));
        }
        List<MineItem> items = new ArrayList<>();
        // Gives types 0 to 5; the section header type is the first one left out.
        for (int type = 0; type < TYPE_SECTION_HEADER; type++) {
            items.add(new MineItem(type));
        }
        return items;
    }

    public void saveMenuItems(List<MineItem> items) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        prefs.edit().putString(KEY_MENU_ITEMS, gson.toJson(items)).apply();
    }

    public List<ApkMenuItem> getExtraItems() {
        return Collections.emptyList();
    }

    public MineItem getSectionHeader() {
        // A new item on each call, so a mark set on it is not kept.
        return new MineItem(TYPE_SECTION_HEADER);
    }

    public List<MineItem> getSectionItems() {
        return Collections.emptyList();
    }
}
