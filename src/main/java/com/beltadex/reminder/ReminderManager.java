/*
 * One shared registry of callbacks for unread-count changes, kept in a plain list.
 */
package com.beltadex.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * 把 IM 未读消息数的变化通知给登记的页面
 */
public class ReminderManager {
    private static final ReminderManager INSTANCE = new ReminderManager();
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        // Registering the same callback twice has no effect; contains compares with equals, so
        // distinct but equal callbacks count as one.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        // Removing a callback that was never registered does nothing.
        callbacks.remove(callback);
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}
