/*
 * Drives the repair-order list screen tab by tab, with the tab picked by the integer "index" extra
 * of its route: tab 1 holds orders to submit, 2 those in review, 3 those in repair, 4 those at
 * final check, and 0 is the tab searched by plate. Each test acts through a row's buttons or the
 * search box, waits for the list to be read again, and then opens another tab as a new screen to
 * see where the order went. The YycWalk made before each test routes the screens and is stopped
 * after it.
 */
package com.obdator.module_yyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.ixraria.StartRunner;

/**
 * The repair-order list by state, and what its buttons do to an order.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WorkOrderListTest {
    private YycWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new YycWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Routes to the list with the tab index as an int extra and checks by simple class name that
     * the list screen, not some other started screen, is what opened. Each call starts a new
     * screen on top of the earlier ones.
     */
    private Activity list(int tab) {
        Activity list = walk.route(walk.build("/workorder/view/WorkOrderListActivity").withInt("index", tab));
        assertEquals("WorkOrderListActivity", list.getClass().getSimpleName());
        return list;
    }

    @Test
    public void anOrderSubmittedForReviewMovesToTheReviewTab() {
        Activity list = list(1);
        walk.expectText(list, "WX202612010001");
        // Order 0002 is in another state, so its absence shows the tab filters by state instead of
        // listing every order.
        assertFalse("待提交 shows only orders to submit", YycWalk.texts(list).contains("WX202612020002"));

        // btn2 is found inside this order's own row, by climbing from its number up to the
        // RecyclerView item, and the submit then waits on the dialog's 确定.
        walk.tap(walk.inRow(list, "WX202612010001", "btn2"));
        walk.tapInDialog("确定");
        assertTrue("the list is read again", walk.await(() -> !YycWalk.texts(list).contains("WX202612010001")));

        // A new tab-2 screen must show the moved order next to 0002, which was already there
        // before the submit.
        Activity review = list(2);
        walk.expectText(review, "WX202612010001");
        assertTrue(YycWalk.texts(review).contains("WX202612020002"));
    }

    @Test
    public void anOrderToSubmitCanBeDeletedAfterConfirming() {
        Activity list = list(1);
        walk.expectText(list, "WX202612010001");
        android.widget.ImageView delete = (android.widget.ImageView) walk.inRow(list, "WX202612010001", "iv_delete");
        // A non-null drawable and a positive height show the icon is actually laid out, not just
        // present in the row.
        assertTrue("the delete icon is drawn", delete.getDrawable() != null && delete.getHeight() > 0);
        walk.tap(delete);
        walk.tapInDialog("确定");
        walk.expectToast("删除成功");
        assertFalse(YycWalk.texts(list).contains("WX202612010001"));
    }

    @Test
    public void theSearchKeepsTheOrdersOfThatPlate() {
        Activity list = list(0);
        walk.expectText(list, "WX202612020002");
        EditText search = (EditText) walk.byId(list, "et_search");
        search.setText("沪C");
        // Firing the search action from the editor sends the typed plate prefix. 0002 dropping out
        // while 0004 stays shows that only the matching plates remain.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(walk.await(() -> !YycWalk.texts(list).contains("WX202612020002")));
        assertTrue(YycWalk.texts(list).contains("WX202612050004"));
    }

    @Test
    public void anOrderInRepairGoesToTheFinalCheckWithItsPhotos() {
        Activity list = list(3);
        walk.expectText(list, "WX202612050004");
        walk.tap(walk.inRow(list, "WX202612050004", "btn3"));
        // btn3 starts the detail screen instead of changing the order in place, and 仪表盘 is one of
        // that screen's photo slots.
        Activity check = walk.openStarted();
        assertEquals("HistoryDetailActivity", check.getClass().getSimpleName());
        walk.expectText(check, "仪表盘");

        walk.tapText(check, "提交总检");
        walk.expectToast("保存成功");
        // After the save the detail screen finishes itself, and a new tab-4 list shows that the
        // order has moved to final check.
        assertTrue(check.isFinishing());
        Activity finalCheck = list(4);
        walk.expectText(finalCheck, "WX202612050004");
    }
}
