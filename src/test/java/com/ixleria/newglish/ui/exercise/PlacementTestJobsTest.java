package com.ixleria.newglish.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.ViewTree;
import com.ixleria.newglish.adapter.MultiTypeAdapter;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.ClassAnswerBean;
import com.ixleria.newglish.bean.Detail;
import com.ixleria.newglish.bean.SubmitClassAnswerReult;
import com.ixleria.newglish.bean.room.ClassDataRoomAll;
import com.ixleria.newglish.bean.room.PartVo;
import com.ixleria.newglish.bean.room.QuestionModel;
import com.ixleria.newglish.common.Constant;
import com.ixleria.newglish.login.ChoseLevelActivity;
import com.ixleria.newglish.login.ClassDetailActivity;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.study.ui.MainActivity;
import com.ixleria.newglish.viewmodel.item.ExercisePicSelectItemVM;
import com.ixleria.newglish.viewmodel.item.ExerciseTextSelectItem;
import com.ixleria.newglish.widget.TestLevelRadarChartView;
import com.ixleria.newglish.widget.TextDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.CallbackObserver;

/**
 * The placement test jobs inside ExerciseFragmentActivity, opened from the study home's entries
 * (fragment_id admissionTest or entranceTest), logged in against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacementTestJobsTest {

    @Before
    public void setUp() {
        // the exercise host loads its notice sounds on start
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void takesThePlacementTestPartByPart() throws Exception {
        AppTest.login("13900001200"); // the stand-in's learner on the trial plan, not tested yet
        ExerciseFragmentActivity activity = open(R.id.admissionTest);
        // the paper loads behind a loading dialog, then reaches the page from the database
        until(() -> host(activity).getChildFragmentManager().findFragmentByTag("test_loading") == null
                && activity.getMViewModel().getLocalResBean().getValue() != null);
        activity.findViewById(R.id.admission_test_bottom_start_group).performClick();

        // each question is answered (the choices come shuffled); the countdown cards come between the parts
        List<String> cards = new ArrayList<>();
        List<Integer> pages = new ArrayList<>();
        List<Fragment> answered = new ArrayList<>();
        until(() -> {
            Fragment shown = host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
            View card = activity.findViewById(R.id.excessive_countdown_time_title);
            // Record a card's title only when it differs from the last one, so a card seen over
            // several polls is counted once.
            if (card != null && (cards.isEmpty() || !cards.get(cards.size() - 1).equals(((TextView) card).getText().toString()))) {
                cards.add(((TextView) card).getText().toString());
            }
            // A page already answered is skipped while it stays on screen. choice() gives null
            // until the choices show.
            View choice = shown == null || shown.getView() == null || answered.contains(shown) ? null : choice(shown.getView());
            if (choice != null) {
                // Only on the first question, check that leaving asks first.
                if (answered.isEmpty()) {
                    // leaving a page of the test asks first; the user goes on
                    activity.onBackPressed();
                    idle();
                    TextDialog pause = (TextDialog) host(activity).getChildFragmentManager().findFragmentByTag("base_breaking");
                    assertTrue(pause.text.getText().toString().startsWith("当前测试未完成"));
                    // The right-hand button continues the test.
                    pause.getDialog().findViewById(R.id.dialog_right_group).performClick();
                    idle();
                }
                answered.add(shown);
                pages.add(page(activity));
                choice.performClick();
                idle();
            }
            // The loop ends when the result page shows its plan list and level title.
            return activity.findViewById(R.id.admission_test_level_plan_recyclerview) != null
                    && activity.findViewById(R.id.admiss_test_level_plan_head_title) != null;
        });
        assertEquals(List.of("热身", "热身结束", "Part1 完成", "Part2 完成"), cards);
        // Five pages were answered; the first text page is the warm-up.
        assertEquals(List.of(R.id.textSelectFragment, R.id.listenSelectFragment, R.id.picSelectFragment,
                R.id.textSelectFragment, R.id.textSelectFragment), pages);
        // the warm-up does not count; three of the four scored answers were right
        assertEquals("level 4", text(activity, R.id.admiss_test_level_plan_head_title));
    }

    @Test
    public void historyOpensAResultAndTestsAgain() throws Exception {
        AppTest.login("13900001201");
        completeTest(true);

        ExerciseFragmentActivity activity = open(R.id.entranceTest);
        until(() -> rows(activity).getChildCount() == 1);
        // One test taken this month leaves 2 of the 3 allowed.
        assertEquals("本月还剩 2/3 次", text(activity, R.id.review_report_item_subtitle));
        assertEquals("level 5", text(activity, R.id.entrance_test_record_item_level));

        rows(activity).getChildAt(0).performClick();
        // Wait for the result list to fill and the history list to be gone, so later lookups find
        // the result page.
        untilOnly(activity, R.id.admission_test_level_plan_recyclerview, R.id.entrance_test_record_recy);
        assertEquals(R.id.admissionTestLevelPlan, page(activity));
        assertEquals("level 5", text(activity, R.id.admiss_test_level_plan_head_title));

        activity.onBackPressed();
        untilOnly(activity, R.id.entrance_test_record_recy, R.id.admission_test_level_plan_recyclerview);
        // From the history, the same button starts a new test while the quota allows.
        activity.findViewById(R.id.admiss_test_level_plan_bottom_group).performClick();
        until(() -> page(activity) == R.id.admissionTest);
    }

    @Test
    public void testingAgainPastTheMonthlyQuotaOnlyToasts() throws Exception {
        AppTest.login("13900001202");
        for (int i = 0; i < 3; i++) {
            completeTest(true);
        }

        ExerciseFragmentActivity activity = open(R.id.entranceTest);
        until(() -> rows(activity).getChildCount() == 3);
        assertEquals("本月还剩 0/3 次", text(activity, R.id.review_report_item_subtitle));
        // With 0 left, the button only toasts and the history page stays.
        activity.findViewById(R.id.admiss_test_level_plan_bottom_group).performClick();
        idle();
        assertEquals("您本月测试已超过次数限制", AppTest.toast());
        assertEquals(R.id.entranceTest, page(activity));
    }

    @Test
    public void resultShowsTheLevelAndMakesAPlan() throws Exception {
        AppTest.login("13900001203");
        completeTest(false);
        ExerciseFragmentActivity activity = openResult();
        // the listening question of the scored parts was wrong: 3 of 4 right
        assertEquals("level 4", text(activity, R.id.admiss_test_level_plan_head_title));
        assertEquals("欧标A2水平", text(activity, R.id.admiss_test_level_plan_head_subtitle));

        RecyclerView list = activity.findViewById(R.id.admission_test_level_plan_recyclerview);
        List<String> analysis = new ArrayList<>();
        TestLevelRadarChartView radar = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scroll first and idle so the item is laid out. findViewByPosition gives null for an
            // item that is off screen.
            list.scrollToPosition(i);
            idle();
            View item = list.getLayoutManager().findViewByPosition(i);
            if (item instanceof ViewGroup && ((ViewGroup) item).getChildAt(0) instanceof TestLevelRadarChartView) {
                radar = (TestLevelRadarChartView) ((ViewGroup) item).getChildAt(0);
            }
            if (item.findViewById(R.id.capa_ana_item_title) != null) {
                analysis.add(((TextView) item.findViewById(R.id.capa_ana_item_title)).getText() + " "
                        + ((TextView) item.findViewById(R.id.capa_ana_item_fraction)).getText());
            }
        }
        // Every listening question was answered wrong, so listening scores 0 and the others 100.
        assertEquals(List.of("词汇 100分", "听力 0分", "表达 100分"), analysis);
        // the radar's six axes, on its scale of five rings, drawn
        List<String> points = new ArrayList<>();
        radar.getPointBean().forEach(p -> points.add(p.getName() + " " + p.getScore()));
        // The scores map onto five rings, so 100 points becomes 5 and 0 stays 0. The three axes
        // the paper does not test are 0.
        assertEquals(List.of("词汇 5", "听力 0", "表达 5", "语法 0", "发音 0", "阅读 0"), points);
        ViewTree.render(radar);

        // with nothing bought there is no level to choose: the plan offers the course
        planButton(activity).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aComboOpensTheLevelChoiceAndAPlanAsksBeforeTheCourseDetail() throws Exception {
        AppTest.login("13900001204");
        completeTest(true);
        ExerciseFragmentActivity activity = openResult();
        // with a combo to choose from, the plan opens the level choice on the tested level
        planButton(activity).performClick();
        idle();
        Intent choice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChoseLevelActivity.class.getName(), choice.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(15, choice.getIntExtra("LevelId", 0));
        // meanwhile the learner has taken level 5 of the combo as a plan (ChoseLevelActivity's confirmation)
        assertEquals(0, AppTest.<BaseResponseMode>call(o -> KooService.confirmLevel("15", o)).getMeta().getCode());

        Thread.sleep(Constant.CLICK_DELAY_TIME); // the button's double-tap guard reads the wall clock
        planButton(activity).performClick();
        idle();
        // Nothing is started yet: with a plan already in place, the button asks first.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        TextDialog ask = (TextDialog) host(activity).getChildFragmentManager().findFragmentByTag("已有计划");
        assertTrue(ask.text.getText().toString().startsWith("当前已有计划"));
        ask.getDialog().findViewById(R.id.dialog_right_group).performClick();
        idle();
        assertEquals(ClassDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- the app's ways in

    /**
     * Opens the study home as login does and taps its placement entry: the 5-minute test card for
     * a learner not tested yet, "test again" for one who has been.
     */
    private static ExerciseFragmentActivity open(int page) {
        MainActivity.actionStart(RuntimeEnvironment.getApplication(), true);
        MainActivity main = AppTest.next(MainActivity.class);
        // A learner not tested yet sees the 5-minute card; one already tested sees "test again".
        int entry = page == R.id.admissionTest ? R.id.rl_5m_test : R.id.rl_tested_judege_again;
        until(() -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        ExerciseFragmentActivity activity = AppTest.next(ExerciseFragmentActivity.class);
        // Wait until the exercise host has navigated to the requested destination.
        until(() -> page(activity) == page);
        return activity;
    }

    /** The history's last test, opened from its row. */
    private static ExerciseFragmentActivity openResult() {
        ExerciseFragmentActivity activity = open(R.id.entranceTest);
        until(() -> rows(activity).getChildCount() > 0);
        rows(activity).getChildAt(0).performClick();
        untilOnly(activity, R.id.admission_test_level_plan_recyclerview, R.id.entrance_test_record_recy);
        return activity;
    }

    /** The result's "make my plan" button, at the end of its list. */
    private static View planButton(ExerciseFragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.admission_test_level_plan_recyclerview);
        // Scroll to the last item so the button is laid out and findViewById can find it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        return activity.findViewById(R.id.admiss_test_level_plan_bottom_group);
    }

    /**
     * Takes and submits a whole paper through the server's API (what the question pages send):
     * all right, or the listening questions wrong. Gives the quiz id.
     */
    private static int completeTest(boolean allRight) {
        ClassDataRoomAll paper = AppTest.call(KooService::getAdmissionTestVolumeGroup);
        int quiz = paper.getObject().getQuizId();
        List<PartVo> parts = paper.getObject().getPartVo();
        for (int part = 0; part < parts.size(); part++) {
            List<Detail> details = new ArrayList<>();
            for (QuestionModel q : parts.get(part).getQuestionModelList()) {
                // When allRight is false, only questions of capability type 5 are sent as wrong.
                boolean right = allRight || q.getSectionQuestion().getCapabilityType() != 5;
                details.add(new Detail(right ? 1 : 0, q.getSectionQuestion().getQuestionId()));
            }
            // part is the part's index in the paper; the quiz id is passed twice.
            ClassAnswerBean answer = new ClassAnswerBean(0, details, 0, part, quiz, 0, 30, 0, 3, quiz);
            AppTest.call((CallbackObserver<SubmitClassAnswerReult> o) -> KooService.submitPartAnswer(answer, o));
        }
        return quiz;
    }

    // ---------------------------------------------------------------- looking

    private static Fragment host(ExerciseFragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.exercise_fragment);
    }

    private static int page(ExerciseFragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.exercise_fragment).getCurrentDestination().getId();
    }

    /**
     * The choice to take on a question page, once it shows its choices: "True" when listening, the
     * right picture, and the text choices "An apple", "Nice to meet you, too." and (wrong) "A desk".
     */
    private static View choice(View page) {
        View listen = page.findViewById(R.id.exercise_listen_select_a);
        if (listen != null) {
            return listen;
        }
        RecyclerView list = page.findViewById(R.id.exercise_text_answers);
        list = list != null ? list : page.findViewById(R.id.exercise_pic_select);
        // An empty list means the choices are not shown yet; null keeps the caller polling.
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        List<MultiTypeAdapter.IItem> items = ((MultiTypeAdapter) list.getAdapter()).getDatas();
        for (int i = 0; i < items.size(); i++) {
            // The pictures come shuffled, so the right one is found by its option's flag, not by
            // position.
            if (items.get(i) instanceof ExercisePicSelectItemVM && ((ExercisePicSelectItemVM) items.get(i)).getOpt().getRight()) {
                return list.getLayoutManager().findViewByPosition(i).findViewById(R.id.exercise_pic_select_pic_round);
            }
            if (items.get(i) instanceof ExerciseTextSelectItem
                    && List.of("An apple", "Nice to meet you, too.", "A desk").contains(((ExerciseTextSelectItem) items.get(i)).getText())) {
                return list.getLayoutManager().findViewByPosition(i);
            }
        }
        return null;
    }

    private static RecyclerView rows(ExerciseFragmentActivity activity) {
        return activity.findViewById(R.id.entrance_test_record_recy);
    }

    /** Waits until the page with the first list has filled it and the page with the second is gone. */
    private static void untilOnly(ExerciseFragmentActivity activity, int shown, int gone) {
        until(() -> {
            RecyclerView list = activity.findViewById(shown);
            return list != null && list.getChildCount() > 0 && activity.findViewById(gone) == null;
        });
    }

    private static String text(ExerciseFragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Each call runs 500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main looper (Room answers from its own thread) until the condition holds. */
    private static void until(BooleanSupplier condition) {
        // The deadline is 60 seconds of wall time. Room answers on its own thread, so the real
        // sleep below gives it time.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
