package com.daltatix.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * J15: the workbench tab lists the server's tools by group; "开通云汽修" leads an admin of a
 * certified shop to the SaaS application, sent once with the shop's details, and stays refused
 * while the shop's ERP term is over.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WorkbenchTest {
    private static final String HOME = "com.daltatix.home.view.HomeActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity workbench() {
        Intent intent = new Intent().setClassName(walk.app, HOME).putExtra("index", 1);
        return walk.open(HOME, intent);
    }

    @Test
    public void anAdminSeesTheToolsAndAppliesForTheSaas() {
        walk.login("zhangwei", "123456");
        Activity home = workbench();
        View root = walk.fragment(home, "WorkFragment").getView();
        assertTrue(walk.await(() -> AccountWalk.texts(root).contains("配件采购")));
        assertTrue(AccountWalk.texts(root).contains("采购") && AccountWalk.texts(root).contains("维修技术"));

        walk.tap(root, "tv_right");
        assertEquals("com.elnelin.register.RegisterServiceActivity", walk.nextStarted(home));
    }

    @Test
    public void anExpiredErpTermStaysRefused() {
        walk.login("zhaolei", "777777");
        assertTrue((Boolean) AccountWalk.invoke(walk.user(), "expireErp"));
        Activity home = workbench();
        View root = walk.fragment(home, "WorkFragment").getView();

        walk.tap(root, "tv_right");
        assertEquals("ERP的使用期限已到，请联系中驰进行续期。", walk.toast());
        assertNull(walk.nextStarted(home));
    }

    @Test
    public void aSubAccountIsRefused() {
        walk.login("lina", "654321");
        Activity home = workbench();
        walk.tap(walk.fragment(home, "WorkFragment").getView(), "tv_right");
        assertEquals("子账户没权限：当前账号无权限，仅有企业管理员可申请！", walk.toast());
        assertNull(walk.nextStarted(home));
    }

    /** The SaaS application opened from the workbench, once it shows the shop's details. */
    private View application() {
        Activity home = workbench();
        walk.tap(walk.fragment(home, "WorkFragment").getView(), "tv_right");
        View page = walk.openNext(home).getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.texts(page).contains("上海通达汽修厂")));
        return page;
    }

    @Test
    public void theSaasApplicationIsSentOnceWithTheShopsDetails() {
        walk.login("zhangwei", "123456");
        View page = application();
        assertTrue(AccountWalk.texts(page).contains("91310104MA1FL0001X"));
        com.elnelin.orderlist.OrdersWalk.textView(page, "提交申请").performClick();
        assertEquals("请先同意服务协议", walk.toast());
        walk.tap(page, "textview_agree");
        com.elnelin.orderlist.OrdersWalk.textView(page, "提交申请").performClick();
        assertTrue(walk.await(() -> AccountWalk.texts(page).contains("申请已提交，审核通过后即可使用云汽修管理功能。")));

        View again = application();
        walk.tap(again, "textview_agree");
        com.elnelin.orderlist.OrdersWalk.textView(again, "提交申请").performClick();
        assertTrue(walk.await(() -> "已提交过申请，请等待审核".equals(walk.toast())));
    }
}
