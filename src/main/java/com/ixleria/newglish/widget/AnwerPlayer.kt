/*
 * Plays one audio file through the inherited mPlayer and reports its remaining and elapsed time.
 * getPlayerTotalTime resets the player and prepares the path asynchronously, and onPrepared then
 * sets hasPrepared and forwards to the PlayerListner. After that, setPlayerTimeListener starts
 * playback and polls every 500 ms on the main thread, and completion, error and stopAndRelease
 * cancel that polling job. The companion keeps four notice-sound players, which initNoticePlayer
 * creates once and which must exist before any play call.
 */
package com.ixleria.newglish.widget

import android.media.MediaPlayer
import com.ixleria.newglish.OmeletteApplication
import com.ixleria.newglish.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class AnwerPlayer : MyPlayer() {
    private var viewModelJob: Job? = null
    private lateinit var uiScope: CoroutineScope
    var isPause: Boolean = false
    private var mPlayerListner: PlayerListner? = null

    fun isPlay(): Boolean {
        return mPlayer.isPlaying
    }



    private var isPlay: Boolean=false

    fun getPlayerTotalTime(path: String){

        initIfNecessary()


        // Cleared before the reset so a polling loop that is still running stops at its next
        // check. It is set again only in onPrepared.
        hasPrepared = false
        try {
            mPlayer.reset()
            mPlayer.setDataSource(path)
            mPlayer.prepareAsync()

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Must follow onPrepared, because the loop checks hasPrepared first and ends at once if it is
     * still false. With duration 90000 and position 30000, the callback receives "01:00" remaining
     * and "00:30" elapsed.
     */
    fun setPlayerTimeListener(listner: (leftTime: String, leftedTime: String) -> Unit) {
        val job = Job()
        viewModelJob = job
        uiScope = CoroutineScope(Dispatchers.Main + job)
        start()

        uiScope.launch {

            while (mPlayer != null && hasPrepared) {
                val duration = mPlayer.duration

                val left = duration - mPlayer.getCurrentPosition()
                // A position past the duration ends the loop instead of formatting a negative
                // time.
                if (left < 0) {
                    break
                }

                // Date formats in UTC, so no zone offset is added; mm:ss shows only minutes and
                // seconds, so 125000 ms reads 02:05 and anything of an hour or more wraps.
                val format = SimpleDateFormat("mm:ss")
                format.timeZone = TimeZone.getTimeZone("UTC")
                val leftTime = format.format(Date(left.toLong()))
                val leftedTime =
                        format.format(Date(mPlayer.getCurrentPosition().toLong()))
                listner(leftTime, leftedTime)
                delay(500)
            }
        }
    }

    /**
     * isPause is set only when playback was running, so resume restarts only what this pause
     * stopped.
     */
    override fun pause() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying)
                isPause = true

        }
        super.pause()
    }

    fun stopAndRelease() {
        // The polling job is cancelled first so it stops at its next delay rather than querying
        // the player being stopped.
        viewModelJob?.cancel()
        if (mPlayer != null) {
            mPlayer.stop()
            release()

        }
    }

    fun resume() {
        if (isPause && mPlayer != null) {
            mPlayer.start()
            isPause = false
        }

    }

    fun setListener(mPlayerListner: PlayerListner) {
        this.mPlayerListner = mPlayerListner
    }

    override fun onPrepared(mp: MediaPlayer) {
        hasPrepared = true
        this.mPlayerListner?.onPrepared(mp)
    }


    override fun onCompletion(mp: MediaPlayer) {
        super.onCompletion(mp)
        viewModelJob?.cancel()
        this.mPlayerListner?.onCompletion(mp)
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        viewModelJob?.cancel(null)
        this.mPlayerListner?.onError(mp, what, extra)
        // The superclass's return value decides whether the error counts as handled.
        return super.onError(mp, what, extra)
    }


    interface PlayerListner {
        fun onPrepared(mp: MediaPlayer)
        fun onCompletion(mp: MediaPlayer)
        fun onError(mp: MediaPlayer, what: Int, extra: Int)
    }

    companion object {

        private lateinit var recordEndPlayer: MediaPlayer

        private lateinit var recordStartPlayer: MediaPlayer

        private lateinit var answerRightPlayer: MediaPlayer

        private lateinit var answerWrongPlayer: MediaPlayer

        fun initNoticePlayer() {
            // Only recordEndPlayer is tested because all four are assigned together in this block.
            if (!::recordEndPlayer.isInitialized) {
                recordEndPlayer = MediaPlayer.create(OmeletteApplication.getInstance(), R.raw.record_end)
                recordStartPlayer = MediaPlayer.create(OmeletteApplication.getInstance(), R.raw.record_start)
                answerRightPlayer = MediaPlayer.create(OmeletteApplication.getInstance(), R.raw.answer_right)
                answerWrongPlayer = MediaPlayer.create(OmeletteApplication.getInstance(), R.raw.answer_wrong)
            }
        }

        fun playRecordEnd(complete: () -> Unit) {

            // MediaPlayer.create returns a prepared player, so start can be called directly, and
            // each call replaces the previous completion callback.
            recordEndPlayer.setOnCompletionListener { complete() }
            recordEndPlayer.start()
        }

        fun playRecordStart(complete: () -> Unit) {


            recordStartPlayer.setOnCompletionListener { complete() }
            recordStartPlayer!!.start()
        }

        fun playAnswerRight(complete: () -> Unit) {
            answerRightPlayer.setOnCompletionListener { complete() }
            answerRightPlayer!!.start()
        }


        fun playAnwerWrong(complete: () -> Unit) {
            answerWrongPlayer.setOnCompletionListener { complete() }
            answerWrongPlayer!!.start()
        }
    }


}
