package com.ixleria.newglish.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory;
import com.altemex.edu.oraleval.sdk.sep15.SDKError;
import com.google.gson.Gson;
import com.ixleria.newglish.bean.room.ReadingReviewRoom;
import com.ixleria.newglish.bean.room.ReadingWordReviewRoom;
import evalserver.EvalServer;
import evalserver.Scorer;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSystemClock;
import unnamed.ServerAddresses;

/**
 * A spoken answer is scored through the oral-evaluation SDK, started the way OralEvalSDKTools'
 * realStartRecord starts it (its other pieces are not in the build yet, so this drives
 * OralEvalSDKFactory with the same StartConfig), with the microphone fed through ShadowAudioRecord
 * and the stand-in evaluation server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class OralEvalSDKToolsTest {
    static final String TEXT = "Good morning, teacher!";
    private EvalServer server;

    @BeforeClass
    public static void pointTheSdkAtThisMachine() throws IOException {
        for (String key : new String[] {"newglish.oraleval.port", "newglish.oraleval.httpPort"}) {
            if (System.getProperty(key) == null) {
                try (ServerSocket s = new ServerSocket(0)) {
                    System.setProperty(key, String.valueOf(s.getLocalPort()));
                }
            }
        }
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void spokenAnswerGetsTheScoresComputedFromItsAudio() throws Exception {
        server = EvalServer.start(ServerAddresses.HOST, ServerAddresses.PORT, ServerAddresses.HTTP_PORT);
        // 0.3 s silence, then the three words (40 ms a letter) loud, soft and medium, then silence
        byte[] pcm = speech(new int[] {4, 7, 7}, new int[] {1300, 350, 800});
        OralEvalSDKFactory.StartConfig cfg = new OralEvalSDKFactory.StartConfig(TEXT);
        Recording r = record(cfg, pcm);

        assertNull(r.error);
        assertTrue(r.url, r.url.startsWith("http://" + ServerAddresses.HTTP_ADDRESS + "/WebAudio-1.0-SNAPSHOT/audio/play/"));
        assertEquals(Scorer.result(TEXT, cfg.getServiceType(), pcm), r.result);
        List<ReadingWordReviewRoom> words =
                new Gson().fromJson(r.result, ReadingReviewRoom.class).getLines().get(0).getWords();
        assertEquals("Good morning teacher",
                words.get(0).getText() + " " + words.get(1).getText() + " " + words.get(2).getText());
        assertTrue(words.get(0).getScore() > words.get(2).getScore());
        assertTrue(words.get(2).getScore() > words.get(1).getScore());
        assertTrue(words.get(1).getScore() > 0);
    }

    @Test
    public void withTheServerDownTheAnswerEndsInANetworkError() throws Exception {
        Recording r = record(new OralEvalSDKFactory.StartConfig(TEXT), speech(new int[] {4}, new int[] {1300}));

        assertNull(r.result);
        assertEquals(SDKError.Category.Network, r.error.category);
    }

    /** Starts as OralEvalSDKTools.realStartRecord/getCfg do, speaks pcm, then taps stop (stopRecord). */
    private Recording record(OralEvalSDKFactory.StartConfig cfg, byte[] pcm) throws InterruptedException {
        CountDownLatch spoken = new CountDownLatch(1);
        ShadowAudioRecord.AudioRecordSource microphone = new ShadowAudioRecord.AudioRecordSource() {
            int pos;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                if (pos >= pcm.length) spoken.countDown(); // everything before was delivered
                for (int i = 0; i < size; i++, pos++) data[offset + i] = pos < pcm.length ? pcm[pos] : 0;
                return size;
            }
        };
        ShadowAudioRecord.setSourceProvider(record -> microphone);
        cfg.setMp3Audio(true);
        cfg.setReTry(false);
        cfg.setScoreAdjuest(1.7f);
        Recording r = new Recording();
        IOralEvalSDK sdk = OralEvalSDKFactory.start(RuntimeEnvironment.getApplication(), cfg, r);
        await(spoken);
        sdk.stop();
        await(r.done);
        return r;
    }

    /** Background loopers run on Robolectric's clock: let it go on with real time. */
    private static void await(CountDownLatch latch) throws InterruptedException {
        for (int ms = 0; !latch.await(5, TimeUnit.MILLISECONDS); ms += 5) {
            assertTrue("timed out", ms < 20000);
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        }
    }

    /** 16 kHz 16-bit PCM: 0.3 s of silence, a 440 Hz tone per word, 0.3 s of silence. */
    private static byte[] speech(int[] letters, int[] amplitudes) {
        int samples = 9600;
        for (int l : letters) samples += l * 640;
        byte[] pcm = new byte[samples * 2];
        int s = 4800;
        for (int w = 0; w < letters.length; w++) {
            for (int end = s + letters[w] * 640; s < end; s++) {
                short v = (short) (amplitudes[w] * Math.sin(2 * Math.PI * 440 * s / 16000));
                pcm[2 * s] = (byte) v;
                pcm[2 * s + 1] = (byte) (v >> 8);
            }
        }
        return pcm;
    }

    static final class Recording implements IOralEvalSDK.ICallback {
        final CountDownLatch done = new CountDownLatch(1);
        String result;
        String url;
        SDKError error;

        @Override public void onStop(IOralEvalSDK sdk, String result, boolean offline, String url, IOralEvalSDK.EndReason reason) {
            this.result = result;
            this.url = url;
            done.countDown();
        }

        @Override public void onError(IOralEvalSDK sdk, SDKError error, IOralEvalSDK.OfflineSDKError offlineError) {
            this.error = error;
            done.countDown();
        }

        @Override public void onStart(IOralEvalSDK sdk, int audioId) {}
        @Override public void onVolume(IOralEvalSDK sdk, int volume) {}
        @Override public void onAudioData(IOralEvalSDK sdk, byte[] data, int offset, int len) {}
        @Override public void onOpusData(IOralEvalSDK sdk, byte[] data, int offset, int len) {}
        @Override public void onAsyncResult(IOralEvalSDK sdk, String url) {}
        @Override public void onCancel() {}
        @Override public void onStartOralEval() {}
    }
}
