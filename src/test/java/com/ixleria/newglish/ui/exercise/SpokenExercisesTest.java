package com.ixleria.newglish.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.ClassAnswerBean;
import com.ixleria.newglish.bean.ClassReviewResultBean;
import com.ixleria.newglish.bean.CurrentInfoBO;
import com.ixleria.newglish.bean.Detail;
import com.ixleria.newglish.bean.SectionBO;
import com.ixleria.newglish.bean.SubmitClassAnswerReult;
import com.ixleria.newglish.bean.room.UserAnswer;
import com.ixleria.newglish.common.Constant;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.ui.result.ReviewReportPage;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.widget.SingleHistogram;

import evalserver.EvalServer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.KooServer;
import unnamed.ServerAddresses;

/**
 * The spoken pages of the stand-in's first lesson and unit test, answered through the
 * microphone and scored by the evaluation stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OmeletteApplication.class)
public class SpokenExercisesTest {
    private static final Pattern SCORE = Pattern.compile("(\\d+) 分");

    private SectionBO.ObjectBean.SectionNewListBean card;
    private ExerciseFragmentActivity lesson;
    private EvalServer eval;

    @BeforeClass
    public static void evaluationPorts() throws IOException {
        AppTest.evaluationPorts();
    }

    @Before
    public void setUp() throws IOException {
        // every sound of the lesson plays for one second; the recordings go to external storage
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        eval = EvalServer.start(ServerAddresses.HOST, ServerAddresses.PORT, ServerAddresses.HTTP_PORT);
    }

    @After
    public void tearDown() {
        eval.stop();
        ShadowAudioRecord.clearSource();
    }

    /** J12d: the model sentence plays, the learner reads it after tapping the microphone, and a good reading shows "Great". */
    @Test
    public void languagePoint() throws Exception {
        open("13900001451", 0);
        part(1);
        page(ExerciseLanguagePointFragment.class);
        speak(R.id.exercise_bottom_mic, R.id.exercise_bottom_mic, 1300);
        until(() -> shown(R.id.exercise_bottom_right_notice));
        assertEquals("Great", text(R.id.exercise_bottom_right_notice));
    }

    /** The evaluation server is down: the page says the reading failed and lets the learner read again, then scores it. */
    @Test
    public void evaluationFailsThenTheLearnerReadsAgain() throws Exception {
        open("13900001452", 0);
        part(1);
        page(ExerciseLanguagePointFragment.class);
        eval.stop();
        speak(R.id.exercise_bottom_mic, R.id.exercise_bottom_mic, 1300);
        until(() -> "录音解析失败，请重试".equals(toast()));
        eval = EvalServer.start(ServerAddresses.HOST, ServerAddresses.PORT, ServerAddresses.HTTP_PORT);
        speak(R.id.exercise_bottom_mic, R.id.exercise_bottom_mic, 1300);
        until(() -> shown(R.id.exercise_bottom_right_notice));
        assertEquals("Great", text(R.id.exercise_bottom_right_notice));
    }

    /** J12j: the learner takes Amy's part, Tom's lines play, Amy's line is read and scored, and the role's score shows on the role page. */
    @Test
    public void rolePlay() throws Exception {
        open("13900001453", 0);
        part(2);
        page(ExerciseCosplayChooseFragment.class);
        TextView amy = role("Amy", 1, 1300);
        assertTrue(amy.getText().toString(), score(amy) >= 80);
    }

    /** The evaluation of Amy's line fails and the learner reads it again: the role's score is that reading's, the failed try does not count. */
    @Test
    public void rolePlayReadAgainAfterAFailedEvaluation() throws Exception {
        open("13900001453", 0);
        part(2);
        page(ExerciseCosplayChooseFragment.class);
        tap(until(() -> find(R.id.exercise_cosplay_choose_recyclerview, "Amy", R.id.exercise_situational_dialogue_item_head)));
        page(ExerciseCosplayFragment.class);
        eval.stop();
        speak(0, R.id.exercise_bottom_single_gourp, 1300);
        until(() -> "录音解析失败，请重试".equals(toast()));
        eval = EvalServer.start(ServerAddresses.HOST, ServerAddresses.PORT, ServerAddresses.HTTP_PORT);
        speak(R.id.exercise_bottom_single_gourp, R.id.exercise_bottom_single_gourp, 1300);
        page(ExerciseCosplayChooseFragment.class);
        TextView amy = until(() -> find(R.id.exercise_cosplay_choose_recyclerview, "Amy", R.id.exercise_situational_dialogue_item_fraction));
        assertTrue(amy.getText().toString(), score(amy) >= 80);
    }

    /** The role play's verdict is its best role: Amy read quietly scores 0 and is offered again, Tom read loudly passes, and the question is sent as right. */
    @Test
    public void rolePlaySendsTheBestRole() throws Exception {
        open("13900001456", 0);
        part(2);
        page(ExerciseCosplayChooseFragment.class);
        assertEquals(0, score(role("Amy", 1, 250)));
        assertTrue(find(R.id.exercise_cosplay_choose_recyclerview, "建议重练该角色", 0) != null);

        assertTrue(score(role("Tom", 2, 1300)) >= 80);
        tap(until(() -> clickable(R.id.exercise_cosplay_choose_bottom)));
        // the part's other question is only listened to
        page(ExerciseFollowNoticeRepeatFragment.class);
        tap(until(() -> clickable(R.id.exercise_foward_group)));
        Map<Integer, Integer> sent = until(() -> KooServer.submitted("13900001456", card.getSectionId(), 3));
        assertEquals(Integer.valueOf(1), sent.get(301));
    }

    /** J12k: the situation is told, the learner answers by speaking, and the score shows beside the expected answer. */
    @Test
    public void situationalDialogue() throws Exception {
        open("13900001454", 0);
        part(3);
        page(ExerciseSituationalDialogueFragment.class);
        speak(R.id.exercise_bottom_single_gourp, R.id.exercise_bottom_single_gourp, 1300);
        assertTrue(score(until(() -> find(R.id.exercise_situational_dialogue_list, " 分", 0))) >= 80);
        assertTrue(find(R.id.exercise_situational_dialogue_list, "Nice to meet you, too.", 0) != null);
        assertTrue(clickable(R.id.exercise_foward_group) != null);
    }

    /**
     * J12e and the unit test's report: its listening part (the listen-only page goes on without a
     * verdict, the listening choice is right), the words part as another session sent it, then its
     * oral part (read after the model, read the hollowed sentence, repeat); the repeat scores low
     * three times, so the learner retries and then moves on; the part goes to the server with the
     * three results, and the report lists that sentence among those to practise, from the reading
     * kept on the device. Its bars are out of 10, from the first answers, and the listen-only page
     * counts neither in them nor among the questions to practise.
     */
    @Test
    public void readAfterTheModelThenTheReport() throws Exception {
        login("13900001455", 2);
        launch();
        part(0);
        page(ExerciseFollowNoticeRepeatFragment.class);
        tap(until(() -> clickable(R.id.exercise_foward_group)));
        page(ExerciseListenSelectFragment.class);
        tap(until(() -> clickable(R.id.exercise_listen_select_a)));
        page(CourseMainPageFragment.class);
        ClassAnswerBean words = new ClassAnswerBean(0, List.of(new Detail(1, 601), new Detail(0, 602)), 0, 2, card.getSectionId(),
                card.getStudyId(), 60, card.getUserBuyId(), 2, card.getSectionId());
        AppTest.<SubmitClassAnswerReult>call(o -> KooService.submitPartAnswer(words, o));
        launch();
        // the listening part, right but for its listen-only page, comes back with all three stars (the lesson keeps them; no view draws them)
        assertEquals("3", until(() -> stars(1)));
        part(2);
        Fragment page = null;
        for (String sentence : new String[] {"Goodbye.", "Bye, Amy!"}) {
            page = next(page, ExerciseFollowNoticeRepeatFragment.class);
            speak(0, R.id.exercise_bottom_single_gourp, 1300);
            TextView fraction = until(() -> (TextView) shown(R.id.exercise_follow_notice_repeat_fraction));
            assertTrue(sentence + ": " + fraction.getText(), score(fraction) >= 80);
            tap(until(() -> clickable(R.id.exercise_foward_group)));
        }

        next(page, ExerciseFollowNoticeRepeatFragment.class);
        for (int attempt = 1; attempt <= 3; attempt++) {
            speak(0, R.id.exercise_bottom_single_gourp, 250);
            TextView fraction = until(() -> (TextView) shown(R.id.exercise_follow_notice_repeat_fraction));
            assertTrue(fraction.getText().toString(), score(fraction) < 80);
            // the recording and the model play back, then the page offers a retry (after the third, also the way on)
            View retry = until(() -> clickable(R.id.exercise_bottom_single_gourp));
            if (attempt < 3) tap(retry);
        }
        tap(until(() -> clickable(R.id.exercise_foward_group)));

        page(ReviewReportPage.class);
        TextView sentence = until(() -> find(R.id.review_report_page_pronounce_list, "See you tomorrow.", R.id.review_report_diffcult_pronounce_content));
        assertTrue(sentence.isShown());
        Map<Integer, Integer> sent = KooServer.submitted("13900001455", card.getSectionId(), 3);
        assertEquals(Map.of(631, 1, 632, 1, 633, 0), sent);
        assertEquals(Map.of(621, 0, 622, 1), KooServer.submitted("13900001455", card.getSectionId(), 1));
        assertEquals(List.of("听力 10/10", "词汇 0/10", "表达 10/10"), until(this::bars));
        Map<String, String> report = Map.of("sectionId", String.valueOf(card.getSectionId()), "isPreview", "0", "userBuyId", "");
        List<Integer> wrong = new ArrayList<>();
        AppTest.<ClassReviewResultBean>call(o -> KooService.getClassReviewResult(report, o)).getObject().getQuestionModelList()
                .forEach(q -> wrong.add(q.getSectionQuestion().getQuestionId()));
        assertEquals(List.of(602, 633), wrong);
    }

    /** A reading that passes, then a retry read badly: the page keeps the better reading, and the question is sent as right. */
    @Test
    public void readAfterTheModelRetryKeepsTheBetterReading() throws Exception {
        login("13900001457", 2);
        for (int part = 1; part <= 2; part++) {
            ClassAnswerBean done = new ClassAnswerBean(0, List.of(), 0, part, card.getSectionId(),
                    card.getStudyId(), 60, card.getUserBuyId(), 2, card.getSectionId());
            AppTest.<SubmitClassAnswerReult>call(o -> KooService.submitPartAnswer(done, o));
        }
        launch();
        part(2);
        Fragment page = next(null, ExerciseFollowNoticeRepeatFragment.class);
        speak(0, R.id.exercise_bottom_single_gourp, 1300);
        // retries read badly, until the page lets the learner on
        for (int attempt = 1; attempt <= 3; attempt++) {
            tap(until(() -> clickable(R.id.exercise_bottom_single_gourp)));
            speak(0, R.id.exercise_bottom_single_gourp, 250);
            TextView fraction = until(() -> (TextView) shown(R.id.exercise_follow_notice_repeat_fraction));
            assertTrue(fraction.getText().toString(), score(fraction) < 80);
        }
        for (int left = 2; left > 0; left--) {
            tap(until(() -> clickable(R.id.exercise_foward_group)));
            page = next(page, ExerciseFollowNoticeRepeatFragment.class);
            speak(0, R.id.exercise_bottom_single_gourp, 1300);
        }
        tap(until(() -> clickable(R.id.exercise_foward_group)));
        assertEquals(Integer.valueOf(1), until(() -> KooServer.submitted("13900001457", card.getSectionId(), 3)).get(631));
    }

    private void open(String phone, int card) throws Exception {
        login(phone, card);
        launch();
    }

    /** Logs the learner in with level 1 bought and finds that lesson of today's unit. */
    private void login(String phone, int index) throws Exception {
        AppTest.login(phone);
        AppTest.<BaseResponseMode>call(o -> KooService.confirmLevel("11", o));
        CurrentInfoBO info = AppTest.call(KooService::getCurrentInfo);
        PreferencesUtil.setBaseResourcedomain(info.getObject().getResourceDomain());
        SectionBO unit = AppTest.call(o -> KooService.getSectionsByUnit(info.getObject().getTodayUnit().getUnitId(),
                info.getObject().getShowUserBuyId(), o));
        card = unit.getObject().getSectionNewList().get(index);
    }

    /** Opens the lesson as its card does. */
    private void launch() {
        Bundle bundle = new Bundle();
        bundle.putInt("section_id", card.getSectionId());
        bundle.putLong("study_id", card.getStudyId());
        bundle.putLong("user_buy_id", card.getUserBuyId());
        bundle.putInt("fragment_id", R.id.courseMainFragment);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseFragmentActivity.class).putExtra("exercise", bundle);
        lesson = Robolectric.buildActivity(ExerciseFragmentActivity.class, intent).setup().get();
        page(CourseMainPageFragment.class);
        until(() -> card.getSectionChineseName().equals(text(R.id.course_main_title_text)));
    }

    /** Taps the part's row on the lesson page. */
    private void part(int index) throws InterruptedException {
        tap(until(() -> ((RecyclerView) lesson.findViewById(R.id.course_main_list)).getChildAt(index)));
    }

    /** Waits until the page on screen is of that class. */
    private <T extends Fragment> T page(Class<T> cls) {
        return next(null, cls);
    }

    /** Waits until a page of that class other than the one before is on screen. */
    private <T extends Fragment> T next(Fragment before, Class<T> cls) {
        return cls.cast(until(() -> {
            Fragment host = lesson.getSupportFragmentManager().findFragmentById(R.id.exercise_fragment);
            Fragment now = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return cls.isInstance(now) && now != before && now.isResumed() ? now : null;
        }));
    }

    /** Takes that role on the role page, reads its lines at that loudness, and gives the role's score shown back on the role page. */
    private TextView role(String name, int lines, int loudness) throws InterruptedException {
        tap(until(() -> find(R.id.exercise_cosplay_choose_recyclerview, name, R.id.exercise_situational_dialogue_item_head)));
        page(ExerciseCosplayFragment.class);
        for (int i = 0; i < lines; i++) {
            speak(0, R.id.exercise_bottom_single_gourp, loudness);
        }
        page(ExerciseCosplayChooseFragment.class);
        return until(() -> find(R.id.exercise_cosplay_choose_recyclerview, name, R.id.exercise_situational_dialogue_item_fraction));
    }

    /**
     * Taps start (if the page does not start recording by itself), says the words into the
     * microphone (a 440 Hz tone of that loudness for 0.4 s between silences, at the pace of the
     * app's clock) and taps stop.
     */
    private void speak(int start, int stop, int loudness) throws InterruptedException {
        byte[] pcm = new byte[32000];
        for (int s = 4800; s < 11200; s++) {
            short v = (short) (loudness * Math.sin(2 * Math.PI * 440 * s / 16000));
            pcm[2 * s] = (byte) v;
            pcm[2 * s + 1] = (byte) (v >> 8);
        }
        boolean[] spoken = {false};
        ShadowAudioRecord.AudioRecordSource microphone = new ShadowAudioRecord.AudioRecordSource() {
            long begin = -1;
            int pos;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                begin = begin < 0 ? SystemClock.uptimeMillis() : begin;
                try {
                    while (SystemClock.uptimeMillis() < begin + pos / 32) {
                        Thread.sleep(1); // 16 kHz, 16 bits: 32 bytes a millisecond of the app's clock
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = 0; i < size; i++, pos++) data[offset + i] = pos < pcm.length ? pcm[pos] : 0;
                spoken[0] |= pos >= pcm.length;
                return size;
            }
        };
        ShadowAudioRecord.setSourceProvider(record -> microphone);
        ShadowToast.reset();
        if (start != 0) tap(until(() -> clickable(start)));
        // a failed evaluation ends the recording by itself
        until(() -> spoken[0] && clickable(stop) != null || toast() != null);
        if (toast() == null) tap(clickable(stop));
    }

    /** The stars the lesson page's data gives that part, once it has them. */
    private String stars(int part) {
        com.ixleria.newglish.bean.room.Object data = lesson.getMViewModel().getClassDataBean().getValue();
        if (data == null) return null;
        for (UserAnswer a : data.getUserAnswerList()) {
            if (a.getPartNum() == part) return a.getStarNum();
        }
        return null;
    }

    /** The report's capability bars, each as "name progress/total", once the report has set them. */
    private List<String> bars() {
        List<String> bars = new ArrayList<>();
        ViewGroup group = (ViewGroup) ((ViewGroup) lesson.findViewById(R.id.review_report_head_histogram_groups)).getChildAt(0);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof SingleHistogram) {
                SingleHistogram bar = (SingleHistogram) group.getChildAt(i);
                bars.add(bar.getHistogramName() + " " + bar.getProgress() + "/" + bar.getTotalProgress());
            }
        }
        return bars.isEmpty() || bars.get(0).startsWith("测试") ? null : bars;
    }

    /** The view (or with 0 the text view) in the row of the list that shows that text. */
    @SuppressWarnings("unchecked")
    private <T extends View> T find(int list, String text, int id) {
        ViewGroup rows = lesson.findViewById(list);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            TextView t = with(rows.getChildAt(i), text);
            if (t != null) return (T) (id == 0 ? t : rows.getChildAt(i).findViewById(id));
        }
        return null;
    }

    private static TextView with(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = with(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static int score(TextView v) {
        Matcher m = SCORE.matcher(v.getText());
        assertTrue(v.getText().toString(), m.find());
        return Integer.parseInt(m.group(1));
    }

    private View shown(int id) {
        View v = lesson.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private View clickable(int id) {
        View v = shown(id);
        return v != null && v.isClickable() ? v : null;
    }

    private String text(int id) {
        TextView v = lesson.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : AppTest.toast();
    }

    private void tap(View v) throws InterruptedException {
        // the app's click guards drop a second tap within half a second of real time
        Thread.sleep(Constant.CLICK_DELAY_TIME + 10);
        v.performClick();
        idle(100);
    }

    /** The system's permission screen, where the learner allows the microphone (the pages ask before each recording). */
    private void grantPermissions() {
        ShadowActivity.IntentForResult asked = lesson == null ? null : shadowOf(lesson).getNextStartedActivityForResult();
        if (asked != null) {
            String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(lesson).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the app run (its clock at about four times real time, and its background work) until the value shows up. */
    private <T> T until(Supplier<T> value) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            grantPermissions();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) {
                System.out.print(com.ixleria.newglish.ViewTree.dump(lesson.getWindow().getDecorView()));
                throw new AssertionError("timed out");
            }
            idle(20);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
