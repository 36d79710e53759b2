package com.ixleria.newglish.study.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.login.ContentsActivity;
import com.ixleria.newglish.mine.CertificateActivityTest;
import com.ixleria.newglish.study.ui.fragment.MineFragment;
import com.ixleria.newglish.study.ui.fragment.StudyFragment;
import com.ixleria.newglish.utils.rx.RxBus;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.KooServer;

/** The study home and the Mine tab of MainActivity, for the stand-in's learners who have bought level 1. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** J6: the study home greets the learner and shows today's unit as cards; a card opens its lesson. */
    @Test
    public void studyHomeShowsTodaysCards() throws Exception {
        // The greeting and the unit line come from the learner's own data, so the first test
        // asserts them for this phone only.
        View study = tab(home("13900000011"), StudyFragment.class);
        assertEquals("Hi,学员001...", text(study, R.id.tv_hello));
        assertEquals("level 1 - unit1", text(study, R.id.tv_level));
        ViewPager cards = study.findViewById(R.id.vp_study);
        // Today's unit is three cards and the pager starts on the first. getChildAt(0) below
        // relies on that first card being the one shown.
        assertEquals(3, cards.getAdapter().getCount());
        assertEquals(0, cards.getCurrentItem());
        View today = cards.getChildAt(0);
        assertEquals("Lesson1", text(today, R.id.tv_lesson));
        assertEquals("初次见面", text(today, R.id.tv_title));

        today.performClick();
        // Opening a lesson passes its arguments in a Bundle under "exercise": fragment_id picks
        // the page, section_id the lesson.
        Bundle lesson = started("ui.exercise.ExerciseFragmentActivity").getBundleExtra("exercise");
        assertEquals(R.id.courseMainFragment, lesson.getInt("fragment_id"));
        assertEquals(110101, lesson.getInt("section_id"));
    }

    /** An expired level: the home's bar says so and offers the course again, as its lesson cards and the catalogue do. */
    @Test
    public void expiredCourseOffersRenewal() throws Exception {
        MainActivity main = home("13900001901"); // the stand-in's learner whose level 1 was bought 400 days ago
        View study = tab(main, StudyFragment.class);
        // The overtime bar only shows for a level past its term. The renew dialog, the card dialog
        // and the catalogue row each repeat the same offer.
        assertEquals(View.VISIBLE, study.findViewById(R.id.rl_overtime).getVisibility());
        assertEquals("level 1 课程已到期", text(study, R.id.tv_remind_overtime));
        study.findViewById(R.id.rl_overtime).performClick();
        View renew = dialog(main);
        assertEquals("课程已过期", text(renew, R.id.tv_title));
        renew.findViewById(R.id.tv_button).performClick();
        // Only the class of the screen opened is checked; started() also consumes that intent, so
        // the next call sees the following one.
        started("login.ClassDetailActivity");

        ((ViewPager) study.findViewById(R.id.vp_study)).getChildAt(0).performClick();
        View card = dialog(main);
        assertEquals("请重新购买课程，继续学习", text(card, R.id.tv_content));
        card.findViewById(R.id.tv_negative_button).performClick();
        started("login.ClassDetailActivity");

        study.findViewById(R.id.tv_list).performClick();
        RecyclerView levels = AppTest.next(ContentsActivity.class).findViewById(R.id.rv_contents);
        // Until it is measured and laid out, the RecyclerView holds no view holders and
        // findViewHolderForAdapterPosition returns null. 360×1280 is enough for the row checked.
        levels.measure(0, 0);
        levels.layout(0, 0, 360, 1280);
        assertEquals("过期", text(levels.findViewHolderForAdapterPosition(1).itemView, R.id.tv_overtime));
    }

    /** A level whose lessons are all done is still the learner's course. */
    @Test
    public void finishedLevelIsStillMyCourse() throws Exception {
        AppTest.login("13900001702"); // the stand-in's learner who has bought level 2
        // The level's lessons are finished on the server before the home loads, so the home reads
        // the finished state on first load.
        CertificateActivityTest.finishLevel2();
        View study = tab(home("13900001702"), StudyFragment.class);
        assertEquals("level 2 - unit1", text(study, R.id.tv_level));
        assertEquals("我的课程", text(study, R.id.tv_remind));
    }

    /** Back on the home after a lesson's report, with the session timed out meanwhile: the home keeps its cards. */
    @Test
    public void refreshWithExpiredSessionKeepsTheHome() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // This catches errors RxJava cannot deliver to a subscriber. Reset in finally, so later
        // tests get the default handler back.
        RxJavaPlugins.setErrorHandler(crashes::add); // on a phone, what reaches it ends the app
        try {
            AppTest.login("13900000011");
            // MainActivity is built here rather than through home(), because the test needs the
            // controller to pause, stop and resume it.
            MainActivity.actionStart(RuntimeEnvironment.getApplication(), true);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // The refresh event is sent while the screen is stopped, and the session expires
            // before it resumes. So whatever the resume runs happens with a dead session.
            main.pause().stop();
            RxBus.getInstance().send("refrash_section_list"); // as a lesson's report page does
            shadowOf(Looper.getMainLooper()).idle();
            KooServer.expireSessions();
            main.start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // Comparing with an empty list makes a failure print the errors themselves.
            assertEquals(new ArrayList<Throwable>(), crashes);
            assertEquals("level 1 - unit1", text(tab(main.get(), StudyFragment.class), R.id.tv_level));
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The Mine tab shows the learner and opens each of its screens. */
    @Test
    public void mineTabOpensItsScreens() throws Exception {
        MainActivity main = home("13900000011");
        main.findViewById(R.id.ll_mine).performClick();
        // The Mine entry moves the main pager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_study)).getCurrentItem());
        View mine = tab(main, MineFragment.class);
        assertEquals("学员0011", text(mine, R.id.tv_name));

        mine.findViewById(R.id.tv_notes).performClick();
        assertEquals(11, started("mine.NotesActivity").getIntExtra("levelId", 0));
        mine.findViewById(R.id.tv_my_class).performClick();
        assertEquals(R.id.studentClass, started("ui.exercise.ExerciseFragmentActivity").getBundleExtra("exercise").getInt("fragment_id"));
        int[] entries = {R.id.tv_certificate, R.id.tv_timer_remind, R.id.tv_discount, R.id.tv_faq, R.id.tv_setting};
        String[] screens = {"mine.CertificateActivity", "mine.TimerRemindActivity", "mine.PublicNumberDiscountActivity",
                "mine.FAQActivity", "mine.SettingActivity"};
        // Each click must start exactly one screen. Otherwise started() reads the wrong intent, or
        // a null one, for the next entry.
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            started(screens[i]);
        }
    }

    /** Logs the learner in and opens the main screen as login does. */
    private static MainActivity home(String phone) throws Exception {
        AppTest.login(phone);
        // true is passed as login passes it; AppTest.next then builds the activity that was
        // started.
        MainActivity.actionStart(RuntimeEnvironment.getApplication(), true);
        return AppTest.next(MainActivity.class);
    }

    private static View tab(MainActivity main, Class<? extends Fragment> page) {
        // Only fragments already added are searched, and the view is null until the fragment has
        // created it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The view of the dialog the screen shows last. */
    private static View dialog(MainActivity main) {
        // The dialog's transaction is committed asynchronously, so the looper must run before the
        // tag lookup can find it.
        shadowOf(Looper.getMainLooper()).idle();
        // The decor view is returned so dialog widgets can be looked up by id like any other view.
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BaseVerticalDialogFragment")).getDialog().getWindow().getDecorView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The intent of the screen the app opened last, which must be that one (a class under the app's package). */
    static Intent started(String screen) {
        // A null intent here means nothing was started, and getComponent() then throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call pops one started intent from Robolectric's queue; the class name must be the
        // app package plus the given suffix.
        assertEquals("com.ixleria.newglish." + screen, intent.getComponent().getClassName());
        return intent;
    }
}
