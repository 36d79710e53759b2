/*
 * Drives the student's class pages inside ExerciseFragmentActivity against the test server, and
 * holds the helpers that TeacherClassTest imports. Each test sets up server state through
 * KooService calls wrapped by AppTest.call, opens the activity on a navigation page, taps and
 * types as a user would, then checks both the page shown and what the server returns afterwards.
 * tap() keeps a static timestamp so successive taps get past the app's double-tap guard. tap, type
 * and opened all idle the main looper before they return, so the assertions that follow see
 * finished work.
 */
package com.ixleria.newglish.ui.classmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.ClassRankListBean;
import com.ixleria.newglish.bean.CurrentInfoBO;
import com.ixleria.newglish.bean.MyClassItemBean;
import com.ixleria.newglish.bean.StringObjecBean;
import com.ixleria.newglish.bean.SubmitClassAnswerReult;
import com.ixleria.newglish.bean.TeacherInfoBean;
import com.ixleria.newglish.bean.UserInfoBO;
import com.ixleria.newglish.login.LoginActivity;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity;
import com.ixleria.newglish.utils.PreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The student's class jobs, inside ExerciseFragmentActivity with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StudentClassTest {

    @Before
    public void setUp() {
        // the activity loads its notice sounds; Robolectric's player needs to be told they exist
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void studentChoosesHisIdentityAndJoinsByCode() throws Exception {
        // A teacher's class has to exist first; its code is what the student types.
        String code = teacherWithClass("13900001601", "Class 1601");
        login("13900001602");
        ExerciseFragmentActivity a = open(R.id.studentClass);

        // first use: the identity chooser; a student without a class is sent to the join page
        tap(inDialog(a, "identity_chose", R.id.dialog_content_identity_student));
        assertTrue(page(a) instanceof JoinClassPage);
        View join = a.findViewById(R.id.join_class_btn);
        // Five of the six characters leave the last box empty.
        type(a.findViewById(R.id.join_class_vicv_code), code.substring(0, 5));
        assertFalse("the join button waits for the whole code", join.isClickable());
        type(a.findViewById(R.id.join_class_vicv_code), code);
        tap(join);

        assertTrue(page(a) instanceof StudentClass);
        // 1 is the student identity, the same number classes() takes for a student.
        assertEquals(1, PreferencesUtil.getIdentitytype());
        RecyclerView list = a.findViewById(R.id.class_list_content);
        assertEquals(1, list.getChildCount());
        assertEquals("Class 1601", text(list.getChildAt(0), R.id.class_item_name));
        // The server records the chosen identity as well, not only the preferences.
        UserInfoBO me = AppTest.call(o -> KooService.getUserInfo(o));
        assertEquals(1, me.getObject().getIdentityType());
    }

    @Test
    public void invitationLinkFillsTheCodeAndAWrongOrClosedCodeIsRefused() throws Exception {
        String code = teacherWithClass("13900001603", "Class 1603");
        // While the teacher is still logged in, the class's join type is set to 1, which makes the
        // join attempt further down fail for a closed class.
        AppTest.<StringObjecBean>call(o -> KooService.updataClassJoinType(1, classes(2).getObject().get(0).getId(), o));
        // The deep link carries the code as InvitationCode and is aimed straight at
        // ExerciseFragmentActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("newglish://joinclass?InvitationCode=" + code))
                .setClass(RuntimeEnvironment.getApplication(), ExerciseFragmentActivity.class);

        // not logged in (no session): the page sends the user to log in, remembering the join
        PreferencesUtil.setSid("");
        ExerciseFragmentActivity a = Robolectric.buildActivity(ExerciseFragmentActivity.class, link).setup().get();
        idle();
        assertTrue(page(a) instanceof JoinClassPage);
        ViewGroup boxes = a.findViewById(R.id.join_class_vicv_code);
        // Each box holds one character, so joining the six boxes gives back the link's code.
        assertEquals(code, text(boxes, 0) + text(boxes, 1) + text(boxes, 2) + text(boxes, 3) + text(boxes, 4) + text(boxes, 5));
        tap(a.findViewById(R.id.join_class_btn));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // This flag stays set so the join can be resumed after the login.
        assertTrue(PreferencesUtil.getIsFormJoinCode());

        login("13900001604");
        // A fresh activity from the same link, this time with a session.
        a = Robolectric.buildActivity(ExerciseFragmentActivity.class, link).setup().get();
        idle();
        boxes = a.findViewById(R.id.join_class_vicv_code);
        tap(a.findViewById(R.id.join_class_btn));
        // The code is right, but joining that class was closed above.
        assertEquals("班级已关闭加入", AppTest.toast());

        // Any six characters other than the real code will do; "111111" is used only when the real
        // code is "000000".
        type(boxes, "000000".equals(code) ? "111111" : "000000");
        tap(a.findViewById(R.id.join_class_btn));
        assertEquals("邀请码不存在", AppTest.toast());
        assertTrue(page(a) instanceof JoinClassPage);
        // Neither refusal put the student into a class.
        assertEquals(0, classes(1).getObject().size());
    }

    @Test
    public void studentRenamesHimselfInHisClassAndFindsHimselfInItsRanking() throws Exception {
        String code = teacherWithClass("13900001605", "Class 1605");
        login("13900001606");
        // joined earlier, as the join page does it
        AppTest.<StringObjecBean>call(o -> KooService.updateUserIdentity(1, o));
        AppTest.<StringObjecBean>call(o -> KooService.joinClass(code, o));
        PreferencesUtil.setIdentitytype(1);
        ExerciseFragmentActivity a = open(R.id.studentClass);

        tap(((RecyclerView) a.findViewById(R.id.class_list_content)).getChildAt(0));
        assertTrue(page(a) instanceof StudentClassInfoPage);
        // A student without a real name is asked for one on entering the class.
        assertEquals("请修改个人信息为真实姓名", AppTest.toast());
        tap(a.findViewById(R.id.modification_of_personal_information));
        View submit = a.findViewById(R.id.student_modify_submit);
        assertFalse("an empty name can't be sent", submit.isClickable());
        ((EditText) a.findViewById(R.id.student_modify_name_item_value)).setText("王小明");
        // Idling lets the name field's listener make submit clickable before tap checks it.
        idle();
        tap(submit);

        assertTrue(page(a) instanceof StudentClassInfoPage);
        assertEquals("王小明", text(a, R.id.class_name_value));
        tap(a.findViewById(R.id.class_leaderborad_card));
        assertTrue(page(a) instanceof ClassRankingPage);
        RecyclerView ranking = a.findViewById(R.id.class_ranking_list);
        assertEquals("王小明", text(ranking.getChildAt(0), R.id.class_ranking_title_name));
        long classId = classes(1).getObject().get(0).getId();
        ClassRankListBean served = AppTest.call(o -> KooService.getRankingList(classId, o));
        // The server's ranking carries the new name too, in first place.
        assertEquals("王小明", served.getObject().getList().get(0).getUserName());
    }

    // ------------------------------------------------------------------ shared with TeacherClassTest

    private static long lastTap;

    /** Logs in and stores what the study home stores before the user reaches the class pages. */
    static void login(String phone) throws Exception {
        AppTest.login(phone);
        UserInfoBO me = AppTest.call(o -> KooService.getUserInfo(o));
        PreferencesUtil.setIdentitytype(me.getObject().getIdentityType());
        PreferencesUtil.setUserId(me.getObject().getUserId());
        CurrentInfoBO info = AppTest.call(o -> KooService.getCurrentInfo(o));
        PreferencesUtil.setBaseResourcedomain(info.getObject().getResourceDomain());
    }

    /** A certified teacher (logged in) with one class made through the app's requests; its code. */
    static String teacherWithClass(String phone, String name) throws Exception {
        AppTest.login(phone);
        // Certifies the user as a teacher through the request the certification page sends, with a
        // mail address built from the phone.
        AppTest.<SubmitClassAnswerReult>call(o -> KooService.submitEggTeacher(new TeacherInfoBean("1", "t" + phone + "@company.example", "李老师"), o));
        Map<String, String> p = new HashMap<>();
        p.put("levelId", "11");
        p.put("className", name);
        p.put("url", "");
        p.put("totalCount", "30");
        // 86400000 ms is one day, so the class runs from yesterday to 30 days ahead; the L keeps
        // 30 * 86400000 in long arithmetic, because that product exceeds the int range.
        p.put("classBeginTime", String.valueOf(System.currentTimeMillis() - 86400000L));
        p.put("classEndTime", String.valueOf(System.currentTimeMillis() + 30 * 86400000L));
        StringObjecBean made = AppTest.call(o -> KooService.creatTeacherClass(p, o));
        assertEquals("0", made.getMeta().getCode());
        // Returns the code of the teacher's first listed class, which for a new teacher is the one
        // just made.
        return classes(2).getObject().get(0).getClassCode();
    }

    /** The logged-in user's classes as teacher (2) or student (1). */
    static MyClassItemBean classes(int identity) {
        return AppTest.call(o -> KooService.getClassInfo(identity, o));
    }

    /** Opens ExerciseFragmentActivity on a page, as the app's callers do (bundle "exercise", fragment_id). */
    static ExerciseFragmentActivity open(int page) {
        return opened(page).get();
    }

    /**
     * Returns the controller rather than the activity, so that a test can recreate it.
     */
    static ActivityController<ExerciseFragmentActivity> opened(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_id", page);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseFragmentActivity.class).putExtra("exercise", bundle);
        ActivityController<ExerciseFragmentActivity> a = Robolectric.buildActivity(ExerciseFragmentActivity.class, intent).setup();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page the navigation shows. */
    static Fragment page(ExerciseFragmentActivity a) {
        // The NavHostFragment's child manager marks the shown destination as its primary
        // navigation fragment.
        return host(a).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static NavHostFragment host(ExerciseFragmentActivity a) {
        return (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.exercise_fragment);
    }

    /** A view of the dialog the pages show under that tag. */
    static View inDialog(ExerciseFragmentActivity a, String tag, int id) {
        DialogFragment dialog = dialog(a.getSupportFragmentManager(), tag);
        // The tag is the failure message when no dialog carries it.
        assertNotNull(tag, dialog);
        return dialog.getDialog().findViewById(id);
    }

    /**
     * Searches depth-first through every fragment and its children, since a dialog may be shown
     * from a nested fragment's manager.
     */
    private static DialogFragment dialog(FragmentManager manager, String tag) {
        for (Fragment f : manager.getFragments()) {
            // A fragment that has the tag but is not a DialogFragment is not returned; its
            // children are searched instead.
            DialogFragment found = tag.equals(f.getTag()) && f instanceof DialogFragment
                    ? (DialogFragment) f : dialog(f.getChildFragmentManager(), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap as a user makes it: on a clickable view, past the app's double-tap guard (500 ms). */
    static void tap(View view) throws InterruptedException {
        // performClick fires the listener whatever isClickable says, so checking first also tests
        // when the app enables the view.
        assertTrue(view + " is not clickable", view.isClickable());
        // Waits until 510 ms after the previous tap, 10 ms past the guard: with lastTap at 1000
        // and now at 1200 it sleeps 310 ms, and with now at 2000 it sleeps 0.
        Thread.sleep(Math.max(0, lastTap + 510 - System.currentTimeMillis()));
        view.performClick();
        lastTap = System.currentTimeMillis();
        idle();
    }

    /** Types the code into the code boxes, one character a box. */
    static void type(ViewGroup boxes, String code) {
        // Boxes past the end of the code are cleared, so a shorter code also wipes what was typed
        // before.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(ExerciseFragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads by child position, for the code boxes, which are read in order.
     */
    static String text(ViewGroup parent, int index) {
        return ((TextView) parent.getChildAt(index)).getText().toString();
    }
}
