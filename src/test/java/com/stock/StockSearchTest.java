/*
 * Drives the stock lookup screen through a logged-in session and checks its rows, its totals and
 * its filter drawer. Each test opens the activity by class name and polls with await until the
 * expected content appears, so assertions only run after the first load has bound rows. Rows are
 * read through rows(), which forces a layout so the RecyclerView has children to read. The filter
 * drawer is a fragment found by class name, and input() locates a labelled field inside it. setUp
 * logs in before every test and tearDown stops the session, so each test starts with a fresh
 * AccountWalk.
 */
package com.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
 * The GGC stock lookup lists the stock of the stand-in server with its totals; the filter drawer's
 * 确定 narrows it and 重置 clears it.
 * App classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class StockSearchTest {
    /**
     * Fully qualified name handed to walk.open, so the tests need no compile-time reference to the
     * activity class.
     */
    static final String STOCK = "com.stock.view.StockSearchActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        // Login runs before every test, so the stock screen is only ever opened with a session in
        // place.
        walk.login("zhangwei", "123456");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Returns the texts of every bound row of the RecyclerView with this id, row after row,
     * flattened into one list. The list is measured and laid out by hand at exactly 480 by 4000
     * pixels so the adapter binds children without waiting for a frame. Only rows that fit in
     * those 4000 pixels become children, and a list with no bound rows yields an empty list.
     */
    static List<String> rows(AccountWalk walk, View page, String listId) {
        RecyclerView list = (RecyclerView) walk.find(page, listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(AccountWalk.texts(list.getChildAt(i)));
        return out;
    }

    /** The input on the row of the drawer labelled with this word. */
    static android.widget.EditText input(View view, String label) {
        // Depth-first search: a TextView whose text equals the label yields the first EditText
        // under its parent. If that parent holds none, null comes back for that branch and the
        // search goes on with later siblings; null overall when no row matches.
        if (view instanceof android.widget.TextView && label.equals(((android.widget.TextView) view).getText().toString()))
            return AccountWalk.first((View) view.getParent(), android.widget.EditText.class);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = input(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void stockIsListedAndTheFilterNarrowsIt() throws Exception {
        Activity stock = walk.open(STOCK);
        View page = stock.getWindow().getDecorView();
        assertTrue(walk.await(() -> rows(walk, page, "rv_stock").contains("博世 刹车片 前 0986AB1234")));
        List<String> all = rows(walk, page, "rv_stock");
        assertTrue(all.toString(), all.contains("博世 机油滤清器 0986AF0051") && all.contains("110"));
        // The totals agree with the rows: 160 pieces is 120 for the oil filter plus 40 for the
        // brake pads, and 7200.00 is the oil filter's 2400.00 plus the brake pads' 4800.00.
        assertTrue(AccountWalk.shown(page).toString(), AccountWalk.shown(page).containsAll(java.util.Arrays.asList("共有：3种 160件", "总计：¥7200.00")));

        walk.tap(page, "tv_search");
        android.support.v4.app.Fragment fragment = walk.fragment(stock, "StockSearchFragment");
        AccountWalk.shown(fragment.getView());
        android.widget.EditText ownCode = input(fragment.getView(), "自编码");
        assertTrue("the input labelled 自编码 is drawn", ownCode.getWidth() > 0 && ownCode.getHeight() > 0);
        // A partial code: it keeps the brake pads (0986AB1234) and drops the oil filter
        // (0986AF0051).
        ownCode.setText("0986AB");
        walk.tapWord(fragment.getView(), "确定");
        // Waiting for the oil filter to leave the list makes sure the filtered reload has landed
        // before the narrowed totals are read.
        assertTrue(walk.await(() -> !rows(walk, page, "rv_stock").contains("博世 机油滤清器 0986AF0051")));
        assertTrue(rows(walk, page, "rv_stock").contains("博世 刹车片 前 0986AB1234"));
        assertTrue(AccountWalk.shown(page).toString(), AccountWalk.shown(page).containsAll(java.util.Arrays.asList("共有：1种 40件", "总计：¥4800.00")));

        // The fragment fetched earlier is reused; 重置 clears the code field and 确定 reloads the list
        // without it.
        walk.tap(page, "tv_search");
        walk.tapWord(fragment.getView(), "重置");
        walk.tapWord(fragment.getView(), "确定");
        assertTrue("a reset filter lists all stock again", walk.await(() -> rows(walk, page, "rv_stock").contains("博世 机油滤清器 0986AF0051")));
    }

    @Test
    public void onlyActualStockAndNotAllNarrowTheList() {
        Activity stock = walk.open(STOCK);
        View page = stock.getWindow().getDecorView();
        assertTrue(walk.await(() -> rows(walk, page, "rv_stock").contains("博世 火花塞 0242236565")));
        // The drawer is opened here by its label 筛选, not by the tv_search id used in the first
        // test.
        walk.tapWord(page, "筛选");
        View drawer = walk.fragment(stock, "StockSearchFragment").getView();
        AccountWalk.shown(drawer);
        walk.tapWord(drawer, "只显示有实际库存");
        walk.tapWord(drawer, "确定");
        assertTrue("the plugs have no stock", walk.await(() -> !rows(walk, page, "rv_stock").contains("博世 火花塞 0242236565")));
        assertTrue(rows(walk, page, "rv_stock").containsAll(java.util.Arrays.asList("博世 机油滤清器 0986AF0051", "博世 刹车片 前 0986AB1234")));
        // Two kinds and 160 pieces, the oil filter's 120 plus the brake pads' 40, once the plugs
        // with no stock drop out.
        assertTrue(AccountWalk.shown(page).toString(), AccountWalk.shown(page).contains("共有：2种 160件"));

        walk.tapWord(page, "筛选");
        walk.tapWord(drawer, "非全部");
        walk.tapWord(drawer, "确定");
        assertTrue(walk.await(() -> !rows(walk, page, "rv_stock").contains("博世 刹车片 前 0986AB1234")));
        assertTrue(rows(walk, page, "rv_stock").contains("博世 机油滤清器 0986AF0051"));
        // With 非全部 also tapped, only the oil filter's 120 pieces remain.
        assertTrue(AccountWalk.shown(page).toString(), AccountWalk.shown(page).contains("共有：1种 120件"));
    }

    /**
     * Runs on a 360 by 640 dp screen so the row gets a definite size. The row's figures agree with
     * each other: 20.00 × 120 = 2400.00 for the stock value, and 110 available plus 10 locked make
     * the 120 actual.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachFigureOfARowIsLabelled() {
        Activity stock = walk.open(STOCK);
        View page = stock.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("博世 机油滤清器 0986AF0051")));
        // First child of the first RecyclerView in the window, which is the first bound row, the
        // oil filter.
        View row = AccountWalk.first(page, RecyclerView.class).getChildAt(0);
        assertEquals(java.util.Arrays.asList("博世 机油滤清器 0986AF0051", "品类名称：", "机油滤清器", "自编码：", "0986AF0051", "成本单价：", "20.00",
                "库存金额：", "2400.00", "实际库存：", "120", "可用库存：", "110", "锁定库存：", "10", "残次库存：", "0", "安全库存：", "20"), AccountWalk.texts(row));
        // getGlobalVisibleRect returns true only when some part of the row lies inside the visible
        // window.
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0 && row.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void theStockIsDrawnAtTheScreensSizeUnderItsFilterButton() {
        Activity stock = walk.open(STOCK);
        View list = walk.find(stock.getWindow().getDecorView(), "rv_stock");
        assertTrue(walk.await(() -> AccountWalk.shown(list).stream().anyMatch(t -> t.startsWith("博世 "))));
        // The title 库存查询 and the 筛选 button must be visible alongside the list.
        assertTrue(AccountWalk.shown(stock.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("库存查询", "筛选")));
    }
}
