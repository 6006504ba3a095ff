package com.elnelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * J31: "my account" shows the shop, its counts from the server and opens the screens of its menu;
 * logged out, the menu leads to the login. UserFragment has no host screen in the app yet, so it is
 * shown in a plain mall screen (a YYNavActivity, which it needs).
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class UserFragmentTest {
    private AccountWalk walk;
    private Activity host;
    private View page;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private void show() throws Exception {
        host = walk.open("com.elnelin.MallSuggestActivity");
        Fragment fragment = (Fragment) Class.forName("com.elnelin.UserFragment").newInstance();
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        AccountWalk.idle();
        page = fragment.getView();
    }

    private String text(String idName) {
        return ((android.widget.TextView) walk.find(page, idName)).getText().toString();
    }

    /** Taps a menu entry and answers the class of the screen it starts. */
    private String opens(String idName) {
        shadowOf(host).clearNextStartedActivities();
        walk.tap(page, idName);
        Intent next = shadowOf(host).peekNextStartedActivity();
        return next == null ? null : walk.startedClass(next);
    }

    @Test
    public void theAccountPageShowsTheShopAndItsCounts() throws Exception {
        walk.login("zhangwei", "123456");
        show();
        assertTrue(walk.await(() -> "1200".equals(text("tv_integral"))));
        assertTrue(walk.await(() -> "上海通达汽修厂".equals(text("tv_company"))));
        assertEquals("zhangwei", text("tv_name"));
        assertEquals("2", text("tv_coupon"));
        assertEquals("2", text("tv_collection_count"));
        assertEquals("1", text("tv_supplier"));
        assertEquals("400-000-0000", text("tv_service_phone"));
        List<String> texts = AccountWalk.texts(page);
        assertTrue("waiting for payment and delivery", texts.contains("1") && texts.contains("2"));
        assertEquals(View.VISIBLE, walk.find(page, "iv_message_red").getVisibility());
    }

    @Test
    public void theMenuOpensItsScreens() throws Exception {
        walk.login("zhangwei", "123456");
        show();
        assertEquals("com.elnelin.setingpage.SettingHomeActivity", opens("tv_setting"));
        assertEquals("com.elnelin.purchase.UserHistoryActivity", opens("wi_record"));
        assertEquals("com.elnelin.useraddress.UserHomeAddressActivity", opens("wi_address"));
        assertEquals("com.elnelin.coupon.UserDiscountMainActivity", opens("l_coupon"));
        assertEquals("com.elnelin.collection.UserFavoriteMainActivity", opens("l_collection"));
        assertEquals("com.elnelin.invoice.UserOrderInvoiceActivity", opens("wi_invoice_manager"));
        assertEquals("com.elnelin.bills.UserBillInfoActivity", opens("wi_invoice_info"));
        assertEquals("com.elnelin.MallSuggestActivity", opens("wi_suggest"));
        assertEquals("com.message.view.MessageActivity", opens("iv_message"));
        assertEquals("com.elnelin.order.UserOrderListMainActivity", opens("wi_pay"));
        assertEquals(106, shadowOf(host).peekNextStartedActivity().getIntExtra("state", 0));
        assertEquals("com.elnelin.rewarpoints.UserIntegralListActivity", opens("l_integral"));
        assertTrue(shadowOf(host).peekNextStartedActivity().getBooleanExtra("isIntegralMall", false));

        for (String screen : new String[]{"com.elnelin.setingpage.SettingHomeActivity", "com.elnelin.purchase.UserHistoryActivity",
                "com.elnelin.coupon.UserDiscountMainActivity", "com.elnelin.rewarpoints.UserIntegralListActivity"}) {
            assertTrue(screen, walk.open(screen).getWindow().getDecorView().isShown());
        }
    }

    @Test
    public void loggedOutTheMenuLeadsToTheLogin() throws Exception {
        show();
        assertEquals(View.VISIBLE, walk.find(page, "tv_login").getVisibility());
        assertEquals("com.elnelin.UserLoginViewPageActivity", opens("wi_order"));
        assertEquals("com.elnelin.UserLoginViewPageActivity", opens("l_coupon"));
    }

    @Test
    public void onlyAnAdminOfACertifiedShopMayApplyForTheService() throws Exception {
        walk.login("lina", "654321");
        show();
        walk.tap(page, "wi_manager");
        assertEquals("子账户没权限：当前账号无权限，仅有企业管理员可申请！", walk.toast());
        assertEquals(null, shadowOf(host).peekNextStartedActivity());
    }
}
