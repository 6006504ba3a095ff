/*
 * Each register call creates a new serialized publish subject and adds it to a copy-on-write list.
 * post sends the event to every subject in that list, and unregister removes the one passed in.
 * Subscribers receive only the events posted after they subscribe.
 */
package com.common.eventbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: every posted event reaches every registered observable until it is
 * unregistered.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    private final List<Subject<Object, Object>> subjects = new CopyOnWriteArrayList<>();

    public static RxBus getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> register(Object owner) {
        // SerializedSubject lets post be called from several threads without breaking the order of
        // the subject's calls.
        Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());
        subjects.add(subject);
        // The cast does not filter by type: every posted event goes to every subscriber, whatever
        // T is.
        return (Observable<T>) (Observable<?>) subject;
    }

    public void unregister(Observable<?> observable) {
        // Needs the exact observable that register returned; any other is not found and nothing is
        // removed.
        subjects.remove(observable);
    }

    public void post(Object event) {
        // Iterates over a snapshot, so registering or unregistering during a post does not affect
        // the current delivery.
        for (Subject<Object, Object> subject : subjects) {
            subject.onNext(event);
        }
    }
}
