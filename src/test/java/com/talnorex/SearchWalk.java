package com.talnorex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.common.ormlite.cache.Cache;
import com.elnelin.AccountWalk;
import com.yy.common.util.YYApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * The search page (MainSingleSearchActivity) and the JYJ car search as a user walks them. The page
 * versions the screens keep in Realm live as long as the test JVM, so each test starts by forgetting them.
 */
public class SearchWalk extends AccountWalk {
    public static final String SEARCH = "com.daltatix.search.MainSingleSearchActivity";

    public SearchWalk() throws IOException {
        super();
        for (String id : new String[]{"cache_category_1", "cache_category_2", "cache_car"}) storeVersion(id, "");
    }

    /** The search page opened on a tab: 0 categories (fitting tab), 10 categories (all tab), 2 car models. */
    public Activity openSearch(int mainStart) {
        return open(SEARCH, new Intent().setClassName(app, SEARCH).putExtra("mainStart", mainStart));
    }

    /** Lets the answers still under way arrive: the screens check their page version twice when they open. */
    public void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Writes the page version a screen keeps for this cache id, as a stale or missing one would be. */
    public static void storeVersion(String cacheId, String version) {
        Realm realm = YYApplication.getmRealm();
        Cache cache = realm.where(Cache.class).equalTo("cache_id", cacheId).findFirst();
        realm.beginTransaction();
        if (cache == null) cache = new Cache();
        cache.setCache_id(cacheId);
        cache.setVersion(version);
        realm.copyToRealmOrUpdate(cache);
        realm.commitTransaction();
    }

    public static String storedVersion(String cacheId) {
        Cache cache = YYApplication.getmRealm().where(Cache.class).equalTo("cache_id", cacheId).findFirst();
        return cache == null ? null : cache.getVersion();
    }

    /** The copy of a page's answer a screen keeps in the app preferences. */
    public static String storedPage(String key) {
        return YYApplication.getAppPreferences().getString(key, null);
    }

    public static void storePage(String key, String json) {
        YYApplication.getAppPreferences().edit().putString(key, json).commit();
    }

    /** Group texts of an expandable list, each followed by its children's texts when expanded. */
    public static List<String> rows(ExpandableListView list) {
        List<String> out = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
            out.addAll(texts(adapter.getGroupView(g, false, null, list)));
            if (list.isGroupExpanded(g))
                for (int c = 0; c < adapter.getChildrenCount(g); c++) out.addAll(texts(adapter.getChildView(g, c, false, null, list)));
        }
        return out;
    }

    /** Taps the group or child row of an expandable list that shows this text. */
    public void click(ExpandableListView list, String text) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (click(list, adapter.getGroupView(g, list.isGroupExpanded(g), null, list), ExpandableListView.getPackedPositionForGroup(g), text)) return;
            for (int c = 0; list.isGroupExpanded(g) && c < adapter.getChildrenCount(g); c++)
                if (click(list, adapter.getChildView(g, c, false, null, list), ExpandableListView.getPackedPositionForChild(g, c), text)) return;
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    private boolean click(ExpandableListView list, View row, long packed, String text) {
        if (!texts(row).contains(text)) return false;
        int flat = list.getFlatListPosition(packed);
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        idle();
        return true;
    }

    public View view(Activity activity, String fragment) {
        return fragment(activity, fragment).getView();
    }
}
