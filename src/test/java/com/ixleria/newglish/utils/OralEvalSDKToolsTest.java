/*
 * Scores a synthesized recording through a subclass of OralEvalSDKTools and checks what the SDK
 * hands back. record() installs a fake microphone, starts recording, waits until every byte has
 * been read, taps stop, then waits for a result or an error. await() advances the main looper
 * while it waits so that callbacks posted to the main thread get to run. The first test starts the
 * server and is torn down in @After; the second starts none, so the connection fails.
 */
package com.ixleria.newglish.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.altemex.edu.oraleval.sdk.sep15.IOralEvalSDK;
import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory;
import com.altemex.edu.oraleval.sdk.sep15.SDKError;
import com.google.gson.Gson;
import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.bean.room.ReadingReviewRoom;
import com.ixleria.newglish.bean.room.ReadingWordReviewRoom;
import com.ixleria.newglish.widget.AnwerPlayer;
import evalserver.EvalServer;
import evalserver.Scorer;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import unnamed.ServerAddresses;

/**
 * A spoken answer is scored through OralEvalSDKTools as a spoken exercise calls it (realStartRecord
 * with the sentence, stopRecord when the learner taps stop, the result in dealResult), with the
 * microphone fed through ShadowAudioRecord and the stand-in evaluation server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class OralEvalSDKToolsTest {
    /**
     * Its three words have 4, 7 and 7 letters, which is why the tests pass {4, 7, 7} to speech()
     * and get one tone burst per word.
     */
    static final String TEXT = "Good morning, teacher!";
    /**
     * Set only by the first test; it stays null in the second, so nothing listens on the SDK's
     * ports.
     */
    private EvalServer server;

    @BeforeClass
    public static void pointTheSdkAtThisMachine() throws Exception {
        AppTest.server(); // the SDK's errors are reported to the app's server
        // Gives every data source a length of 100 ms and no preparation delay, so the players the
        // app creates can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AppTest.evaluationPorts();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
        // Keeps the next test's AudioRecord from reading the source this test installed.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void spokenAnswerGetsTheScoresComputedFromItsAudio() throws Exception {
        server = EvalServer.start(ServerAddresses.HOST, ServerAddresses.PORT, ServerAddresses.HTTP_PORT);
        // 0.3 s silence, then the three words (40 ms a letter) loud, soft and medium, then silence
        byte[] pcm = speech(new int[] {4, 7, 7}, new int[] {1300, 350, 800});
        Recording r = record(pcm);

        assertNull(r.error);
        assertTrue(r.url, r.url.startsWith("http://" + ServerAddresses.HTTP_ADDRESS + "/WebAudio-1.0-SNAPSHOT/audio/play/"));
        OralEvalSDKFactory.StartConfig sent = new OralEvalSDKFactory.StartConfig(TEXT);
        sent.setScoreAdjuest(1.7f); // the exercises' setting
        // The expected JSON is scored locally from the same PCM and the service type of a config
        // built as the exercises build it.
        assertEquals(Scorer.result(TEXT, sent.getServiceType(), pcm), r.result);
        List<ReadingWordReviewRoom> words =
                new Gson().fromJson(r.result, ReadingReviewRoom.class).getLines().get(0).getWords();
        assertEquals("Good morning teacher",
                words.get(0).getText() + " " + words.get(1).getText() + " " + words.get(2).getText());
        // Word scores follow the amplitudes 1300 > 800 > 350, and even the soft word scores above
        // zero.
        assertTrue(words.get(0).getScore() > words.get(2).getScore());
        assertTrue(words.get(2).getScore() > words.get(1).getScore());
        assertTrue(words.get(1).getScore() > 0);
    }

    @Test
    public void withTheServerDownTheAnswerEndsInANetworkError() throws Exception {
        Recording r = record(speech(new int[] {4}, new int[] {1300}));

        assertNull(r.result);
        assertEquals(SDKError.Category.Network, r.error.category);
    }

    /** Starts recording as the exercises do, speaks pcm, then taps stop. */
    private Recording record(byte[] pcm) throws InterruptedException {
        CountDownLatch spoken = new CountDownLatch(1);
        ShadowAudioRecord.AudioRecordSource microphone = new ShadowAudioRecord.AudioRecordSource() {
            int pos;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                // A read that starts at or past the end means every PCM byte has already been
                // handed to the recorder, so stopping now cuts off no word.
                if (pos >= pcm.length) spoken.countDown(); // everything before was delivered
                // After the PCM it pads with zeros and always reports a full read, so recording
                // continues until stop is tapped.
                for (int i = 0; i < size; i++, pos++) data[offset + i] = pos < pcm.length ? pcm[pos] : 0;
                return size;
            }
        };
        ShadowAudioRecord.setSourceProvider(record -> microphone);
        AnwerPlayer.Companion.initNoticePlayer(); // as the exercises' activity does
        Recording r = new Recording();
        r.realStartRecord(TEXT, RuntimeEnvironment.getApplication());
        // Stopping before the source is drained would drop the end of the speech.
        await(spoken);
        r.stopRecord();
        // Released by dealResult or by onError.
        await(r.done);
        r.cancelRecord();
        return r;
    }

    /** The app's clock and its main thread go on with real time. */
    private static void await(CountDownLatch latch) throws InterruptedException {
        // Each round waits 5 ms on the latch, then idles the main looper for 5 ms; the test fails
        // once 20000 ms of rounds pass.
        for (int ms = 0; !latch.await(5, TimeUnit.MILLISECONDS); ms += 5) {
            assertTrue("timed out", ms < 20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    /** 16 kHz 16-bit PCM: 0.3 s of silence, a 440 Hz tone per word, 0.3 s of silence. */
    private static byte[] speech(int[] letters, int[] amplitudes) {
        // 9600 samples are the two 0.3 s silences (4800 each).
        int samples = 9600;
        for (int l : letters) samples += l * 640;
        byte[] pcm = new byte[samples * 2];
        // The first word starts after the leading 4800 silent samples; the trailing silence is the
        // zeros left after the last word.
        int s = 4800;
        for (int w = 0; w < letters.length; w++) {
            for (int end = s + letters[w] * 640; s < end; s++) {
                // Using the overall sample index keeps the sine's phase continuous from one word
                // to the next.
                short v = (short) (amplitudes[w] * Math.sin(2 * Math.PI * 440 * s / 16000));
                // Little-endian: the low byte comes first.
                pcm[2 * s] = (byte) v;
                pcm[2 * s + 1] = (byte) (v >> 8);
            }
        }
        return pcm;
    }

    static final class Recording extends OralEvalSDKTools {
        final CountDownLatch done = new CountDownLatch(1);
        String result;
        String url;
        SDKError error;

        Recording() {
            super(1);
        }

        @Override public void dealResult(String resultJson) {
            result = resultJson;
            done.countDown();
        }

        /**
         * The stop message carries the play URL of the uploaded audio, which the first test
         * checks.
         */
        @Override public void onStop(IOralEvalSDK sdk, String resultJson, boolean success, String message, IOralEvalSDK.EndReason reason) {
            url = message;
            super.onStop(sdk, resultJson, success, message, reason);
        }

        /**
         * The error is stored before super runs and the latch is counted down after it; the
         * network-error test ends through this path with result still null.
         */
        @Override public void onError(IOralEvalSDK sdk, SDKError error, IOralEvalSDK.OfflineSDKError offlineError) {
            this.error = error;
            super.onError(sdk, error, offlineError);
            done.countDown();
        }
    }
}
