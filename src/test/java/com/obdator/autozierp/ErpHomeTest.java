package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnelin.AccountWalk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

/**
 * J51: the homes of the ERP roles after logging in.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpHomeTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ErpWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity home(String account, String password) {
        walk.login("SH0001", account, password);
        walk.openNext();
        return walk.openNext();
    }

    @Test
    public void adviserHomeShowsTheCarsToFetchFinishAndPay() {
        Activity home = home("admin", "123456");
        Object vm = ErpWalk.field(home, "mViewModel");
        assertTrue(walk.await(() -> "3".equals(observed(vm, "notGet"))));
        assertEquals("2", observed(vm, "notComplete"));
        assertEquals("1", observed(vm, "notPay"));
        assertEquals(View.VISIBLE, ErpWalk.<View>bound(home, "spinner").getVisibility());
        View screen = home.getWindow().getDecorView();
        assertTrue(AccountWalk.shown(screen).containsAll(Arrays.asList("在厂车辆", "3", "未取车", "2", "未完工", "1", "未付款",
                "接车", "报价", "工单", "洗车", "快速洗车", "考勤", "开卡", "查客户", "扫一扫", "流失", "保养", "保险", "驾照", "年检", "生日", "卡到期", "回访")));
        View tile = ErpWalk.bound(home, "mboundView28");
        assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0);

        walk.tapText(screen, "未完工");
        Intent next = walk.nextStarted();
        assertEquals(ErpWalk.P + "onhandcar.OnHanderCarActivity", next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("tab_index", -1));

        walk.tapText(screen, "保养");
        assertEquals(ErpWalk.P + "remind.view.RemindActicity", walk.nextStarted().getComponent().getClassName());
    }

    @Test
    public void technicianGoesToTheRepairHomeWithoutRoleSwitch() {
        Activity home = home("jishi01", "111111");
        assertEquals("RepairmanHomeActivity", home.getClass().getSimpleName());
        Object vm = ErpWalk.field(home, "mViewModel");
        assertTrue(walk.await(() -> Integer.valueOf(1).equals(observedInt(vm, "mRepairIngCount"))));
        assertEquals("two unread messages", Integer.valueOf(2), observedInt(vm, "mMessageCount"));
        assertEquals(View.INVISIBLE, ErpWalk.<View>bound(home, "spinner").getVisibility());
        View screen = home.getWindow().getDecorView();
        assertTrue(AccountWalk.shown(screen).containsAll(Arrays.asList("考勤", "消息", "待完工", "已完工")));
        View avatar = ErpWalk.bound(home, "ivHead"), tile = ErpWalk.bound(home, "rivComplete");
        assertTrue(avatar.getWidth() > 0 && avatar.getHeight() > 0 && tile.getWidth() > 0 && tile.getHeight() > 0);
        assertTrue(AccountWalk.apart(screen, "消息", "已完工") && AccountWalk.apart(screen, "赵师傅,您好", "已完工"));
        walk.tapText(screen, "已完工");
        assertEquals(1, walk.nextStarted().getIntExtra("target", -1));
    }

    static String observed(Object vm, String name) {
        return (String) ((android.databinding.ObservableField<?>) ErpWalk.field(vm, name)).get();
    }

    static Integer observedInt(Object vm, String name) {
        return (Integer) ((android.databinding.ObservableField<?>) ErpWalk.field(vm, name)).get();
    }
}
