package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J66: booking a car into a free slot, the list of bookings, cancelling one.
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

    @Test
    public void aCarIsBookedIntoTheFirstFreeSlot() {
        Activity order = walk.open("appointment.AppointmentOrderActivity", null);
        Object vm = ErpbServer.field(order, "appointmentVM");
        assertTrue(walk.await(() -> ErpbServer.field(vm, "mTimeSlot") != null));
        walk.command(vm, "selectCarCommand");
        Intent pick = walk.nextStarted();
        Intent chosen = new Intent();
        chosen.putExtra("userCar", (java.io.Serializable) ErpbServer.car("203", "c3", "沪C24680", "本田 雅阁 2014款 2.4L", "周先生", "13900000003"));
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, chosen);
        ErpWalk.idle();
        ErpbServer.call(ErpbServer.field(vm, "appointmentType"), "set", "电话");
        walk.command(vm, "saveCommand");
        assertTrue(walk.await(() -> "保存成功！".equals(walk.toast())));
        assertTrue(ErpbServer.post(walk, "reservation/queryReservationList", "billStatus", "9000", "keyword", "沪C24680").contains("周先生"));
    }

    @Test
    public void aBookingWithoutACarIsRefused() {
        Activity order = walk.open("appointment.AppointmentOrderActivity", null);
        walk.tapText(order.getWindow().getDecorView(), "保存");
        assertEquals("请选择填写客户信息！", walk.toast());
    }

    @Test
    public void cancellingABookingMovesItToTheCancelledList() {
        Activity list = walk.open("appointment.AppointmentOrderListActivity", null);
        assertTrue(walk.shows(list, "沪B67890"));
        Object vm = ErpbServer.field(((java.util.List<?>) ErpbServer.field(list, "mFragments")).get(0), "mVM");
        ErpbServer.call(vm, "cancel", "1", "客户有事");
        assertTrue(walk.await(() -> ErpbServer.post(walk, "reservation/queryReservationList", "billStatus", "9030", "keyword", "").contains("客户有事")));
    }
}
