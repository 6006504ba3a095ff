/*
 * Immutable holder of one unread message count, passed to unread-count callbacks.
 */
package com.beltadex.reminder;

/**
 * 未读消息数
 */
public class ReminderItem {
    private final int unread;

    public ReminderItem(int unread) {
        this.unread = unread;
    }

    public int getUnread() {
        return unread;
    }
}
