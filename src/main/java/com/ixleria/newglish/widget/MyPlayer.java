package com.ixleria.newglish.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one audio source at a time through a MediaPlayer: play prepares the source
 * asynchronously and starts it once prepared. Subclasses may override the prepared, completion
 * and error callbacks. After release the next play creates a new player.
 */
public class MyPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    /**
     * Null until the first play and again after release.
     */
    protected MediaPlayer mPlayer;
    /** True between onPrepared and the next reset or release. */
    protected boolean hasPrepared;

    protected void initIfNecessary() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnErrorListener(this);
        }
    }

    public void play(Context context, Uri uri) {
        initIfNecessary();
        // Cleared before the source changes, so start and pause ignore the player until the new
        // source is prepared.
        hasPrepared = false;
        try {
            // Brings a reused player back to idle, where setDataSource is allowed.
            mPlayer.reset();
            mPlayer.setDataSource(context, uri);
            mPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
            reportFailure();
        }
    }

    /**
     * @param path a file path or a url
     */
    public void play(String path) {
        initIfNecessary();
        hasPrepared = false;
        try {
            mPlayer.reset();
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
            reportFailure();
        }
    }

    /**
     * Reports a source that could not be set as the MediaPlayer reports a failed one: onError,
     * then onCompletion unless handled, posted so that they run after play returns.
     */
    private void reportFailure() {
        // Taken now, so a player released before the post runs gets no report.
        final MediaPlayer mp = mPlayer;
        // Posted to the main looper: callbacks run on the main thread and never inside play.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Skipped if release set mPlayer to null in between.
                if (mp == mPlayer && !onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)) {
                    onCompletion(mp);
                }
            }
        });
    }

    /**
     * Starts or resumes playback if the source is prepared.
     */
    public void start() {
        // hasPrepared guards against starting a player that is still preparing or in error.
        if (mPlayer != null && hasPrepared && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    public void pause() {
        if (mPlayer != null && hasPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        hasPrepared = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as the source is prepared.
        hasPrepared = true;
        start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    /**
     * Returns false, so the MediaPlayer goes on to report a completion: a source that fails
     * still ends the playback.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // After an error, start and pause do nothing until the next play.
        hasPrepared = false;
        return false;
    }
}
