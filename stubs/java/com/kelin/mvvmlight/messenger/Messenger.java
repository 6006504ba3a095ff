// Stand-in for the MVVMLight library (com.kelin.mvvmlight): a token-keyed message bus between recipients.
package com.kelin.mvvmlight.messenger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class Messenger {
    private static Messenger defaultInstance;

    private static class Entry {
        final Object recipient, token;
        final Class<?> type;
        final Action0 action0;
        final Action1<Object> action1;

        Entry(Object recipient, Object token, Class<?> type, Action0 action0, Action1<Object> action1) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action0 = action0;
            this.action1 = action1;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public static synchronized Messenger getDefault() {
        if (defaultInstance == null) defaultInstance = new Messenger();
        return defaultInstance;
    }

    public synchronized void register(Object recipient, Object token, Action0 action) {
        entries.add(new Entry(recipient, token, null, action, null));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        entries.add(new Entry(recipient, token, tClass, null, (Action1<Object>) action));
    }

    /** Delivers message to the recipients registered under token for the message's type. */
    public void send(Object message, Object token) {
        for (Entry e : snapshot()) {
            if (e.action1 != null && equal(e.token, token) && e.type.isInstance(message) && live(e)) e.action1.call(message);
        }
    }

    /** Runs the no-argument actions registered under token. */
    public void sendNoMsg(Object token) {
        for (Entry e : snapshot()) {
            if (e.action0 != null && equal(e.token, token) && live(e)) e.action0.call();
        }
    }

    public synchronized void unregister(Object recipient) {
        for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
            if (it.next().recipient == recipient) it.remove();
        }
    }

    private synchronized List<Entry> snapshot() {
        return new ArrayList<>(entries);
    }

    private synchronized boolean live(Entry e) {
        return entries.contains(e);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
