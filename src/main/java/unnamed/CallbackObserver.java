/*
 * Base RxJava observer that keeps the subscription's Disposable so that cancelCall can dispose it;
 * obj is the owner key that RequestManager files it under.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CallbackObserver<T> implements Observer<T> {
    private Disposable disposable;
    public Object obj;

    @Override
    public void onComplete() {
    }

    public CallbackObserver(Object object) {
        this.obj = object;
        // No Disposable exists yet here, so this call does nothing.
        cancelCall();
    }

    public void cancelCall() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }
}
