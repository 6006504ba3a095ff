package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elnelin.AccountWalk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Booking a car into a free slot from the workbench's 预约开单, the list of bookings, cancelling one.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpAppointmentTest {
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

    /** 预约开单 on the workbench opens a new booking: a car, the way it was booked and the first free slot, then 保存. */
    @Test
    public void aCarIsBookedFromTheWorkbenchIntoTheFirstFreeSlot() throws Exception {
        AccountWalk mall = new AccountWalk();
        try {
            mall.login("zhangwei", "123456");
            Activity home = mall.open("com.daltatix.home.view.HomeActivity",
                    new Intent().setClassName(mall.app, "com.daltatix.home.view.HomeActivity").putExtra("index", 1));
            View work = mall.fragment(home, "WorkFragment").getView();
            assertTrue(mall.await(() -> AccountWalk.texts(work).contains("预约开单")));
            AccountWalk.row(work, "预约开单").performClick();
            Activity order = walk.openNext();
            assertEquals("AppointmentOrderActivity", order.getClass().getSimpleName());
            Object vm = ErpbServer.field(order, "appointmentVM");
            assertTrue(walk.await(() -> ErpbServer.field(vm, "mTimeSlot") != null));
            View screen = order.getWindow().getDecorView();
            walk.tapText(screen, "选择车牌号");
            Intent pick = walk.nextStarted();
            assertEquals(ErpWalk.P + "selectcar.SelectCarActivity", pick.getComponent().getClassName());
            Intent chosen = new Intent();
            chosen.putExtra("userCar", (java.io.Serializable) ErpbServer.car("203", "c3", "沪C24680", "本田 雅阁 2014款 2.4L", "周先生", "13900000003"));
            shadowOf(order).receiveResult(pick, Activity.RESULT_OK, chosen);
            ErpWalk.idle();
            assertTrue(walk.shows(order, "沪C24680"));
            View way = order.findViewById(walk.id("layout_type"));
            assertTrue(way.getWidth() > 0 && way.getHeight() > 0);
            walk.tapText(screen, "预约方式");
            walk.tapText(screen, "电话");
            walk.tapText(screen, "保存");
            assertTrue(walk.await(() -> "保存成功！".equals(walk.toast())));
            // the booking list that opens after saving holds it
            Activity list = walk.openNext();
            assertEquals("AppointmentOrderListActivity", list.getClass().getSimpleName());
            assertTrue(walk.shows(list, "沪C24680"));
        } finally {
            mall.stop();
        }
    }

    /**
     * With today fully booked and tomorrow's morning too, a new booking opens on tomorrow's first free slot, in the
     * afternoon, and is saved for tomorrow afternoon.
     */
    @Test
    public void aNewBookingIsSavedForTheFirstDayWithRoom() {
        fill(0, "09:00-10:00", "10:00-11:00", "14:00-15:00", "15:00-16:00");
        fill(1, "09:00-10:00", "10:00-11:00");
        Activity order = walk.open("appointment.AppointmentOrderActivity", null);
        carAndWay(order);
        walk.tapText(order.getWindow().getDecorView(), "保存");
        assertBooked(1, "14:00-15:00", "PM");
    }

    /**
     * A day tapped on a new booking is booked in its first free slot: in the afternoon when its morning is full, in
     * the morning again on the next day; a day with no free slot is not booked.
     */
    @Test
    public void aTappedDayIsBookedInItsFirstFreeSlot() {
        fill(0, "09:00-10:00", "10:00-11:00", "14:00-15:00", "15:00-16:00");
        fill(2, "09:00-10:00", "10:00-11:00");
        Activity order = walk.open("appointment.AppointmentOrderActivity", null);
        carAndWay(order);
        tapDay(order, 0, "15:00-16:00(满)");
        walk.tapText(order.getWindow().getDecorView(), "保存");
        assertEquals("请选择预约时间段", walk.toast());
        tapDay(order, 2, "15:00-16:00剩(1)");
        walk.tapText(order.getWindow().getDecorView(), "保存");
        assertBooked(2, "14:00-15:00", "PM");

        Activity next = walk.open("appointment.AppointmentOrderActivity", null);
        carAndWay(next);
        tapDay(next, 2, "09:00-10:00(满)");
        tapDay(next, 3, "09:00-10:00剩(2)");
        org.robolectric.shadows.ShadowToast.reset(); // the first booking's 保存成功！ is still the latest toast
        walk.tapText(next.getWindow().getDecorView(), "保存");
        assertBooked(3, "09:00-10:00", "AM");
    }

    /** A shop with morning slots only sends its days without an afternoon list; a new booking still takes a morning slot. */
    @Test
    @SuppressWarnings("unchecked")
    public void aShopWithMorningSlotsOnlyTakesBookings() {
        ((java.util.List<java.util.Map<String, Object>>) ((java.util.Map<String, Object>) ErpWalk.field(walk.server, "db"))
                .get("erpBespeakSlots")).removeIf(slot -> "PM".equals(slot.get("period")));
        Activity order = walk.open("appointment.AppointmentOrderActivity", null);
        carAndWay(order);
        walk.tapText(order.getWindow().getDecorView(), "保存");
        assertTrue(walk.toast(), walk.await(() -> "保存成功！".equals(walk.toast())));
    }

    @Test
    public void aBookingWithoutACarIsRefused() {
        Activity order = walk.open("appointment.AppointmentOrderActivity", null);
        walk.tapText(order.getWindow().getDecorView(), "保存");
        assertEquals("请选择填写客户信息！", walk.toast());
    }

    /** 修改 on a booking changes that booking: the project picked is kept, and the edit screen shows it and its sum again. */
    @Test
    public void aBookingChangedByItsRowKeepsItsPlaceAndShowsItsProjects() {
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity list = walk.open("appointment.AppointmentOrderListActivity", null);
        assertTrue(walk.shows(list, "沪B67890"));
        View change = ErpWalk.withText(list.getWindow().getDecorView(), "修改");
        assertTrue(change.getWidth() > 0 && change.getHeight() > 0);
        walk.tapText(list.getWindow().getDecorView(), "修改");
        Activity edit = walk.openNext();
        assertTrue(walk.shows(edit, "沪B67890"));
        View screen = edit.getWindow().getDecorView();
        walk.tapText(screen, "选择项目");
        pickWheelAlignment(edit);
        assertTrue(walk.shows(edit, "合计金额：￥200.00"));
        walk.tapText(screen, "保存");
        assertTrue(walk.await(() -> "保存成功！".equals(walk.toast())));

        // still one booking for the car, which opens again with its project and sum
        String bookings = ErpbServer.post(walk, "reservation/queryReservationList", "billStatus", "9000", "keyword", "沪B67890");
        assertEquals(bookings, 1, bookings.split("\"carNo\":\"沪B67890\"", -1).length - 1);
        Activity again = walk.openNext();
        assertTrue(walk.shows(again, "沪B67890"));
        walk.tapText(again.getWindow().getDecorView(), "修改");
        Activity edited = walk.openNext();
        assertTrue(walk.shows(edited, "四轮定位"));
        assertTrue(walk.shows(edited, "合计金额：￥200.00"));
    }

    /** A car chosen after the project picker was opened is the car and customer the picker looks projects up for next. */
    @Test
    public void theProjectPickerTakesTheCarChosenLast() {
        Activity order = walk.open("appointment.AppointmentOrderActivity", null);
        carAndWay(order);
        View screen = order.getWindow().getDecorView();
        walk.tapText(screen, "选择项目");
        pickWheelAlignment(order);
        walk.tapText(screen, "选择车牌号");
        Intent chosen = new Intent();
        chosen.putExtra("userCar", (java.io.Serializable) ErpbServer.car("201", "c1", "沪A12345", "大众 朗逸 2014款 1.6L 自动", "陈先生", "13900000001"));
        shadowOf(order).receiveResult(walk.nextStarted(), Activity.RESULT_OK, chosen);
        ErpWalk.idle();
        assertTrue(walk.shows(order, "沪A12345"));
        walk.tapText(screen, "选择项目");
        Activity picker = walk.pick(order, projects -> assertTrue(walk.shows(projects, "四轮定位")));
        Object car = ErpWalk.field(ErpWalk.field(picker, "orderProjectSelectVM"), "userCar");
        assertEquals("201", ErpWalk.field(car, "idCar"));
        assertEquals("c1", ErpWalk.field(car, "idCustomer"));
    }

    @Test
    public void cancellingABookingMovesItToTheCancelledList() {
        Activity list = walk.open("appointment.AppointmentOrderListActivity", null);
        assertTrue(walk.shows(list, "沪B67890"));
        walk.tapText(list.getWindow().getDecorView(), "取消");
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        walk.tapText(dialog, "其他原因");
        ((android.widget.EditText) dialog.findViewById(walk.id("et_other"))).setText("客户有事");
        walk.tapText(dialog, "确定");
        assertTrue(walk.await(() -> ErpbServer.post(walk, "reservation/queryReservationList", "billStatus", "9030", "keyword", "").contains("客户有事")));
    }

    /** The day so many days from today, as yyyy-MM-dd. */
    private static String day(int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, days);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Other customers' bookings take every place (two at most) of these slots on the day so many days from today. */
    private void fill(int days, String... slots) {
        for (String slot : slots)
            for (int place = 0; place < 2; place++)
                ErpbServer.post(walk, "reservation/addTsReservation", "idCar", "201", "idCustomer", "c1", "reservationDate", day(days), "timeSlot", slot);
    }

    /** Picks the car 沪C24680 and the way 电话 on the booking screen. */
    private void carAndWay(Activity order) {
        View screen = order.getWindow().getDecorView();
        walk.tapText(screen, "选择车牌号");
        Intent chosen = new Intent();
        chosen.putExtra("userCar", (java.io.Serializable) ErpbServer.car("203", "c3", "沪C24680", "本田 雅阁 2014款 2.4L", "周先生", "13900000003"));
        shadowOf(order).receiveResult(walk.nextStarted(), Activity.RESULT_OK, chosen);
        ErpWalk.idle();
        walk.tapText(screen, "预约方式");
        walk.tapText(screen, "电话");
    }

    /** The save succeeded, and 沪C24680 is booked on that day, in that slot and half of the day. */
    private void assertBooked(int days, String slot, String half) {
        assertTrue(walk.toast(), walk.await(() -> "保存成功！".equals(walk.toast())));
        String bookings = ErpbServer.post(walk, "reservation/queryReservationList", "billStatus", "9000", "keyword", "沪C24680");
        assertTrue(bookings, java.util.Arrays.stream(bookings.split("\"pkId\"")).anyMatch(b -> b.contains("\"reservationDate\":\"" + day(days) + "\"")
                && b.contains("\"timeSlot\":\"" + slot + "\"") && b.contains("\"timeInterval\":\"" + half + "\"")));
    }

    /** In the project picker that this screen opened, 四轮定位 is picked and confirmed. */
    private void pickWheelAlignment(Activity screen) {
        walk.pick(screen, projects -> {
            assertTrue(walk.shows(projects, "四轮定位"));
            View picker = projects.getWindow().getDecorView();
            AccountWalk.layoutLists(picker);
            walk.tapText(picker, "四轮定位");
            walk.tapText(picker, "确定");
        });
    }

    /** Scrolls the date strip to the day so many days from today ("周六 12-19"), taps it and waits for its slots to show this text. */
    private void tapDay(Activity order, int days, String slotShown) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, days);
        String label = "周" + "日一二三四五六".charAt(c.get(java.util.Calendar.DAY_OF_WEEK) - 1) + " " + day(days).substring(5);
        android.support.v7.widget.RecyclerView strip = ErpWalk.bound(order, "dateRv");
        assertTrue(walk.await(() -> strip.getAdapter().getItemCount() > days));
        strip.scrollToPosition(days);
        assertTrue(walk.shows(order, label));
        walk.tapText(order.getWindow().getDecorView(), label);
        assertTrue(walk.shows(order, slotShown));
    }
}
