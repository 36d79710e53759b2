/*
 * Holds a live name and a list of LivePart entries under obj, on top of BaseResponseMode.
 */
package com.ixleria.newglish.bean;

import java.util.List;

public class LiveEeoVodParam extends BaseResponseMode{
    /**
     * Unlike LiveParam, this obj starts null, so check the result of getObj before use.
     */
    private LiveEeoVodObj obj;

    public LiveEeoVodObj getObj() {
        return obj;
    }

    public void setObj(LiveEeoVodObj obj) {
        this.obj = obj;
    }

    public static class LiveEeoVodObj{
        private String liveName;
        /**
         * setReplayVideo keeps the caller's list by reference; the field is null until that call.
         */
        private List<LivePart> replayVideo;

        public String getLiveName() {
            return liveName;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public List<LivePart> getReplayVideo() {
            return replayVideo;
        }

        public void setReplayVideo(List<LivePart> replayVideo) {
            this.replayVideo = replayVideo;
        }
    }

}
