/*
 * Each subscription gets one LifeObserver, which hands itself to the downstream as its Disposable
 * and then registers with the owner's lifecycle. Its dispose() acts only once: it cancels the
 * upstream, and it leaves the lifecycle only when called on the main thread.
 */
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Stand-in for rxlife (com.rxjava.rxlife, not served by Maven Central): lift(owner, event) gives an
 * operator that disposes the upstream when the owner's lifecycle reaches that event (or is
 * destroyed), so nothing reaches the observer afterwards. Subscribe on the main thread, where the
 * lifecycle is watched.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableOperator<T, T> lift(final LifecycleOwner owner, final Lifecycle.Event event) {
        return downstream -> new LifeObserver<>(downstream, owner, event);
    }

    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final LifecycleOwner owner;
        private final Lifecycle.Event event;
        private volatile Disposable upstream = Disposables.empty();
        private volatile boolean disposed;

        LifeObserver(Observer<? super T> downstream, LifecycleOwner owner, Lifecycle.Event event) {
            this.downstream = downstream;
            this.owner = owner;
            this.event = event;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event e) {
            if (e == event || e == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void onNext(T t) {
            if (!disposed) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!disposed) {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                upstream.dispose();
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    owner.getLifecycle().removeObserver(this);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
