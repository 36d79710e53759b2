package com.ixleria.newglish.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.CourseBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.study.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing levels, the course catalogue and the course detail, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /** J10: the zero-basics entry opens the choice with level 1 chosen; a combo of two needs both chosen, then they are bought and home opens. */
    @Test
    public void chooseLevelsAndConfirm() throws Exception {
        // rl_zero opens the choice with row 0 (level 1) already selected.
        ChoseLevelActivity chose = choose("13900000101", R.id.rl_zero); // the stand-in's learner with a combo of two levels
        RecyclerView levels = chose.findViewById(R.id.rv_level);
        assertTrue(row(levels, 0).findViewById(R.id.rl_content).isSelected());
        chose.findViewById(R.id.tv_confirm).performClick();
        // One level chosen for a two-level combo is refused and no dialog opens.
        assertEquals("请选择2个级别后点击确认按钮", AppTest.toast());

        // Row 2 is level 3, making the pair level 1 and level 3 that the dialog text names.
        row(levels, 2).findViewById(R.id.rl_content).performClick();
        idle();
        View dialog = confirm(chose);
        assertEquals("已选择level 1、level 3,\n确认后等级将不可更改，是否确认？", text(dialog, R.id.tv_content));
        // In this dialog, tv_negative_button is the button that confirms: the next screen started
        // is MainActivity.
        dialog.findViewById(R.id.tv_negative_button).performClick();
        idle();
        started(MainActivity.class);
        // Levels 1 and 3 now report status 0, and level 2 keeps 2, the status a level has before
        // it is bought.
        assertEquals(List.of(0, 2, 0), List.of(courses().get(0).getStatus(), courses().get(1).getStatus(), courses().get(2).getStatus()));
        // the combo's levels are taken
        assertEquals(1009, AppTest.<BaseResponseMode>call(o -> KooService.confirmLevel("12", o)).getMeta().getCode());
    }

    /** The CET-4 entry opens the choice with level 3 chosen; with nothing bought, confirming it is refused with the server's message. */
    @Test
    public void levelRefusedWithNothingBought() throws Exception {
        ChoseLevelActivity chose = choose("13900001210", R.id.rl_cet4); // the stand-in's learner on the trial plan
        // The CET-4 entry preselects row 2, that is level 3.
        assertTrue(row(chose.findViewById(R.id.rv_level), 2).findViewById(R.id.rl_content).isSelected());
        confirm(chose).findViewById(R.id.tv_negative_button).performClick();
        idle();
        assertEquals("您还没有可选的课程，请先购买", AppTest.toast());
        // The refusal starts no screen, and level 3 keeps status 2.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, courses().get(2).getStatus());
    }

    /** The level introduction: from the home's zero-basics entry, the dialog pages through the server's levels and its close button shuts it. */
    @Test
    public void levelIntroductionPagesThroughTheLevels() throws Exception {
        ChoseLevelActivity chose = choose("13900000103", R.id.rl_zero);
        chose.findViewById(R.id.tv_level_info).performClick();
        idle();
        DialogFragment shown = (DialogFragment) chose.getSupportFragmentManager().findFragmentByTag("level_dialog");
        assertTrue(shown.getDialog().isShowing());
        ViewPager2 pager = shown.getDialog().findViewById(R.id.level_introduction_viewpager2);
        assertEquals(9, pager.getAdapter().getItemCount());
        // Without smooth scrolling the page is in place after a single idle.
        pager.setCurrentItem(4, false);
        idle();
        // ViewPager2's only child is its internal RecyclerView. Adapter position 4 is the fifth
        // level.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(4).itemView;
        assertEquals("level 5", text(page, R.id.level_introduction_level));
        assertEquals("掌握约 2200 个常用词\n听懂A2+水平的日常对话\n用A2+水平的英语交流", text(page, R.id.level_introduction_description));

        shown.getDialog().findViewById(R.id.level_introduction_close).performClick();
        idle();
        assertEquals(null, chose.getSupportFragmentManager().findFragmentByTag("level_dialog"));
    }

    /** J15: the catalogue lists the levels; a bought level opens into its units, a unit opens home on it, a locked level offers the course. */
    @Test
    public void catalogueOpensUnitOrOffersCourse() throws Exception {
        AppTest.login("13900000011");
        ContentsActivity contents = Robolectric.buildActivity(ContentsActivity.class).setup().get();
        idle();
        RecyclerView levels = contents.findViewById(R.id.rv_contents);
        // Level 1 sits at position 1, not 0, in this list.
        View level1 = row(levels, 1);
        assertEquals("level 1", text(level1, R.id.tv_level));
        // cb_open expands the level, filling rv_child with its units.
        level1.findViewById(R.id.cb_open).performClick();
        idle();
        View unit = row(level1.findViewById(R.id.rv_child), 0);
        assertEquals("Unit1", text(unit, R.id.tv_unit));
        assertEquals("问候", text(unit, R.id.tv_title));
        unit.performClick();
        Intent home = started(MainActivity.class);
        // The unit tap passes the unit and level ids on the intent that opens home.
        assertEquals(1101, home.getIntExtra("unitId", 0));
        assertEquals(11, home.getIntExtra("levelId", 0));

        // Level 2 is not bought for this learner, so the tap offers the course instead of opening
        // units.
        row(levels, 2).findViewById(R.id.rl_content_parent).performClick();
        idle();
        View offer = dialog(contents);
        assertEquals("课程未购买", text(offer, R.id.tv_title));
        offer.findViewById(R.id.tv_button).performClick();
        started(ClassDetailActivity.class);
    }

    /** J28: a new user's home offers the course detail, which shows the product; buying hands off to WeChat and leaves the course unpaid. */
    @Test
    public void courseDetailBuysThroughWeChat() throws Exception {
        AppTest.login("13900000102");
        MainActivity.actionStart(RuntimeEnvironment.getApplication(), true);
        MainActivity main = AppTest.next(MainActivity.class);
        // Only the prefix is checked because the count comes from the server.
        assertTrue(text(main.getWindow().getDecorView(), R.id.tv_study_join_number).startsWith("已有 "));
        main.findViewById(R.id.tv_study_join_check).performClick();
        ClassDetailActivity detail = AppTest.next(ClassDetailActivity.class);
        assertEquals("level 1 课程", detail.getTitleBar().getTitleView().getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_pic)).getAdapter().getItemCount());

        detail.findViewById(R.id.tv_buy).performClick();
        // WeChat is not installed here, so buying stops at the toast and level 1 stays at status
        // 2.
        assertEquals(detail.getString(R.string.pay_wx_install), AppTest.toast());
        assertEquals(2, courses().get(0).getStatus());
        detail.findViewById(R.id.tv_discount).performClick();
        started(com.ixleria.newglish.mine.PublicNumberDiscountActivity.class);
    }

    /** Logs the learner in, opens the study home as login does and taps that entry of the level choice. */
    private static ChoseLevelActivity choose(String phone, int entry) throws Exception {
        AppTest.login(phone);
        MainActivity.actionStart(RuntimeEnvironment.getApplication(), true);
        AppTest.next(MainActivity.class).findViewById(entry).performClick();
        return AppTest.next(ChoseLevelActivity.class);
    }

    /** Taps confirm with the levels chosen: the dialog that asks. */
    private static View confirm(ChoseLevelActivity chose) {
        chose.findViewById(R.id.tv_confirm).performClick();
        idle();
        return dialog(chose);
    }

    private static java.util.List<CourseBO.ObjectBean> courses() {
        // The list is fetched anew on each call, so the statuses reflect the server after the
        // taps.
        CourseBO courses = AppTest.call(KooService::getCourseList);
        return courses.getObject();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds view holders only after measure and layout, and Robolectric runs no
        // layout pass by itself. A position outside 360x1280 gets no holder, and itemView then
        // throws.
        list.measure(0, 0);
        list.layout(0, 0, 360, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the dialog the screen shows last. */
    private static View dialog(FragmentActivity activity) {
        // Assumes the screen shows its dialog under the tag "BaseVerticalDialogFragment". Any
        // other tag gives null here.
        DialogFragment shown = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BaseVerticalDialogFragment");
        return shown.getDialog().getWindow().getDecorView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Intent started(Class<?> screen) {
        // getNextStartedActivity takes the intent off the queue, so each started intent can be
        // checked only once. If none was started, it is null and this throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
