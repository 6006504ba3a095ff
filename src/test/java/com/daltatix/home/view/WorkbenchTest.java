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
 * certified shop to the SaaS application, and stays refused while the shop's ERP term is over.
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
}
