/*
 * A cancellable countdown that ticks on the main thread. countdown launches a loop in a scope
 * bound to a fresh Job. Each tick subtracts jetLag, stores the remainder in totalTime and reports
 * it through onEmit, then onComplete fires at the end. pause cancels the Job but keeps totalTime,
 * and resume relaunches from that remainder in milliseconds. stop and restart cancel the Job, and
 * stop also clears any paused state.
 */
package com.ixleria.newglish.utils

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Instances come only from generate, since the constructor is private.
 */
class CoroutineTimer private constructor() {
    private lateinit var viewModelJob: CompletableJob
    var onEmit: ((Long) -> Unit)? = null
    var onComplete: (() -> Unit)? = null
    var restartJetLag: Long = 0L
    var isPause: Boolean = false
    var isStarted: Boolean = false
    /**
     * Remaining milliseconds after the latest tick; resume restarts from it and cleanPauseState
     * resets it to 0.
     */
    private var totalTime: Long = 0L

    fun launchUI(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
        try {
            scope.launch {
                block()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call installs a new viewModelJob, and stop and release only cancel the latest one.
     */
    fun countdown(time: Long, jetLag: Long, resume: Boolean = false) {
        viewModelJob = Job() // 生命周期处理，管理Job和Job所launch出来的所有工作的流程
        restartJetLag = jetLag
        isStarted = true
        // 启动携程作用域并指定线程上下文
        val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
        // 恢复时time已是毫秒，否则按秒换算
        var countDownTime = if (resume) time else time * 1000
        // With time 0 nothing is launched, though isStarted has already been set to true.
        if (time != 0L)
            launchUI(uiScope) {
                while (countDownTime > 0) {
                    delay(jetLag)
                    countDownTime -= jetLag
                    totalTime = countDownTime
                    onEmit?.invoke(countDownTime)
                }

                // Completion needs the count to land exactly on zero: 3 s with jetLag 1000 emits
                // 2000, 1000, 0 and then completes, while jetLag 700 ends at -500 without calling
                // onComplete.
                if (countDownTime == 0L)
                    onComplete?.invoke()
            }
    }

    fun pause() {
        // The guard returns whenever the timer is already paused. stop and release need countdown to
        // have run first, because viewModelJob is lateinit.
        if (isPause) return
        // isPause is still false here, so stop skips cleanPauseState and totalTime survives for
        // resume.
        this.stop()
        isPause = true
    }

    fun resume() {
        if (!isPause) return
        isPause = false
        countdown(totalTime, restartJetLag, true)
    }

    fun restart(time: Long, jetLag: Long) {
        this.stop()
        countdown(time, jetLag)
    }

    fun stop() {
        // Stopping while paused also drops the saved remainder and clears isPause, so a later
        // resume returns at once.
        if (isPause) cleanPauseState()
        release()
    }

    fun release() {
        viewModelJob.cancel()
    }

    fun cleanPauseState() {
        isPause = false
        totalTime = 0
        isStarted = false
    }

    companion object {
        /**
         * Runs body on a fresh instance and returns whatever body returns, typically the receiver
         * through build.
         */
        fun generate(body: CoroutineTimer.() -> CoroutineTimer): CoroutineTimer = body(CoroutineTimer())
    }

    fun CoroutineTimer.build(): CoroutineTimer = this
}
