package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J75 clocking in and out, J76 the owner's report, J77 the repair quote screens.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpOfficeTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        ErpbServer.forgetScreens();
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void theEmployeeClocksInThenOut() {
        Activity attend = walk.open("attence.PersonAttenceActivity", null);
        Object vm = ErpbServer.field(attend, "attenceVM");
        assertTrue(walk.await(() -> "签到".equals(ErpbServer.value(vm, "btnText"))));
        walk.command(vm, "pressBtnCommand");
        assertTrue(walk.await(() -> "签退".equals(ErpbServer.value(vm, "btnText"))));
        walk.command(vm, "pressBtnCommand");
        assertTrue(walk.await(() -> ErpbServer.post(walk, "attendance/queryAttendanceRecord", "userId", "1001", "type", "")
                .split("punchTime").length == 3));
    }

    @Test
    public void theOwnersReportOpensItsDetails() {
        // ContainerActivity("boss_home") shows this fragment; here it is shown on a plain screen.
        android.support.v4.app.FragmentActivity report = org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().visible().get();
        android.widget.FrameLayout box = new android.widget.FrameLayout(report);
        box.setId(walk.id("flayout_container"));
        report.setContentView(box);
        report.getSupportFragmentManager().beginTransaction()
                .add(box.getId(), (android.support.v4.app.Fragment) ErpbServer.bean("boss.view.BossHomeFragment"), "boss_home").commitNow();
        ErpWalk.idle();
        assertTrue(walk.shows(report, "16800.00"));
        walk.tapInRow(report, "recycle_view", 3, "tv_all");
        Intent next = walk.nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("BossWebViewActivity"));
        assertEquals(3, next.getIntExtra("type", -1));
    }

    @Test
    public void aQuoteIsSentFromItsDetail() {
        Activity detail = walk.open("price.view.PriceDetailActivity", null);
        walk.tap(detail, "tv_save");
        assertTrue(walk.shows(detail, "编辑"));
        walk.tap(detail, "tv_price");
        assertTrue(walk.openNext().getClass().getSimpleName().equals("PriceResultActivity"));
    }
}
