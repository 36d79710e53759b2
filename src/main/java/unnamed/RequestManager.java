/*
 * Runs Rx observables on the IO scheduler and delivers results on the Android main thread,
 * tracking each observer in a static map under its obj owner key. Subscribing again for an owner,
 * or calling onDestroy for it, disposes and drops the earlier observer.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RequestManager {
    private static Map<Object, CallbackObserver> callbacks = new HashMap();

    public static <T> void subscribe(Observable<T> observable, CallbackObserver<T> callbackObserver) {
        // Registered before subscribing, so onSubscribe stores the Disposable on an observer the
        // map already holds.
        addApi(callbackObserver);
        ioMain(observable).subscribe(callbackObserver);
    }

    private static void addApi(CallbackObserver callbackObserver) {
        // Each owner keeps at most one live call: an earlier one is cancelled before the new one
        // is stored.
        removeCallback(callbackObserver.obj);
        callbacks.put(callbackObserver.obj, callbackObserver);
    }

    private static <T> Observable<T> ioMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static void removeCallback(Object obj) {
        if (callbacks != null) {
            if (callbacks.containsKey(obj)) {
                callbacks.get(obj).cancelCall();
                callbacks.remove(obj);
            }
        }
    }

    public static void onDestroy(Object obj) {
        removeCallback(obj);
    }
}
