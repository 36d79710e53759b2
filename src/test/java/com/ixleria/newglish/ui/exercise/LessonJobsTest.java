package com.ixleria.newglish.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.adapter.MultiTypeAdapter;
import com.ixleria.newglish.bean.ClassAnswerBean;
import com.ixleria.newglish.bean.Detail;
import com.ixleria.newglish.bean.SubmitClassAnswerReult;
import com.ixleria.newglish.common.CacheConfig;
import com.ixleria.newglish.common.Constant;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.study.ui.MainActivity;
import com.ixleria.newglish.study.ui.SharePosterActivity;
import com.ixleria.newglish.study.ui.fragment.StudyFragment;
import com.ixleria.newglish.ui.result.ReviewReportPage;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.viewmodel.item.ExercisePicSelectItemVM;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.KooServer;

/**
 * A learner who has bought level 1 studies the second lesson of today's unit (the stand-in's
 * lesson2, whose questions are all answered without speaking), opened from its card on the study
 * home. A wrong answer on a page that checks it is tried again, as the page allows once.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonJobsTest {

    private static final int SECTION = 110102;
    private final List<DataSource> heard = new ArrayList<>();
    private ExerciseFragmentActivity lesson;

    @Before
    public void setUp() {
        // every sound plays for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            heard.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /**
     * J11 with J12a, b, c, f, i: clocking in must wait; the listening part is studied page by page,
     * submitted, and opens the next part.
     */
    @Test
    public void listeningPartIsStudiedAndSubmitted() throws Exception {
        open("13900001301", false);
        // clocking in waits for the whole lesson
        tap(until(() -> shown(R.id.course_main_unpunch_content)));
        assertEquals("请先完成学习，再来打卡哦～", AppTest.toast());
        part(0);
        page(ExerciseListenFragment.class);
        assertEquals("Hello, I am Tom.", text(row(R.id.exercise_listen_original_text, "Hello, I am Tom.")));
        tap(until(() -> shown(R.id.exercise_follow_notice_repeat_bottom)));

        page(ExerciseTextSelectFragment.class);
        wrong(row(R.id.exercise_text_answers, "A dog"));
        tap(row(R.id.exercise_text_answers, "A cat"));

        page(ExerciseSingleWordListenFragment.class);
        assertEquals("apple", text(until(() -> shown(R.id.exercise_single_word_listen_text))));
        tap(until(() -> shown(R.id.exercise_foward_group)));

        page(ExercisePicSelectFragment.class);
        wrong(picture("pic2.png"));
        tap(picture("pic1.png"));
        assertEquals("Which one is a cat?", text(until(() -> shown(R.id.exercise_pic_select_answer_text))));

        page(ExerciseListenSelectFragment.class);
        wrong(until(() -> shown(R.id.exercise_listen_select_b)));
        tap(until(() -> shown(R.id.exercise_listen_select_a)));

        page(CourseMainPageFragment.class);
        // the part's pictures and sounds were downloaded into the lesson's cache
        File picture = new File(CacheConfig.getResCache(String.valueOf(SECTION)), "lesson1/pic1.png");
        assertEquals(new File("stubs/server/data/res/lesson1/pic1.png").length(), picture.length());
        RecyclerView parts = lesson.findViewById(R.id.course_main_list);
        assertTrue(until(() -> parts.getChildAt(1).isClickable()));
        assertFalse(parts.getChildAt(2).isClickable());
        // a page's first answer is what counts; the listening pages ask nothing
        Map<Integer, Integer> sent = KooServer.submitted("13900001301", SECTION, 1);
        assertEquals("{502=0, 504=0, 505=0}", String.valueOf(sent));
    }

    /** J12g, h, b (type 19) and J13: the word part and the last two parts, then the report and the check-in poster. */
    @Test
    public void lastPartsEndInTheReport() throws Exception {
        open("13900001302", true);
        part(until(this::lastClickable));

        page(ExerciseWordSelectFragment.class);
        tap(row(R.id.exercise_word_select_answers, "o"));
        wrong(until(() -> shown(R.id.exercise_word_select_answers_sub)));
        tap(row(R.id.exercise_word_select_answers, "a"));
        tap(until(() -> shown(R.id.exercise_word_select_answers_sub)));

        page(ExerciseWordUseSelectFragment.class);
        tap(row(R.id.exercise_word_use_select_answers, "go"));
        tap(row(R.id.exercise_word_use_select_answers, "week"));
        wrong(until(() -> shown(R.id.exercise_word_use_select_answers_sub)));
        tap(row(R.id.exercise_word_use_select_answers, "goes"));
        tap(row(R.id.exercise_word_use_select_answers, "day"));
        tap(until(() -> shown(R.id.exercise_word_use_select_answers_sub)));

        page(ExerciseTextSelectFragment.class);
        assertEquals("What is this?", text(until(() -> shown(R.id.exercise_text_title))));
        tap(row(R.id.exercise_text_answers, "It is a cat."));

        for (String answer : new String[] {"Hi Tom, I am Amy.", "Nice to meet you, too."}) {
            page(CourseMainPageFragment.class);
            part(until(this::lastClickable));
            page(ExerciseTextSelectFragment.class);
            tap(row(R.id.exercise_text_answers, answer));
        }
        assertEquals("{511=0, 512=0, 513=1}", String.valueOf(KooServer.submitted("13900001302", SECTION, 2)));

        page(ReviewReportPage.class);
        View word = row(R.id.review_report_page_word_list, "every day");
        row(R.id.review_report_page_word_list, "cat");
        heard.clear();
        tap(word.findViewById(R.id.review_report_diffcult_words_first_play_groups));
        // the word's recording, from the server
        assertTrue(until(() -> heard.contains(DataSource.toDataSource(PreferencesUtil.getBaseResourcedomain() + "/lesson1/a3.mp3"))));

        lesson.onBackPressed();
        page(CourseMainPageFragment.class);
        Intent poster = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SharePosterActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals(SECTION, poster.getIntExtra("sectionId", 0));
    }

    /** The exercise menu, opened with no start page as ExerciseActivity opens it, stays when the screen turns. */
    @Test
    public void exerciseMenuStaysWhenTheScreenTurns() throws Exception {
        ActivityController<ExerciseFragmentActivity> screen = Robolectric.buildActivity(ExerciseFragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExerciseFragmentActivity.class)).setup();
        lesson = screen.get();
        page(ExerciseMainFragment.class);
        lesson = screen.recreate().get();
        page(ExerciseMainFragment.class);
        assertFalse(lesson.isFinishing());
    }

    /** Logs in a learner who has bought level 1 and taps the card of the unit's second lesson on the study home. */
    private void open(String phone, boolean listeningDone) throws Exception {
        AppTest.login(phone);
        if (listeningDone) {
            submitListeningPart(phone);
        }
        MainActivity.actionStart(RuntimeEnvironment.getApplication(), true);
        MainActivity home = AppTest.next(MainActivity.class);
        ViewPager cards = until(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof StudyFragment) return (ViewPager) f.requireView().findViewById(R.id.vp_study);
            }
            return null;
        });
        tap(until(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > 1 ? cards.getChildAt(1) : null));
        lesson = AppTest.next(ExerciseFragmentActivity.class);
        page(CourseMainPageFragment.class);
        until(() -> "早上好".equals(text(lesson.findViewById(R.id.course_main_title_text))));
    }

    /** The listening part, as an earlier session of the app submitted it. */
    public static void submitListeningPart(String phone) {
        List<Detail> details = new ArrayList<>();
        for (int id : new int[] {501, 502, 503, 504, 505}) {
            details.add(new Detail(1, id));
        }
        ClassAnswerBean part = new ClassAnswerBean(0, details, 0, 1, SECTION, SECTION, 60, 11, 1, SECTION);
        SubmitClassAnswerReult result = AppTest.call(o -> KooService.submitPartAnswer(part, o));
        assertEquals(phone, "0", result.getMeta().getCode());
    }

    /** Taps the part's row on the lesson page. */
    private void part(int index) throws InterruptedException {
        RecyclerView parts = lesson.findViewById(R.id.course_main_list);
        tap(until(() -> parts.getChildAt(index)));
    }

    /** The index of the last part the lesson page lets the learner open. */
    private Integer lastClickable() {
        RecyclerView parts = lesson.findViewById(R.id.course_main_list);
        int last = -1;
        for (int i = 0; parts != null && i < parts.getChildCount(); i++) {
            last = parts.getChildAt(i).isClickable() ? i : last;
        }
        return last > 0 ? last : null;
    }

    /** Waits until the page on screen is of that class. */
    private <T extends Fragment> T page(Class<T> cls) {
        return cls.cast(until(() -> {
            Fragment host = lesson.getSupportFragmentManager().findFragmentById(R.id.exercise_fragment);
            Fragment now = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return cls.isInstance(now) && now.isResumed() ? now : null;
        }));
    }

    /** The shown row of the list that shows that text. */
    private View row(int list, String text) {
        return until(() -> {
            ViewGroup rows = lesson.findViewById(list);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i).isShown() && has(rows.getChildAt(i), text)) return rows.getChildAt(i);
            }
            return null;
        });
    }

    /** The shown picture choice that shows that picture file. */
    private View picture(String file) {
        return until(() -> {
            RecyclerView rows = lesson.findViewById(R.id.exercise_pic_select);
            MultiTypeAdapter adapter = rows == null ? null : (MultiTypeAdapter) rows.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                ExercisePicSelectItemVM item = (ExercisePicSelectItemVM) adapter.getDatas().get(i);
                RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                if (row != null && row.itemView.isShown() && file.equals(item.getImageFile().getValue().getName())) {
                    return row.itemView.findViewById(R.id.exercise_pic_select_pic_round);
                }
            }
            return null;
        });
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private View shown(int id) {
        View v = lesson.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    /** The text the view (or its first text child) shows. */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private static void tap(View v) throws InterruptedException {
        // the app's click guards drop a tap that follows another within half a second
        Thread.sleep(Constant.CLICK_DELAY_TIME + 10);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a wrong answer and lets the page show it and set the question again. */
    private static void wrong(View v) throws InterruptedException {
        tap(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Lets the app run (its clock and its background work) until the value is there. */
    private static <T> T until(Supplier<T> value) {
        long end = System.currentTimeMillis() + 30_000;
        T v;
        while ((v = value.get()) == null || Boolean.FALSE.equals(v)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return v;
    }
}
