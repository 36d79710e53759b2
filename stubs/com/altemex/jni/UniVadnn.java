package com.altemex.jni;

import android.content.Context;

import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the vendor's voice-activity detector (JNI over vadnn.dat, which can't be had): it
 * tells speech from silence by the energy (RMS) of each 16 kHz 16-bit frame. deal() returns a
 * negative value for a speech frame, 1001 when no speech came within vadBeforeMs, 1 when speech
 * was followed by vadAfterMs of silence, and 0 otherwise. Its model is vadnn.dat (assets), which
 * OralEvalSDKFactory.initVadnn copies to the working folder: the line that is not a # comment is
 * the speech threshold.
 */
public class UniVadnn {

    private final int beforeMs;
    private final int afterMs;
    /** RMS at or above which a frame counts as speech (from vadnn.dat); option 4 (lowEnergy) replaces it */
    private int threshold;
    private boolean inSpeech;
    private int silentMs;

    public UniVadnn(Context context, int vadBeforeMs, int vadAfterMs) {
        beforeMs = vadBeforeMs;
        afterMs = vadAfterMs;
        try {
            for (String line : Files.readAllLines(Paths.get(OralEvalSDKFactory.WORKINGDIRFILE), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    threshold = Integer.parseInt(line.trim());
                }
            }
        } catch (IOException | NumberFormatException e) {
            throw new IllegalStateException("vadnn.dat unreadable", e);
        }
    }

    /** Only option 4 (the low-energy threshold) changes anything here. */
    public void uniVadSetOption(int option, float value) {
        if (option == 4 && value > 0) {
            threshold = (int) value;
        }
    }

    public int deal(byte[] frame) {
        double sum = 0;
        for (int i = 0; i + 1 < frame.length; i += 2) {
            int s = (short) ((frame[i] & 0xFF) | (frame[i + 1] << 8));
            sum += (double) s * s;
        }
        if (Math.sqrt(sum / (frame.length / 2)) >= threshold) {
            inSpeech = true;
            silentMs = 0;
            return -1;
        }
        silentMs += frame.length / 32; // 32 bytes per ms
        if (!inSpeech) {
            return silentMs >= beforeMs ? 1001 : 0;
        }
        return silentMs >= afterMs ? 1 : 0;
    }

    public void release() {
    }
}
