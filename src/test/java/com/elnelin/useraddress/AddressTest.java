/*
 * Covers the receipt address form, list and picker, each test logging in on a fresh walker that
 * tearDown stops. The add test drives the form's checks one refusal at a time, then finds the
 * saved name in the list. The picker tests open the list in select mode, or reach it from order
 * confirmation, and check the returned JSON or the drawn rows.
 */
package com.elnelin.useraddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Receipt addresses are listed, added with the form's checks (name 2 to 10 characters, an
 * address, an area), and picked for an order.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class AddressTest {
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void aNewAddressIsCheckedSavedAndListed() throws Exception {
        walk.login("zhangwei", "123456");
        Activity add = walk.open("com.elnelin.useraddress.UserReceiptAddAddressActivity");
        View form = add.getWindow().getDecorView();
        // The form starts with an area already filled. The test waits for it so the area check
        // cannot be the one that refuses.
        assertTrue(walk.await(() -> "上海市 上海市 徐汇区".equals(walk.cellText(form, "cell_area"))));

        // On this form, the button with this id saves. Each tap reports the first field still
        // failing, in this order: name empty, name shorter than 2, phone empty, address empty.
        walk.tap(form, "button_delete");
        assertEquals("收货人姓名不能为空", walk.toast());
        walk.cell(form, "cell_name", "王");
        walk.tap(form, "button_delete");
        assertEquals("收货人姓名不能小于2字", walk.toast());
        walk.cell(form, "cell_name", "王五");
        walk.tap(form, "button_delete");
        assertEquals("手机号码不能为空", walk.toast());
        walk.cell(form, "cell_phone", "13800000005");
        walk.tap(form, "button_delete");
        assertEquals("收货地址不能为空", walk.toast());
        walk.cell(form, "cell_address", "上海市徐汇区天钥桥路 1 号");
        walk.tap(form, "button_delete");
        assertTrue(walk.await(() -> "保存成功".equals(walk.toast())));
        // A successful save closes the form.
        assertTrue(add.isFinishing());

        Activity list = walk.open("com.elnelin.useraddress.UserReceiptAddressActivity");
        ListView rows = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView)
                walk.find(list.getWindow().getDecorView(), "listview")).getRefreshableView();
        // The new name must be listed alongside the addresses already stored.
        assertTrue(walk.await(() -> names(rows).contains("王五")));
        assertTrue(names(rows).contains("李强") && names(rows).contains("张伟"));
    }

    /**
     * Joins the toString of every adapter item into one string, or returns "" when there is no
     * adapter, so callers can test for a name with contains.
     */
    private static String names(ListView rows) {
        StringBuilder out = new StringBuilder();
        if (rows.getAdapter() == null) return "";
        for (int p = 0; p < rows.getAdapter().getCount(); p++) out.append(rows.getAdapter().getItem(p));
        return out.toString();
    }

    @Test
    public void anAddressPickedForAnOrderGoesBackAsJson() throws Exception {
        walk.login("zhangwei", "123456");
        Intent intent = new Intent(walk.app, Class.forName("com.elnelin.useraddress.UserReceiptAddressActivity"));
        // With "select" set to 2, a row click hands the address back instead of opening it, as the
        // asserts below show.
        intent.putExtra("select", 2);
        Activity list = walk.open("com.elnelin.useraddress.UserReceiptAddressActivity", intent);
        ListView rows = ((com.obdator.commonwidget.pull2refresh.PullToRefreshListView)
                walk.find(list.getWindow().getDecorView(), "listview")).getRefreshableView();
        assertTrue(walk.await(() -> rows.getAdapter().getCount() >= 3));
        int at = -1;
        // Keeps the last row whose item mentions the name, or -1 when none does.
        for (int p = 0; p < rows.getAdapter().getCount(); p++) {
            Object item = rows.getAdapter().getItem(p);
            if (item != null && item.toString().contains("李强")) at = p;
        }
        assertTrue(at >= 0);
        // A null view is enough, since the list only needs the position and id.
        rows.performItemClick(null, at, at);
        AccountWalk.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The picked address comes back as JSON in the "SelectList" extra, holding the name field.
        String picked = shadowOf(list).getResultIntent().getStringExtra("SelectList");
        assertTrue(picked, picked.contains("\"name\":\"李强\""));
    }

    @Test
    public void theOrderConfirmOpensTheAddressPickerWithItsRowsDrawn() throws Exception {
        walk.login("zhangwei", "123456");
        Intent intent = new Intent(walk.app, Class.forName("com.elnelin.order.MallOrderConfirmActivity"));
        // These extras describe a single goods item, quantity 1, with an empty promotion id, for
        // the confirmation screen to load.
        intent.putExtra("activityName", "0");
        intent.putExtra("goodsId", "9001");
        intent.putExtra("goodsNum", 1);
        intent.putExtra("promotionId", "");
        Activity confirm = walk.open("com.elnelin.order.MallOrderConfirmActivity", intent);
        View page = confirm.getWindow().getDecorView();
        // The default address's name shows once confirmation has loaded.
        assertTrue(walk.await(() -> AccountWalk.texts(page).contains("张伟")));
        walk.tap(page, "layout_user_select");
        Activity picker = walk.openNext(confirm);
        View list = walk.find(picker.getWindow().getDecorView(), "listview");
        // Both stored names must be shown in the picker's list, not merely present in its adapter.
        assertTrue(walk.await(() -> AccountWalk.shown(list).containsAll(java.util.Arrays.asList("李强", "张伟"))));
    }
}
