/*
 * Drives X5WebViewActivity's JavaScript bridge by calling its methods straight from the test,
 * checking the title bar, the hand-off to a browser, the missed-classes screen and the
 * record-and-score round trip. open() builds the activity from the same intent bundle the app uses
 * and returns the underlying WebView, whose shadow's last loaded URL shows each javascript:
 * callback the app sends. speak() feeds the synthetic tone from speech() to Robolectric's
 * AudioRecord while counting the bytes taken. await() polls a condition, moving real and
 * Robolectric time forward together. Only the scoring test starts EvalServer; tearDown stops it,
 * clears the microphone source and resets RxJava, and uploads are read back from
 * KooServer.reports().
 */
package com.ixleria.newglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.altemex.edu.oraleval.sdk.sep15.OralEvalSDKFactory;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.protocol.APIProtocol;
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity;
import com.ixleria.newglish.ui.exercise.LessonJobsTest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import evalserver.EvalServer;
import evalserver.Scorer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;

import server.KooServer;
import unnamed.ServerAddresses;

/**
 * The stand-in server's H5 page in X5WebViewActivity, opened as actionStart opens it. Scripts do
 * not run under Robolectric, so the test calls the bridge object the page's buttons call
 * (AndroidInterface) and reads the javascript: calls the app makes back into the page.
 */
@RunWith(RobolectricTestRunner.class)
public class X5WebViewActivityTest {
    /**
     * The sentence passed to startRecord and stopRecord; the upload's "text" and the expected
     * score are both checked against it.
     */
    static final String TEXT = "Good morning, teacher!";
    /**
     * Only the scoring test sets this; the other tests leave it null, which tearDown checks before
     * stopping it.
     */
    private EvalServer eval;
    /**
     * open() keeps this so a test can take the activity through later lifecycle steps, as the
     * server-down test does when it leaves the page.
     */
    private ActivityController<X5WebViewActivity> controller;

    @BeforeClass
    public static void pointTheSdkAtThisMachine() throws IOException {
        AppTest.evaluationPorts();
    }

    /**
     * Runs after every test: clearing the audio source stops the next test from reading this
     * test's microphone, and resetting RxJavaPlugins drops any hooks set meanwhile.
     */
    @After
    public void tearDown() {
        if (eval != null) eval.stop();
        ShadowAudioRecord.clearSource();
        RxJavaPlugins.reset();
    }

