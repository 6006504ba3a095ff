package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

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

        walk.command(vm, "notCompleteCommand");
        Intent next = walk.nextStarted();
        assertEquals(ErpWalk.P + "onhandcar.OnHanderCarActivity", next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("tab_index", -1));

        walk.command(vm, "maintainRemind");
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
    }

    static String observed(Object vm, String name) {
        return (String) ((android.databinding.ObservableField<?>) ErpWalk.field(vm, name)).get();
    }

    static Integer observedInt(Object vm, String name) {
        return (Integer) ((android.databinding.ObservableField<?>) ErpWalk.field(vm, name)).get();
    }
}
