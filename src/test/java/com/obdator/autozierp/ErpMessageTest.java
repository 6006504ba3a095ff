/*
 * The message centre is opened for a technician session, employee E1004 logged in by setUp. find
 * walks the view tree depth first for a view of a given type, optionally with exact text. unread
 * uses find to locate the list inside the MessageFragment and counts its adapter's data. The
 * read-all test opens one unread message and waits for the server to record it as read. Only then
 * does it tap 全部已读 and wait for the unread count to fall from 2 to 0. Another test checks from
 * drawn coordinates that the unread tab's badge sits right of the title text.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The technician's message centre, unread and read; "全部已读" reads every unread message, also
 * after one of them was opened.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpMessageTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ErpWalk();
        walk.asLoggedIn("1004", "E1004", "赵师傅", "1");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    private boolean showsAny(Activity a, String text) {
        return ErpWalk.texts(a).stream().anyMatch(t -> t.contains(text));
    }

    /** The unread tab's count badge lies clear of its title's text as drawn (the selected title drawn 10% larger). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void unreadMessagesOfTheTechnicianAreListed() {
        Activity messages = walk.open("message.view.MessageActivity", null);
        assertTrue(walk.shows(messages, "新派工"));
        assertTrue(showsAny(messages, "沪A12345 更换机油机滤"));
        // The title is found by its exact text, and its parent must be a BadgePagerTitleView, or
        // the cast on the next line fails.
        android.widget.TextView title = (android.widget.TextView) find(messages.getWindow().getDecorView(), android.widget.TextView.class, "未读消息");
        android.view.View badge = ((net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView) title.getParent()).getBadgeView();
        com.elnelin.AccountWalk.shown(title);
        // If the text is centred, its right edge is at (width + textWidth) / 2: with width 120 and
        // text 64 this gives 92.
        float[] textEnd = {(title.getWidth() + title.getPaint().measureText("未读消息")) / 2f, 0};
        // Mapping through the title's matrix applies its scale, so the edge is where the enlarged
        // text is drawn rather than where the layout puts it.
        title.getMatrix().mapPoints(textEnd);
        // The badge's left edge must reach the title's left plus the mapped text end, and the
        // badge must also be shown.
        assertTrue(badge.isShown() && badge.getLeft() >= title.getLeft() + textEnd[0]);
    }

    private static android.view.View find(android.view.View root, Class<?> type, String text) {
        // A null text matches any view of the type; when a text is given, the type must be a
        // TextView kind or the cast fails.
        if (type.isInstance(root) && (text == null || text.equals(((android.widget.TextView) root).getText().toString()))) return root;
        // The instanceof check is part of the loop condition, so a leaf view skips the loop and
        // the method falls through to null.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) root).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The number of messages the unread tab of the message centre (its first message list) lists. */
    private static int unread(Activity messages) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) messages).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("MessageFragment")) {
                android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) find(f.getView(), android.support.v7.widget.RecyclerView.class, null);
                // This counts the adapter's data, not the rows laid out on screen, so rows
                // scrolled out of view still count.
                return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
            }
        }
        // -1 is returned when no MessageFragment is attached; it never equals 2 or 0, so the
        // awaits above keep waiting.
        return -1;
    }

    @Test
    public void readAllReadsEveryUnreadMessage() {
        Activity messages = walk.open("message.view.MessageActivity", null);
        assertTrue(walk.shows(messages, "配件到货"));
        assertTrue(walk.await(() -> unread(messages) == 2));
        // one message opened first: reading it must not keep the read-all from reading 403
        android.view.View row = find(messages.getWindow().getDecorView(), android.widget.TextView.class, "新派工");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        // The loop above climbs from the text view to its nearest ancestor with a click listener,
        // which is the row that gets clicked here.
        row.performClick();
        // The read endpoint is polled for the same employee until its answer contains "401", the
        // message that was just opened.
        assertTrue(walk.await(() -> ErpbServer.post(walk, "message/read", "idEmployee", "E1004").contains("\"401\"")));
        // the bar's 全部已读 lies apart from the tabs below it
        assertTrue(com.elnelin.AccountWalk.apart(messages.getWindow().getDecorView(), "全部已读", "已读消息"));
        walk.tapText(messages.getWindow().getDecorView(), "全部已读");
        // The count is awaited because the lists refresh only after the read-all answer arrives.
        assertTrue("both unread ones are read", walk.await(() -> unread(messages) == 0));
    }
}
