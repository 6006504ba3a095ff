/*
 * Reminder lists and appointment alerts are checked under an adviser session. Each reminder list
 * is opened with a RemindStatus constant that status looks up by name through reflection. In the
 * maintain list, handling the first row removes that car and leaves the others. In the appointment
 * list, row 1 gets an immediate alert and drops out, while row 0 opens a dialog first. Each of six
 * tiles must show its own detail line.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reminder lists and appointment alerts of the adviser.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpRemindTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Bundle status(String name) {
        Bundle b = new Bundle();
        try {
            // The enum class is loaded by its name under ErpWalk.P. An unknown class becomes an
            // AssertionError, and an unknown constant name makes Enum.valueOf throw.
            b.putSerializable("remind_status", Enum.valueOf((Class) Class.forName(ErpWalk.P + "remind.model.RemindStatus"), name));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return b;
    }

    @Test
    public void maintainRemindersListTheDueCarsAndHandledOnesLeave() {
        Activity remind = walk.open("remind.view.RemindActicity", status("MAINTAIN"));
        assertTrue(walk.shows(remind, "沪A12345"));
        assertTrue(ErpWalk.texts(remind).stream().anyMatch(t -> t.contains("沪B67890")));
        assertFalse("a lost customer is not a maintain reminder", ErpWalk.texts(remind).stream().anyMatch(t -> t.contains("沪C24680")));

        // Row 0 is 沪A12345; once handled it leaves the list, and 沪B67890 stays.
        walk.tapInRow(remind, "recycle_view", 0, "tv_btn");
        assertTrue(walk.await(() -> ErpWalk.texts(remind).stream().noneMatch(t -> t.contains("沪A12345"))));
        assertTrue(ErpWalk.texts(remind).stream().anyMatch(t -> t.contains("沪B67890")));
    }

    @Test
    public void appointmentAlertGoesOutAtOnceToAWeChatFollower() {
        Activity notify = walk.open("message.view.MessageNotifyActivity", null);
        assertTrue(walk.shows(notify, "沪B67890"));
        // Row 1 is 沪B67890; the success toast and its removal from the list are both awaited.
        walk.tapInRow(notify, "recycle_view", 1, "tv_notify");
        assertTrue(walk.await(() -> "提醒成功！".equals(walk.toast())));
        assertTrue(walk.await(() -> ErpWalk.texts(notify).stream().noneMatch(t -> t.contains("沪B67890"))));
    }

    @Test
    public void appointmentAlertWithoutWeChatAsksFirst() {
        Activity notify = walk.open("message.view.MessageNotifyActivity", null);
        assertTrue(walk.shows(notify, "沪A12345"));
        walk.tapInRow(notify, "recycle_view", 0, "tv_notify");
        // A dialog must exist and be showing, and no toast is expected before it.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachReminderTileListsItsOwnCustomers() {
        String[][] tiles = {{"INSURANCE", "保险到期日：2024-06-20"}, {"DRIVER", "驾照到期日：2024-06-15"}, {"ANNUALN", "到期日：2024-06-30"},
                {"CARD", "会员卡号：HYJCK0002"}, {"BIRTHDAY", "客户生日：06-08"}, {"RETURNVISIT", "逾期天数：2"}};
        for (String[] tile : tiles) {
            Activity remind = walk.open("remind.view.RemindActicity", status(tile[0]));
            assertTrue(tile[0], walk.shows(remind, tile[1]));
            // No row in any of these lists may start with 上次保养时间.
            assertFalse(tile[0], ErpWalk.texts(remind).stream().anyMatch(t -> t.startsWith("上次保养时间")));
        }
    }
}
