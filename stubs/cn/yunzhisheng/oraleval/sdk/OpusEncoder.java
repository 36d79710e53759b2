package cn.yunzhisheng.oraleval.sdk;

/**
 * Stand-in for the vendor's Opus encoder (JNI, which can't be had). There is no Opus codec here: a
 * frame is carried as its 16-bit PCM, unchanged, and the evaluation stand-ins (stubs/evalserver)
 * read the frames back as PCM.
 */
public class OpusEncoder {

    public int encode(byte[] pcm, byte[] out) {
        System.arraycopy(pcm, 0, out, 0, pcm.length);
        return pcm.length;
    }

    public void destory() {
    }
}