    @Test
    public void pageOpensMissedClassesAndGetsItsRecordingScored() throws Exception {
        RegisterBO user = AppTest.login("13800000018");
        ShadowWebView page = shadowOf(open());
        // Before any bridge call, the last URL loaded is the page address itself; each later
        // javascript: callback replaces it.
        assertEquals(APIProtocol.get().getSERVER_M(), page.getLastLoadedUrl());
        String cookie = CookieManager.getInstance().getCookie(APIProtocol.get().getSERVER_M());
        // The session id from this login must be in the cookie for the page's address; the cookie
        // string is the failure message.
        assertTrue(cookie, cookie.contains("sid=" + user.getObject().getSid()));
        // The bridge is looked up under the name the page's scripts use.
        X5WebViewActivity.WebAppInterface bridge = (X5WebViewActivity.WebAppInterface) page.getJavascriptInterface("AndroidInterface");

        // the page names itself in the title bar, and its 补课 button opens the missed classes
        bridge.webNavEvent("{\"title\":\"订单中心\",\"showBack\":true}");
        // Running the main looper lets the bridge's work posted there reach the title bar before
        // the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("订单中心", ((TextView) X5WebViewActivity.instance.findViewById(R.id.tv_title)).getText().toString());
        // 浏览器打开 opens the address the page gives in the browser
        Uri address = Uri.parse(APIProtocol.get().getSERVER_M() + "?code=1741");
        // Robolectric's package manager resolves no ACTION_VIEW intent by itself, so a made-up
        // browser is registered for exactly this address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, address), browser);
        bridge.byBrowser("{\"url\":\"" + address + "\"}");
        // The started intent carries the address from the JSON argument unchanged.
        assertEquals(address, shadowOf(X5WebViewActivity.instance).getNextStartedActivity().getData());
        bridge.goToCounddownLearn();
        MissedClassActivity missed = AppTest.next(MissedClassActivity.class);
        assertEquals("补课", ((TextView) missed.findViewById(R.id.topbar_title)).getText().toString());

        // 开始录音, speak, 停止录音: the scores go back to the page and to the server
        eval = EvalServer.start(ServerAddresses.HOST, ServerAddresses.PORT, ServerAddresses.HTTP_PORT);
        byte[] pcm = speech();
        AtomicInteger read = speak(pcm);
        // startRecord loads the start callback at once, with 1 and 0 as its arguments.
        bridge.startRecord(TEXT);
        assertEquals("javascript:startRecordCallBack(1,0)", page.getLastLoadedUrl());
        // Stopping only after every byte of pcm has been read puts the whole tone into the
        // recording.
        await(() -> read.get() >= pcm.length);
        bridge.stopRecord(TEXT);
        await(() -> page.getLastLoadedUrl().startsWith("javascript:stopRecordCallBack("));
        // The newest report is taken to be this recording's upload.
        List<Map<String, String>> reports = KooServer.reports();
        Map<String, String> upload = reports.get(reports.size() - 1);
        assertEquals(TEXT, upload.get("text"));
        // Both sides are parsed into JSON trees, so key order and spacing do not matter;
        // Scorer.result scores the same text, service type and pcm that the SDK sent.
        assertEquals(JsonParser.parseString(Scorer.result(TEXT, new OralEvalSDKFactory.StartConfig(TEXT).getServiceType(), pcm)),
                JsonParser.parseString(upload.get("result")));
        // Gson writes the mp3 address as a quoted string and the result as compact JSON, so the
        // expected callback text lines up with the loaded URL between the leading 1 and the
        // trailing 0.
        Gson gson = new Gson();
        assertEquals("javascript:stopRecordCallBack(1," + gson.toJson(upload.get("mp3Url")) + ","
                + gson.toJson(JsonParser.parseString(upload.get("result"))) + ",0)", page.getLastLoadedUrl());
    }

