/*
 * Keeps the audio of one recording in memory as raw PCM frames and Opus-encoded frames, each in
 * its own list. Creating a Store publishes it as the static instance. encodeAndStore cuts PCM into
 * 640-byte blocks, encodes each, prefixes its length, keeps it and passes it to the engine
 * callback. release frees the native encoder and drops both stores, after which the object cannot
 * be used.
 */
package com.altemex.edu.oraleval.sdk.sep15.utils;

import cn.yunzhisheng.oraleval.sdk.OpusEncoder;

import com.altemex.edu.oraleval.sdk.sep15.handlers.VoiceSource;

import java.util.LinkedList;

import unnamed.OralEvalSDKCore;

/**
 *存Opus以及Pcm数据
 */
public class Store {

    public enum Consumer {onlinePriv, onlineHttp, offline}

    public static Store instance = null;


    public PcmStore pcmStore;
    public OpusStore opusStore;


    public static final class PcmStore {

        public LinkedList<byte[]> frames = new LinkedList<byte[]>();

        public final void addPcm(byte[] pcm) {
            assert (pcm.length == VoiceSource.bufferSize);
            LogBuffer.ONE.i("Store", "store " + pcm.length + "pcm");
            frames.add(pcm);
        }
    }


    public static final class OpusStore {
        /**
         * 编码后的数据
         */
        public LinkedList<byte[]> frames = new LinkedList<byte[]>();

        OpusEncoder encoder;

        /**
         * Total bytes held in frames, counting each 2-byte length prefix.
         */
        public int size = 0;

        public OpusStore() {
            encoder = new OpusEncoder();
        }

        public final byte[] getFrame(int frameIndex) {
            return frames.get(frameIndex);
        }

        public final void encodeAndStore(byte[] pcmData, OralEvalSDKCore in_eng) {
            final int BUFFER_SIZE_IN = 640;
            // Input must be a whole number of 640-byte blocks; a partial tail makes the arraycopy
            // below throw.
            assert (pcmData.length % BUFFER_SIZE_IN == 0);
            int p = 0;

            //The sizeof opus frame is not fixed, So 1024 should be big enough.
            byte[] opusData = new byte[1024];

            byte[] input = new byte[BUFFER_SIZE_IN];
            int cnt = 0;
            int ret = 0;
            while (p < pcmData.length) {
                System.arraycopy(pcmData, p, input, 0, BUFFER_SIZE_IN);
                ret = encoder.encode(input, opusData);
                // Each frame is a 2-byte little-endian length plus the encoded bytes: ret 300
                // (0x012C) gives bytes 0x2C and 0x01, and 302 bytes in total.
                byte[] opusFrame = new byte[ret + 2];

                //Opus编码格式
                if (opusFrame.length > 0) {
                    // opusFrame[0] is low 8 bits
                    opusFrame[0] = (byte) (ret & 0xFF);
                }
                if (opusFrame.length > 1) {
                    // opusFrame[1] is high 8 bits
                    opusFrame[1] = (byte) (((ret & 0xFF00) >> 8) & 0xFF);
                }

                //Copy data
                System.arraycopy(opusData, 0, opusFrame, 2, ret);

                p += BUFFER_SIZE_IN;
                cnt += opusFrame.length;
                frames.add(opusFrame);
                // The callback receives the same array that was stored, once per block, as soon as
                // it is encoded.
                in_eng.getCallback().onOpusData(in_eng, opusFrame, 0, opusFrame.length);
                size += opusFrame.length;
            }

            LogBuffer.ONE.i("Store", "store " + cnt + " opus");
        }
    }

    public Store() {
        instance = this;
        pcmStore = new PcmStore();
        opusStore = new OpusStore();
    }


    public final void release() {
        // Destroys the encoder before dropping references; any later call on this Store or its
        // stores throws NullPointerException.
        opusStore.encoder.destory();
        opusStore.encoder = null;
        pcmStore.frames = null;
        opusStore.frames = null;
        pcmStore = null;
        opusStore = null;
    }
}
