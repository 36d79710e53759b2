package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for NiceVideoPlayer's TxVideoPlayerController (com.xiao.nicevideoplayer, not served by
 * any registry): a cover image with the title and the length until playing starts; a tap starts or
 * pauses the video, and a long press toggles the full screen.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController implements View.OnClickListener, View.OnLongClickListener {
    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mLength;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mLength = new TextView(context);
        mLength.setTextColor(Color.WHITE);
        addView(mLength, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** The video's length in milliseconds, shown as mm:ss. */
    public void setLenght(long length) {
        // Hours are not split out: 3,725,000 ms shows as 62:05 here, where the library shows
        // 01:02:05.
        long seconds = length / 1000;
        mLength.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** The cover image, shown until the video plays. */
    public ImageView imageView() {
        return mImage;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        boolean playing = playState == NiceVideoPlayer.STATE_PREPARING || playState == NiceVideoPlayer.STATE_PLAYING
                || playState == NiceVideoPlayer.STATE_PAUSED;
        mImage.setVisibility(playing ? GONE : VISIBLE);
        mLength.setVisibility(playing ? GONE : VISIBLE);
    }

    @Override
    protected void reset() {
        onPlayStateChanged(NiceVideoPlayer.STATE_IDLE);
    }

    @Override
    public void onClick(View v) {
        if (mNiceVideoPlayer == null) {
            return;
        }
        if (mNiceVideoPlayer.isPlaying()) {
            mNiceVideoPlayer.pause();
        } else {
            mNiceVideoPlayer.start();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mNiceVideoPlayer == null) {
            return false;
        }
        if (mNiceVideoPlayer.isFullScreen()) {
            mNiceVideoPlayer.exitFullScreen();
        } else {
            mNiceVideoPlayer.enterFullScreen();
        }
        return true;
    }
}
