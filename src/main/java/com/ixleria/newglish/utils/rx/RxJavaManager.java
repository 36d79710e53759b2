/*
 * Runs work off the main thread with RxJava. rxJavaRun calls onExecute on the io scheduler and
 * then delivers its result to onExecuteFinish on the Android main thread. It returns a Disposable
 * the caller can dispose to drop that delivery. run executes a Runnable on one io worker and
 * disposes the worker once the Runnable returns or throws.
 */
package com.ixleria.newglish.utils.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxJavaManager {
    public static <T> Disposable rxJavaRun(final RxJavaCallBack<T> callBack){
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<T> emitter) {
                if(callBack != null){
                    T t = callBack.onExecute();
                    // Only one value is emitted and no completion follows. A null result makes
                    // RxJava 2 signal a NullPointerException, which goes to the error consumer.
                    emitter.onNext(t);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(@NonNull T t) {
                        if(callBack != null){
                            callBack.onExecuteFinish(t);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        // Errors, including exceptions thrown by onExecute, are only printed, and
                        // onExecuteFinish is not called.
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * 执行IO操作 运行OK后自动结束
     * @param command
     */
    public static void run(final Runnable command){
        final Scheduler.Worker worker  =   Schedulers.io().createWorker();
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                try{
                    if(worker != null){
                        command.run();
                    }
                } finally {
                    // Disposing in finally releases the worker even when command throws.
                    worker.dispose();
                }
            }
        });
    }
}
