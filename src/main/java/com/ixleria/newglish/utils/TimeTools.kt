/*
 * Runs a tick callback on the main thread a given number of times, one per unit and starting at
 * once. Each subscription is tracked in one shared CompositeDisposable, so unSubscrebe can cancel
 * all of them together.
 */
package com.ixleria.newglish.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TimeTools {
    companion object {

        var mComDisposable: CompositeDisposable? = null

        fun countDown(count: Long, unit: TimeUnit, func: (Long) -> Unit) {
            // func gets the tick index counting up, so count = 3 gives 0, 1, 2; errors and
            // completion are ignored.
            Observable.interval(0, 1, unit).take(count).map {
                it
            }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    addSubscrebe(it)
                }
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Long) {
                        func.invoke(t)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }

        /**
         * Creates the shared container on first use.
         */
        fun addSubscrebe(disposable: Disposable) {
            if (mComDisposable == null) {
                mComDisposable = CompositeDisposable()
            }
            mComDisposable!!.add(disposable)
        }

        fun unSubscrebe() {
            if (mComDisposable != null) {
                // clear disposes every tracked subscription but keeps the container usable for
                // later countDown calls.
                mComDisposable!!.clear()
            }
        }
    }
}
