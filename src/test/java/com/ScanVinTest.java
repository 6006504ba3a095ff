/*
 * Robolectric walkthroughs under StartRunner that open ScanVINSelectActivity with a scanned code
 * and follow the VIN from that screen into the home page's goods list, its cart button and its 分类
 * drawer. SearchWalk, created fresh for each test and stopped after it, opens activities, finds
 * views by id name, taps, logs in and waits on conditions, while AccountWalk reads the texts
 * shown. The long test relies on fixed goods data such as the listed names and goodsId 9001.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;
import com.yy.libs.org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The scanned VIN is shown for checking; the user corrects it by hand and hands the 17-character
 * code back, a shorter one is refused, and scanning again returns nothing; handed to the home's scan, the VIN lists its car's goods,
 * whose rows open their detail and go into the cart, and whose 分类 drawer offers and narrows to the car's parts.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ScanVinTest {
    private com.talnorex.SearchWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new com.talnorex.SearchWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Opens the VIN check screen as a scan would, with scan_type vin and the raw code in scan_str.
     */
    private Activity scanned(String code) {
        return walk.open("com.ScanVINSelectActivity", new Intent(walk.app, ScanVINSelectActivity.class)
                .putExtra("scan_type", "vin").putExtra("scan_str", code));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCorrectedVinIsHandedBack() throws Exception {
        // This code has 15 characters, two short of a VIN, so the first 确定 must be refused.
        Activity screen = scanned("LSVNV2182E21000");
        EditText vin = (EditText) walk.find(screen.getWindow().getDecorView(), "et_vin_code");
        assertEquals("LSVNV2182E21000", vin.getText().toString());

        walk.tap(screen.getWindow().getDecorView(), "textview_ok");
        assertTrue(ShadowToast.showedToast("请输入正确的17位VIN码"));
        // The refusal keeps the screen open for the user to correct the code.
        assertFalse(screen.isFinishing());

        // Surrounding spaces are trimmed before the length check: the 17 characters inside pass
        // and come back without the spaces.
        vin.setText(" LSVNV2182E2100001 ");
        walk.tap(screen.getWindow().getDecorView(), "textview_ok");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("LSVNV2182E2100001", result.getStringExtra("mall_vin"));
        assertEquals("vin", result.getStringExtra("scan_type"));
        // scan_result carries a small JSON filter whose key names the kind, vin, and whose id is
        // the code itself.
        JSONObject filter = new JSONObject(result.getStringExtra("scan_result"));
        assertEquals("vin", filter.getString("key"));
        assertEquals("LSVNV2182E2100001", filter.getString("id"));

        // handed to the bar's 扫码 (HomeActivity.onActivityResult), the 朗逸's VIN lists its goods and no 本田 part
        walk.login("zhangwei", "123456");
        Activity home = walk.open("com.daltatix.home.view.HomeActivity");
        // Granted before the tap, since the activity the scan button starts is what the next lines
        // answer with the VIN result.
        shadowOf(walk.app).grantPermissions(android.Manifest.permission.CAMERA);
        walk.tap(walk.fragment(home, "PurchaseFragment").getView(), "iv_scan");
        // The VIN screen's own result intent is fed back as if the scanner had returned it, which
        // makes home open the goods list.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, result);
        Activity goods = walk.openNext(home);
        android.view.View list = goods.getWindow().getDecorView();
        // The list loads asynchronously, so the check is retried under await with the lists laid
        // out each round; on failure the message prints the texts seen.
        assertTrue(String.valueOf(AccountWalk.texts(list)), walk.await(() -> {
            AccountWalk.layoutLists(list);
            String texts = String.valueOf(AccountWalk.texts(list));
            return texts.contains("博世 机油滤清器 0986AF0051") && texts.contains("大众 前刹车片 1K0698151A") && !texts.contains("本田");
        }));

        // its row opens the goods' detail, and its 加入购物车 adds it to the cart
        walk.tapWord(list, "博世 机油滤清器 0986AF0051");
        assertEquals("com.lanretor.MallGoodsInfoAcrivity", walk.nextStarted(goods));
        assertEquals("9001", shadowOf(goods).getNextStartedActivity().getStringExtra("goodsId"));
        // The cart count is read before the tap so the check below can expect exactly one more.
        int inCart = walk.await(com.net.http.HttpRequest.MObdatorShoppingcartGetShoppingCartNum()).goodsAllCount;
        walk.tapWord(AccountWalk.row(list, "博世 机油滤清器 0986AF0051"), "加入购物车");
        assertTrue(walk.await(() -> "成功加入购物车".equals(walk.toast())));
        assertEquals(inCart + 1, walk.await(com.net.http.HttpRequest.MObdatorShoppingcartGetShoppingCartNum()).goodsAllCount);

        // its 分类 drawer offers the car's 保养件, and 机油滤清器 picked there leaves that filter alone
        walk.tapWord(list, "分类");
        // The list is looked up inside the CategoryFragment view, so the id resolves to the
        // drawer's list and not another one on the page.
        android.widget.ExpandableListView parts = (android.widget.ExpandableListView) walk.find(walk.view(goods, "CategoryFragment"), "listview_maintain");
        assertTrue(String.valueOf(com.talnorex.SearchWalk.rows(parts)), walk.await(() -> com.talnorex.SearchWalk.rows(parts).contains("保养件")));
        walk.click(parts, "保养件");
        // Child rows appear only after their group is clicked and loaded, so each level is awaited
        // before it is clicked.
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(parts).contains("机油滤清器")));
        walk.click(parts, "机油滤清器");
        assertTrue(String.valueOf(AccountWalk.texts(list)), walk.await(() -> {
            AccountWalk.layoutLists(list);
            String texts = String.valueOf(AccountWalk.texts(list));
            return texts.contains("博世 机油滤清器 0986AF0051") && !texts.contains("大众 前刹车片");
        }));

        // 全部分类 → 滤清器 → 机油滤清器 (a secondCategory pick), once loaded, also leaves that filter alone
        walk.tapWord(list, "分类");
        assertTrue(walk.await(com.qualevan.CartTest::answered));
        walk.tapWord(walk.view(goods, "CategoryFragment"), "全部分类");
        // The drawer list is looked up again after 全部分类 is tapped, as it now shows the 全部分类 rows.
        android.widget.ExpandableListView all = (android.widget.ExpandableListView) walk.find(walk.view(goods, "CategoryFragment"), "listview_maintain");
        assertTrue(String.valueOf(com.talnorex.SearchWalk.rows(all)), walk.await(() -> com.talnorex.SearchWalk.rows(all).contains("滤清器")));
        walk.click(all, "滤清器");
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(all).contains("机油滤清器")));
        walk.click(all, "机油滤清器");
        assertTrue(String.valueOf(AccountWalk.texts(list)), walk.await(() -> {
            AccountWalk.layoutLists(list);
            String texts = String.valueOf(AccountWalk.texts(list));
            // The latest dialog must no longer be showing, so the texts are judged only after it
            // has closed.
            return !ShadowDialog.getLatestDialog().isShowing() && texts.contains("博世 机油滤清器 0986AF0051") && !texts.contains("大众 前刹车片");
        }));

        // 机油 typed, then 保养件's own 全部 row, once loaded, lists the two 机油滤清器
        EditText box = (EditText) walk.find(list, "et_search");
        box.setText("机油");
        // Firing IME_ACTION_SEARCH on the box runs the keyword search as the keyboard's search key
        // would.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        walk.tapWord(list, "分类");
        android.widget.ExpandableListView wearing = (android.widget.ExpandableListView) walk.find(walk.view(goods, "CategoryFragment"), "listview_maintain");
        assertTrue(String.valueOf(com.talnorex.SearchWalk.rows(wearing)), walk.await(() -> com.talnorex.SearchWalk.rows(wearing).contains("保养件")));
        walk.click(wearing, "保养件");
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(wearing).contains("全部")));
        walk.click(wearing, "全部");
        assertTrue(String.valueOf(AccountWalk.texts(list)), walk.await(() -> {
            AccountWalk.layoutLists(list);
            String texts = String.valueOf(AccountWalk.texts(list));
            // Unlike the VIN list above, the 本田 oil filter now shows too, beside the 博世 one, and
            // the 暂无数据 text must be absent.
            return !ShadowDialog.getLatestDialog().isShowing() && texts.contains("博世 机油滤清器 0986AF0051") && texts.contains("原厂 本田 机油滤清器 15400-RTA-003") && !texts.contains("暂无数据");
        }));
    }

    @Test
    public void scanningAgainReturnsNothing() {
        Activity screen = scanned("LSVNV2182E2100001");
        // The tap alone finishes the screen; the canceled code is what the caller receives.
        walk.tap(screen.getWindow().getDecorView(), "textview_afresh");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void bothButtonsShowTheirWords() {
        Activity screen = scanned("LSVNV2182E2100001");
        android.view.View page = screen.getWindow().getDecorView();
        assertTrue(AccountWalk.shown(page).containsAll(java.util.Arrays.asList("确定", "重新扫描")));
        // A non-zero width and height show the two buttons were laid out at a real size, not
        // merely present in the view tree.
        assertTrue(walk.find(page, "textview_ok").getWidth() > 0 && walk.find(page, "textview_afresh").getHeight() > 0);
    }
}
