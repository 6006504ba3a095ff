/*
 * Three screens are covered: attendance, the owner's report and the quote screens. setUp clears
 * the server's remembered screens before it builds the walk. Clocking works through the attendance
 * view model: its button text reads 签到, one press turns it to 签退, and a second press adds the
 * second punch. The report fragment is hosted in a plain FragmentActivity. Its date range is set
 * by pickDay through the picker dialog's wheels, and figure reads each card's numbers. The start
 * and end picks are traced to the totals the server sums.
 */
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
 * Clocking in and out, the owner's report, the repair quote screens.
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
        // Two punches give two occurrences of "punchTime", which split into three pieces, hence
        // length 3.
        assertTrue(walk.await(() -> ErpbServer.post(walk, "attendance/queryAttendanceRecord", "userId", "1001", "type", "")
                .split("punchTime").length == 3));
    }

    /** Picks a day on the report's date field showing this text, by the wheels of its picker and 确定. */
    private void pickDay(android.view.View screen, String shown, int year, int month, int day) {
        // Tapping the field shows the picker dialog, so the dialog taken as the latest one on the
        // next line must be that picker.
        walk.tapDrawn(screen, shown);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(picker.getWindow().getDecorView()));
        // A breadth-first walk collects the NumberPickers in layout order, so indexes 0, 1 and 2
        // are taken to be year, month and day.
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof android.widget.NumberPicker) wheels.add((android.widget.NumberPicker) v);
            else if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        walk.tapText(picker.getWindow().getDecorView(), "确定");
    }

    /** The figure a card of the report shows over this label. */
    private static String figure(android.view.View screen, String label) {
        // The search starts at the row found for the label, and the figure is the tv_title sibling
        // inside the label's parent.
        android.view.View info = com.elnelin.AccountWalk.row(screen, label);
        for (java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(info)); !views.isEmpty(); ) {
            android.view.View v = views.poll();
            if (v instanceof android.widget.TextView && label.equals(((android.widget.TextView) v).getText().toString()))
                return ((android.widget.TextView) ((android.view.View) v.getParent()).findViewById(com.obdator.autozierp.R.id.tv_title)).getText().toString();
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        // If no TextView in the row has exactly this label, the error carries the label.
        throw new AssertionError(label);
    }

    @Test
    public void theOwnersReportCountsTheBillsOfTheDaysAskedHeadsEachCardAndOpensItsDetails() {
        // The qualifiers are set before the activity is built, so its layout is measured at 360 by
        // 640 dp.
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        // ContainerActivity("boss_home") shows this fragment; here it is shown on a plain screen.
        android.support.v4.app.FragmentActivity report = org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().visible().get();
        android.widget.FrameLayout box = new android.widget.FrameLayout(report);
        // The container is given the flayout_container id, and the fragment is added into it under
        // the tag "boss_home".
        box.setId(walk.id("flayout_container"));
        report.setContentView(box);
        report.getSupportFragmentManager().beginTransaction()
                .add(box.getId(), (android.support.v4.app.Fragment) ErpbServer.bean("boss.view.BossHomeFragment"), "boss_home").commitNow();
        // Idling lets the fragment's first load and layout run before anything is read.
        ErpWalk.idle();
        android.view.View screen = report.getWindow().getDecorView();
        assertTrue(walk.shows(report, "新增客户"));
        // the work orders of SH0001: 28 May 1260.00, 30 May 380.00, 25 May 360.00
        String today = ((android.widget.TextView) report.findViewById(walk.id("tv_time_start"))).getText().toString();
        // Both taps hit a field showing today's date: the first sets the start to 28 May, and the
        // second then hits the end field, which still shows today.
        pickDay(screen, today, 2024, 5, 28);
        pickDay(screen, today, 2024, 5, 30);
        // 28 to 30 May takes in 1260.00 and 380.00, which is 1640.00 over 2 orders.
        assertTrue(walk.await(() -> "1640.00".equals(figure(screen, "工单金额"))));
        assertEquals("2", figure(screen, "工单数量"));
        // The start field now shows 2024-05-28; moving it to 25 May adds the 360.00 order, giving
        // 2000.00 over 3 orders.
        pickDay(screen, "2024-05-28", 2024, 5, 25);
        assertTrue(walk.await(() -> "2000.00".equals(figure(screen, "工单金额"))));
        assertEquals("3", figure(screen, "工单数量"));

        // each card under the day's figures shows its heading
        android.support.v7.widget.RecyclerView cards = report.findViewById(walk.id("recycle_view"));
        String[] headings = {"客户", "主营业务", "会员卡", "其他收支", "库存", "采购", "保单销售", "应收", "应付"};
        // The headings sit at adapter positions 3 to 11, one card each, and each is scrolled to
        // and checked as drawn, from the last to the first.
        for (int i = headings.length - 1; i >= 0; i--) {
            cards.scrollToPosition(3 + i);
            walk.drawn(screen, headings[i]);
        }
        cards.scrollToPosition(3);
        ErpWalk.idle();
        walk.tapDrawn(screen, "查看详情");
        Intent next = walk.nextStarted();
        assertTrue(next.getComponent().getClassName().endsWith("BossWebViewActivity"));
        // The details page is opened with type 3 and the start date picked last, 2024-05-25.
        assertEquals(3, next.getIntExtra("type", -1));
        assertEquals("2024-05-25", next.getStringExtra("startTime"));
    }

    @Test
    public void theQuoteListsBoxSaysWhatItSearches() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity quotes = walk.open("price.view.PriceListActivity", null);
        walk.drawn(quotes.getWindow().getDecorView(), "请输入车牌号/客户名称/手机号");
    }

    @Test
    public void aQuoteIsSentFromItsDetail() {
        Activity detail = walk.open("price.view.PriceDetailActivity", null);
        // Saving switches the detail into a state that offers 编辑, and only then is tv_price tapped
        // to reach the result screen.
        walk.tap(detail, "tv_save");
        assertTrue(walk.shows(detail, "编辑"));
        walk.tap(detail, "tv_price");
        assertTrue(walk.openNext().getClass().getSimpleName().equals("PriceResultActivity"));
    }
}
