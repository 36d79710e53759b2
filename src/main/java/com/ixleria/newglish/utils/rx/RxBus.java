package com.ixleria.newglish.utils.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: send posts an event to everyone subscribed at that moment.
 */
public class RxBus {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile RxBus sInstance;
    /**
     * Serialized, so send may be called from several threads at once.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void send(Object event) {
        mBus.onNext(event);
    }

    /**
     * The events of the given type, from now on.
     */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // Instances of subclasses of eventType pass as well.
        return mBus.ofType(eventType);
    }
}
