/*
 * Counts down from a set total on a background interval and hands each remaining value to
 * callbacks on the Android main thread, with pause and resume. start subscribes a fresh interval.
 * pause disposes it and adds the last emitted index to resumeTake. resume then subscribes a
 * shorter interval whose values are offset by resumeTake. pauseTake, resumeTake, isPause and
 * isStarted are shared by these methods, and stop or cleanPauseState resets them.
 */
package com.ixleria.newglish.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 *  Rxjava2 计时器。支持暂停和继续
 */
class RxTimer(builder: Builder) {
    private var initialDelay: Long
    private var take: Long
    private var period: Long
    private var unit: TimeUnit
    /**
     * Any of the three callbacks may be null, and a null one is skipped.
     */
    private var onEmit: Consumer<Long>?
    private var onError: Consumer<Throwable>?
    private var onComplete: Action?
    var isStarted = false
        private set
    /**
     * Non-null and not disposed means a countdown is running, so start and resume return without
     * subscribing again.
     */
    private var disposable: Disposable? = null

    /**
     * 记录暂停时take的次数
     */
    private var pauseTake = 0L

    /**
     * 记录恢复时前面的take
     */
    private var resumeTake = 0L

    /**
     * 记录是否暂停
     */
    var isPause = false
        private set

    fun restart(): RxTimer {
        stop()
        return start()
    }

    /**
     * Calling start while paused goes through restart, so the count begins again at take instead
     * of continuing.
     */
    fun start(): RxTimer {
        if (isPause) {
            return restart()
        }
        if (disposable != null && !disposable!!.isDisposed) {
            return this
        }
        // take(take + 1) with the value take - aLong yields take, take - 1, ..., 0; with take = 3
        // the callbacks get 3, 2, 1, 0 and then completion.
        disposable = Observable.interval(initialDelay, period, unit)
            .subscribeOn(Schedulers.single())
            .take(take + 1)
            .map { aLong: Long ->
                pauseTake = aLong
                return@map take - aLong
            }
            .doOnSubscribe { isStarted = true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onEmit?.accept(it)
                },
                {
                    onError?.accept(it)
                }
            ) {
                onComplete?.run()
            }
        return this
    }

    /**
     * Pause state is cleared only when the timer is paused; stopping a running timer leaves
     * isStarted true.
     */
    fun stop() {
        disposable?.let {
            LogUtils.e("happy", "停止----")
            it.dispose()
        }
        if (isPause) {
            cleanPauseState()
        }
    }

    /**
     * Ignored unless a countdown has started and is not already paused; stop runs before isPause
     * is set, so stop does not clear the state being kept.
     */
    fun pause() {
        if (isPause || !isStarted) {
            return
        }
        this.stop()
        isPause = true
        resumeTake += pauseTake
    }

    /**
     * 暂停后从已计的次数继续计时
     */
    fun resume() {
        if (!isPause) {
            return
        }
        isPause = false
        // If an interval is still running, nothing new is subscribed, though isPause is already
        // false.
        if (disposable != null && !disposable!!.isDisposed) {
            return
        }
        disposable = Observable.interval(initialDelay, period, unit)
            .subscribeOn(Schedulers.single())
            .take(take + 1 - resumeTake)
            .map { aLong: Long ->
                pauseTake = aLong
                // With take = 10 and a pause after index 3 (value 7), resumeTake is 3, so 8 items
                // are taken with values 7, 6, ..., 0; each later pause adds that stream's last
                // index to resumeTake.
                return@map take - aLong - resumeTake
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onEmit?.accept(it) },
                { throwable: Throwable ->
                    cleanPauseState()
                    onError?.accept(throwable)
                }
            )
            {
                // Completing or failing after a resume clears pause state, which the start path
                // does not do.
                cleanPauseState()
                onComplete?.run()
            }
    }

    fun cleanPauseState() {
        isPause = false
        resumeTake = 0L
        pauseTake = 0L
        isStarted = false
    }

    class Builder {
        /**
         * Defaults give a 60-step countdown of one-second steps that starts at once.
         */
        var take: Long = 60
        var period: Long = 1
        var initialDelay: Long = 0
        var unit: TimeUnit = TimeUnit.SECONDS
        var onEmit: Consumer<Long>? = null
        var onError: Consumer<Throwable>? = null
        var onComplete: Action? = null

        fun take(take: Int): Builder {
            this.take = take.toLong()
            return this
        }

        fun period(period: Int): Builder {
            this.period = period.toLong()
            return this
        }

        fun initialDelay(initialDelay: Int): Builder {
            this.initialDelay = initialDelay.toLong()
            return this
        }

        fun unit(unit: TimeUnit): Builder {
            this.unit = unit
            return this
        }

        fun onComplete(onComplete: Action): Builder {
            this.onComplete = onComplete
            return this
        }

        fun onEmit(onEmit: Consumer<Long>): Builder {
            this.onEmit = onEmit
            return this
        }

        fun onError(onError: Consumer<Throwable>): Builder {
            this.onError = onError
            return this
        }

        fun build(): RxTimer {
            return RxTimer(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    init {
        take = builder.take
        period = builder.period
        initialDelay = builder.initialDelay
        unit = builder.unit
        onComplete = builder.onComplete
        onEmit = builder.onEmit
        onError = builder.onError

    }

    /**
     * A running interval keeps the item count fixed when it subscribed, but its map reads take on
     * every tick, so values emitted after this call shift by the change.
     */
    fun setTotalTime(time: Long) {
        take = time
    }


}
