package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for NiceVideoPlayer's controller base (com.xiao.nicevideoplayer, not served by any
 * registry): the view laid over the video, told about the player's state.
 */
public abstract class NiceVideoPlayerController extends FrameLayout {
    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /** Called when the player's state (one of NiceVideoPlayer.STATE_*) changes. */
    protected abstract void onPlayStateChanged(int playState);

    /** Back to the state before playing. */
    protected abstract void reset();
}
