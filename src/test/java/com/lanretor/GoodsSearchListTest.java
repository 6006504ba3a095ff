package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * J18/J19: a keyword typed in the goods search opens the goods list, which lists only the goods of
 * the stand-in server whose name contains the keyword. App classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class GoodsSearchListTest {
    static final String SEARCH = "com.talnorex.MallGoodsSearchActivity";
    static final String LIST = "com.lanretor.MallGoodsListActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        walk.login("zhangwei", "123456");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity search(String keyword) {
        Intent intent = new Intent().setClassName(walk.app, SEARCH);
        intent.putExtra("selectedItemPosition", 0);
        intent.putExtra("isSpecStore", "0");
        Activity search = walk.open(SEARCH, intent);
        TextView edit = (TextView) walk.find(search.getWindow().getDecorView(), "yy_navigation_bar_edittext");
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AccountWalk.idle();
        assertEquals(LIST, walk.nextStarted(search));
        return walk.openNext(search);
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Texts of the rows the goods list adapter builds. */
    static List<String> rows(Activity list) {
        ListView listView = first(list.getWindow().getDecorView(), ListView.class);
        List<String> out = new ArrayList<>();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.addAll(AccountWalk.texts(adapter.getView(i, null, listView)));
        }
        return out;
    }

    @Test
    public void keywordSearchListsMatchingGoods() {
        Activity list = search("刹车");
        assertTrue(walk.await(() -> rows(list).contains("博世 刹车片 前 0986AB1234")));
        assertFalse(rows(list).contains("博世 机油滤清器 0986AF0051"));
    }

    @Test
    public void keywordWithoutGoodsShowsTheEmptyView() {
        Activity list = search("不存在的配件");
        assertTrue(walk.await(() -> walk.find(list.getWindow().getDecorView(), "view_empty").getVisibility() == android.view.View.VISIBLE));
        assertTrue(rows(list).isEmpty());
    }
}
