package com.daltatix.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * J17: a logistics account's home leads to its waybills; the list holds only its own waybills and
 * the search narrows it by sender, the filter by time window and status, with the totals of what
 * is listed.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class LogisticsHomeTest {
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        walk.login("wanggang", "888888");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void theLogisticsHomeListsItsOwnWaybillsAndSearchesThem() {
        Activity home = walk.open("com.daltatix.home.view.HomeActivity");
        View logistics = walk.fragment(home, "LogisticsHomeFragment").getView();
        walk.tap(logistics, "tv_search");
        assertEquals("com.quarivel.view.MyWaybillActivity", walk.nextStarted(home));

        Activity waybills = walk.openNext(home);
        View root = waybills.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(root).contains("苏州宏达汽配")));
        List<String> texts = AccountWalk.texts(root);
        assertTrue(texts.contains("上海通达汽修厂"));
        assertFalse("another account's waybill", texts.contains("杭州顺安汽配"));

        EditText search = (EditText) walk.find(root, "et_search");
        search.setText("宏达");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(walk.await(() -> !AccountWalk.texts(root).contains("上海通达汽修厂")));
        assertTrue(AccountWalk.texts(root).contains("苏州宏达汽配"));
    }

    @Test
    public void theFilterNarrowsTheWaybillsByTimeAndStatusAndTotalsThem() {
        Activity waybills = walk.open("com.quarivel.view.MyWaybillActivity");
        View root = waybills.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(root).contains("苏州宏达汽配")));
        assertFalse("five days old, outside today", AccountWalk.texts(root).contains("无锡永达汽配"));
        assertEquals("2", ((android.widget.TextView) walk.find(root, "tv_content_1")).getText().toString());

        walk.tap(root, "tv_filter");
        walk.tap(root, "rb_time_2");
        walk.tap(root, "tv_ok");
        assertTrue(walk.await(() -> shows(root, "无锡永达汽配")));
        assertEquals("3", ((android.widget.TextView) walk.find(root, "tv_content_1")).getText().toString());

        walk.tap(root, "rb_status_5");
        walk.tap(root, "tv_ok");
        assertTrue(walk.await(() -> !shows(root, "上海通达汽修厂")));
        assertTrue(AccountWalk.texts(root).containsAll(java.util.Arrays.asList("苏州宏达汽配", "无锡永达汽配")));
        assertEquals("signed for: 1260 + 640", "1900.00", ((android.widget.TextView) walk.find(root, "tv_content_3")).getText().toString());
    }

    /** Whether the waybill list, laid out again, shows the text. */
    private static boolean shows(View root, String text) {
        AccountWalk.layoutLists(root);
        return AccountWalk.texts(root).contains(text);
    }
}