    /** 补课 shows the lessons of today's unit skipped before today's on the study home's cards, and a card opens its lesson. */
    @Test
    public void missedClassesAreTheLessonsSkipped() throws Exception {
        AppTest.login("13900001902");
        X5WebViewActivity.WebAppInterface bridge = (X5WebViewActivity.WebAppInterface) shadowOf(open()).getJavascriptInterface("AndroidInterface");
        bridge.goToCounddownLearn();
        // Before any study nothing has been skipped, so the empty notice shows.
        assertEquals(View.VISIBLE, AppTest.next(MissedClassActivity.class).findViewById(R.id.tv_none).getVisibility());

        // the learner studies lesson 2, skipping lesson 1
        LessonJobsTest.submitListeningPart("13900001902");
        bridge.goToCounddownLearn();
        MissedClassActivity missed = AppTest.next(MissedClassActivity.class);
        assertEquals(View.GONE, missed.findViewById(R.id.tv_none).getVisibility());
        ViewPager cards = missed.findViewById(R.id.vp_study);
        // Exactly one card, because only lesson 1 was skipped.
        assertEquals(1, cards.getAdapter().getCount());
        assertEquals("Lesson1", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_lesson)).getText().toString());
        cards.getChildAt(0).performClick();
        // The card starts the exercise activity through the application, so the intent is taken
        // from the application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExerciseFragmentActivity.class.getName(), started.getComponent().getClassName());
        Bundle lesson = started.getBundleExtra("exercise");
        // The bundle uses the same "exercise" and "fragment_id" keys that StudentClassTest.open
        // builds, here pointing at the course page.
        assertEquals(R.id.courseMainFragment, lesson.getInt("fragment_id"));
        assertEquals(110101, lesson.getInt("section_id"));
    }

    @Test
    public void withTheEvaluationServerDownThePageHearsOfTheErrorAndItIsReported() throws Exception {
        // No EvalServer is started in this test, so the SDK cannot reach an evaluation service.
        AppTest.login("13800000019");
        ShadowWebView page = shadowOf(open());
        X5WebViewActivity.WebAppInterface bridge = (X5WebViewActivity.WebAppInterface) page.getJavascriptInterface("AndroidInterface");
        int before = KooServer.reports().size();
        byte[] pcm = speech();
        AtomicInteger read = speak(pcm);
        bridge.startRecord(TEXT);
        await(() -> read.get() >= pcm.length);
        bridge.stopRecord(TEXT);
        // A record callback with 2 as its first argument, from either start or stop, ends the
        // wait.
        await(() -> page.getLastLoadedUrl().contains("RecordCallBack(2,"));
        // The failure adds exactly one report, and that report's error JSON names the network.
        assertEquals(before + 1, KooServer.reports().size());
        assertTrue(KooServer.reports().get(before).get("errorjson").contains("Network"));
        // the failed recording leaves its one-minute timer running: leaving the page must end it
        controller.pause().stop().destroy();
        // Idling 61 seconds of Robolectric time after destroy runs anything the timer left
        // scheduled, one second past its minute, against the destroyed activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    /** Opens the server's H5 page as actionStart does, with storage and the recording permissions granted. */
    private android.webkit.WebView open() {
        // Storage is mounted and the permissions are granted before the activity is built, so its
        // checks during setup() already see them.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Bundle bundle = new Bundle();
        bundle.putString(X5WebViewActivity.INTENT_KEY_URL, APIProtocol.get().getSERVER_M());
        bundle.putBoolean(X5WebViewActivity.INTENT_KEY_IS_SHOW_TOOLBAR, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X5WebViewActivity.class).putExtra("budle", bundle);
        // setup() runs create, start and resume, and the main looper is then idled so the first
        // load is done.
        controller = Robolectric.buildActivity(X5WebViewActivity.class, intent).setup();
        X5WebViewActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Under Robolectric the X5 view is backed by a platform WebView returned by getView(), and
        // ShadowWebView records what that view loads.
        return (android.webkit.WebView) ((WebView) activity.findViewById(R.id.x5webView)).getView();
    }

    /** The microphone gives pcm, then silence; read counts the bytes taken. */
    private static AtomicInteger speak(byte[] pcm) {
        AtomicInteger read = new AtomicInteger();
        ShadowAudioRecord.AudioRecordSource microphone = new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                // Every byte asked for is filled and counted: positions below pcm.length copy the
                // speech and later ones give 0, so after 44800 bytes the microphone yields only
                // silence.
                for (int i = 0; i < size; i++) {
                    int at = read.getAndIncrement();
                    data[offset + i] = at < pcm.length ? pcm[at] : 0;
                }
                // Returning size reports a full read every time.
                return size;
            }
        };
        // Every AudioRecord the SDK creates gets this one source, so they all share the counter.
        ShadowAudioRecord.setSourceProvider(record -> microphone);
        return read;
    }

    /** The SDK's loopers run on Robolectric's clock: let it go on with real time, and run the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each turn sleeps 5 ms of real time and moves Robolectric's clock by the same 5 ms, so
        // delayed messages fire close to their due time; 20000 ms allows at most 4000 turns before
        // the timeout assertion fails.
        for (int ms = 0; !done.getAsBoolean(); ms += 5) {
            assertTrue("timed out", ms < 20000);
            Thread.sleep(5);
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** 16 kHz 16-bit PCM: 0.3 s of silence, a 440 Hz tone of 0.8 s, 0.3 s of silence. */
    private static byte[] speech() {
        // At 16000 samples a second, 0.3 s is 4800 samples, so the two silences give 9600 samples,
        // 0.8 s of tone gives 12800, and the total is 22400 samples or 44800 bytes.
        byte[] pcm = new byte[(9600 + 12800) * 2];
        for (int s = 4800; s < 4800 + 12800; s++) {
            short v = (short) (1000 * Math.sin(2 * Math.PI * 440 * s / 16000));
            // Low byte first, then high byte, so each sample is little-endian; v = 1000 (0x03E8)
            // is stored as 0xE8, 0x03.
            pcm[2 * s] = (byte) v;
            pcm[2 * s + 1] = (byte) (v >> 8);
        }
        return pcm;
    }
}
