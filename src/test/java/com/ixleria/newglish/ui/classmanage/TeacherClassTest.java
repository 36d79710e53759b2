/*
 * Drives the teacher's class pages in ExerciseFragmentActivity against the test server, using the
 * helpers imported from StudentClassTest: certification, making a class with a photo, editing,
 * inviting, removing members, closing joins, previewing a course and turning the screen. Setup
 * that is not under test, such as certifying or a student joining, goes straight through
 * KooService calls. Results are checked on screen and again by asking the server afterwards. Users
 * are switched through login(), so the order of logins decides whose session the next page and
 * request use. withText and enter handle picker buttons and text fields, and camera() gives the
 * photo flow an app to resolve its capture intent.
 */
package com.ixleria.newglish.ui.classmanage;

import static com.ixleria.newglish.ui.classmanage.StudentClassTest.classes;
import static com.ixleria.newglish.ui.classmanage.StudentClassTest.idle;
import static com.ixleria.newglish.ui.classmanage.StudentClassTest.inDialog;
import static com.ixleria.newglish.ui.classmanage.StudentClassTest.login;
import static com.ixleria.newglish.ui.classmanage.StudentClassTest.open;
import static com.ixleria.newglish.ui.classmanage.StudentClassTest.opened;
import static com.ixleria.newglish.ui.classmanage.StudentClassTest.page;
import static com.ixleria.newglish.ui.classmanage.StudentClassTest.tap;
import static com.ixleria.newglish.ui.classmanage.StudentClassTest.teacherWithClass;
import static com.ixleria.newglish.ui.classmanage.StudentClassTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.ClassListItemBean;
import com.ixleria.newglish.bean.ClassMatesBean;
import com.ixleria.newglish.bean.StringObjecBean;
import com.ixleria.newglish.bean.SubmitClassAnswerReult;
import com.ixleria.newglish.bean.TeacherInfoBean;
import com.ixleria.newglish.bean.TeacherInfoBeanX;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.ui.exercise.CourseMainPageFragment;
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The teacher's class jobs, inside ExerciseFragmentActivity with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassTest {

    @Before
    public void setUp() {
        // The same media player setup as in StudentClassTest.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void teacherGetsCertifiedWithAWorkMail() throws Exception {
        login("13900001701");
        ExerciseFragmentActivity a = open(R.id.myClass);

        // not certified yet: the class list sends the teacher to the certification
        assertTrue(page(a) instanceof TeacherCertification);
        View submit = a.findViewById(R.id.certification_submit_btn);
        // Submit starts out unclickable while the form is empty.
        assertFalse(submit.isClickable());
        enter(a, R.id.teacher_certification_name_value, "李老师");
        tap(a.findViewById(R.id.teacher_certification_school_icon));
        // The picker's 完成 button takes the school the picker shows when it opens.
        tap(withText(a.getWindow().getDecorView(), "完成"));
        assertEquals("远航第一小学", text(a, R.id.teacher_certification_school_value));
        enter(a, R.id.teacher_certification_mail_value, "li@mail.example");
        tap(submit);
        // The first mail address is refused with a toast, and the server keeps status -1.
        assertEquals("邮箱无效，请输入有效的员工邮箱", AppTest.toast());
        assertEquals(-1, teacher().getStatus());

        enter(a, R.id.teacher_certification_mail_value, "li@company.example");
        tap(submit);
        // Closing the notice dialog after the accepted submit leads to the class list.
        tap(inDialog(a, "certification_notice", R.id.dialog_single_group));
        assertTrue(page(a) instanceof MyClass);
        assertEquals("李老师", text(a, R.id.my_class_head_name));
        assertEquals("远航第一小学", text(a, R.id.my_class_head_info));
        assertEquals(2, teacher().getStatus());
        assertEquals("li@company.example", teacher().getTeacherMail());
    }

    @Test
    public void teacherCreatesAClassWithAPhoto() throws Exception {
        login("13900001721");
        // Certification goes straight through the API because it is not what this test checks.
        AppTest.<SubmitClassAnswerReult>call(o -> KooService.submitEggTeacher(new TeacherInfoBean("1", "wang@company.example", "王老师"), o));
        ExerciseFragmentActivity a = open(R.id.myClass);
        tap(a.findViewById(R.id.create_class_btn));
        assertTrue(page(a) instanceof CreateClassPage);

        // the avatar: camera (permission granted), then the crop, then /upload
        ShadowEnvironment.setExternalStorageState(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Environment.MEDIA_MOUNTED);
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera());
        tap(a.findViewById(R.id.create_class_head_value));
        // The permission result is delivered by hand, with the request code the view model used,
        // as if the user granted both permissions.
        a.onRequestPermissionsResult(a.getMViewModel().getPermissionBackCode(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        // The photo-source chooser uses the identity_chose dialog tag; its student slot leads to
        // the camera, as the capture intent below shows.
        tap(inDialog(a, "identity_chose", R.id.dialog_content_identity_student));
        ShadowActivity shadow = shadowOf(a);
        ShadowActivity.IntentForResult shot = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // An empty result intent is enough for the page to go on to the crop.
        shadow.receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        idle();
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The crop writes to the Uri in EXTRA_OUTPUT, so a real 150 x 150 PNG is put there for the
        // page to upload.
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(cropped.getPath())) {
            Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        idle();

        tap(a.findViewById(R.id.create_class_level_image));
        tap(withText(a.getWindow().getDecorView(), "确定"));
        tap(a.findViewById(R.id.create_class_time_image));
        // The time pickers are dialogs, so their buttons are searched in the latest dialog's
        // window rather than the activity's.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成"));
        tap(a.findViewById(R.id.create_class_end_time_image));
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成"));
        enter(a, R.id.create_class_member_value, "40");
        View submit = a.findViewById(R.id.create_class_submit);
        assertFalse("a class needs a name", submit.isClickable());
        enter(a, R.id.create_class_name_value, "三年二班");
        tap(submit);
        // Submitting asks for confirmation, given through the dialog's right button.
        tap(inDialog(a, "confirm_dialog", R.id.dialog_right_group));

        assertTrue(page(a) instanceof MyClass);
        RecyclerView list = a.findViewById(R.id.class_list_content);
        assertEquals("三年二班", text(list.getChildAt(0), R.id.class_item_name));
        ClassListItemBean made = classes(2).getObject().get(0);
        // The server keeps the 40 members, the level from the picker and an uploaded avatar path.
        assertEquals(40, made.getTotalCount());
        assertEquals(11, made.getLevelId());
        assertTrue(made.getUrl(), made.getUrl().startsWith("/uploads/"));
        assertTrue(made.getClassEndTime() > made.getClassBeginTime());
    }

    @Test
    public void teacherEditsInvitesRemovesAndClosesHisClass() throws Exception {
        // The teacher makes the class, a second user becomes a student and joins it, and then the
        // teacher logs back in.
        String code = teacherWithClass("13900001711", "Class 1711");
        login("13900001712");
        AppTest.<StringObjecBean>call(o -> KooService.updateUserIdentity(1, o));
        AppTest.<StringObjecBean>call(o -> KooService.joinClass(code, o));
        login("13900001711");
        ExerciseFragmentActivity a = open(R.id.myClass);
        tap(((RecyclerView) a.findViewById(R.id.class_list_content)).getChildAt(0));

        assertTrue(page(a) instanceof ClassHomePage);
        // One member out of the 30 that teacherWithClass set.
        assertEquals("1/30", text(a, R.id.class_number_value));
        assertEquals(code, text(a, R.id.class_invitation_value));
        tap(a.findViewById(R.id.class_invitation_card));
        assertTrue(page(a) instanceof ClassInvitationCodePage);
        // The code page shows the code with spaces, which are removed before comparing.
        assertEquals(code, text(a, R.id.invitation_code).replace(" ", ""));
        tap(a.findViewById(R.id.share_code_btn));
        // Sharing the code ends in this toast here.
        assertEquals("请先安装微信客户端", AppTest.toast());
        // Back to the class home, idled so its views are in place before the next tap.
        a.onBackPressed();
        idle();

        // Editing opens the creation page already filled with the class.
        tap(a.findViewById(R.id.teacher_modify_info));
        assertTrue(page(a) instanceof CreateClassPage);
        assertEquals("Class 1711", text(a, R.id.create_class_name_value));
        enter(a, R.id.create_class_name_value, "Class 1711 B");
        tap(a.findViewById(R.id.create_class_submit));
        assertTrue(page(a) instanceof ClassHomePage);
        assertEquals("Class 1711 B", text(a, R.id.class_name_value));
        assertEquals("Class 1711 B", classes(2).getObject().get(0).getClassName());

        ((TabLayout) a.findViewById(R.id.class_home_tab)).getTabAt(1).select();
        idle();
        RecyclerView members = a.findViewById(R.id.member_list);
        assertEquals("学员1712", text(members.getChildAt(0), R.id.member_item_name));
        tap(a.findViewById(R.id.member_chose_all));
        tap(a.findViewById(R.id.member_add_delete_btn));
        // In this dialog the confirming button is tv_negative_button.
        tap(inDialog(a, "BaseVerticalDialogFragment", R.id.tv_negative_button));
        assertEquals(0, members.getChildCount());
        long classId = classes(2).getObject().get(0).getId();
        ClassMatesBean left = AppTest.call(o -> KooService.getClassMetes(classId, o));
        // The server's member list is empty as well, not just the screen.
        assertEquals(0, left.getObject().size());

        // The same switch closes joining; the student's later join through the API is refused with
        // meta code 1007.
        tap(a.findViewById(R.id.member_open_switch));
        assertEquals("已关闭加入班级", AppTest.toast());
        login("13900001712");
        StringObjecBean refused = AppTest.call(o -> KooService.joinClass(code, o));
        assertEquals("1007", refused.getMeta().getCode());
    }

    @Test
    public void teacherPreviewsALessonOfACourse() throws Exception {
        teacherWithClass("13900001731", "Class 1731");
        login("13900001731");
        ExerciseFragmentActivity a = open(R.id.myClass);
        tap(a.findViewById(R.id.view_course_content));
        assertTrue(page(a) instanceof ViewCourcePage);
        RecyclerView levels = a.findViewById(R.id.cource_list_content);
        assertEquals("level 1 — TS Pre-A1", text(levels.getChildAt(0), R.id.cource_item_level));
        tap(levels.getChildAt(0));

        assertTrue(page(a) instanceof ViewLevelCourcePage);
        RecyclerView units = a.findViewById(R.id.unti_list);
        RecyclerView lessons = units.getChildAt(0).findViewById(R.id.lession_content);
        assertEquals("Lesson 1", text(lessons.getChildAt(0), R.id.lession_name));
        tap(lessons.getChildAt(0));

        assertTrue(page(a) instanceof CourseMainPageFragment);
        // The course page reached from the preview has isPreview set to 1.
        assertEquals(1, (int) a.getMViewModel().isPreview().getValue());
    }

    /** The screen turns on the class home: the fragment manager makes its tab pages again, and they still show the class. */
    @Test
    public void teacherTurnsTheScreenOnHisClassHome() throws Exception {
        teacherWithClass("13900001741", "Class 1741");
        login("13900001741");
        // opened() keeps the controller that recreate() needs.
        ActivityController<ExerciseFragmentActivity> screen = opened(R.id.myClass);
        tap(((RecyclerView) screen.get().findViewById(R.id.class_list_content)).getChildAt(0));
        assertTrue(page(screen.get()) instanceof ClassHomePage);

        // recreate() destroys and rebuilds the activity as a configuration change does, and the
        // fragments come back from saved state.
        ExerciseFragmentActivity a = screen.recreate().get();
        idle();
        assertTrue(page(a) instanceof ClassHomePage);
        assertEquals("Class 1741", text(a, R.id.class_name_value));
    }

    /** The school the stand-in keeps for the logged-in teacher. */
    private static com.ixleria.newglish.bean.TeacherInfoBeanObject teacher() {
        // Status and teacherMail are read from this object.
        TeacherInfoBeanX served = AppTest.call(o -> KooService.getTeacherInfo(o));
        return served.getObject();
    }

    private static void enter(ExerciseFragmentActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Idling after setText lets the field's listeners update the page, such as enabling
        // submit.
        idle();
    }

    /** A camera app, so that the page finds one for its capture intent. */
    private static ResolveInfo camera() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "com.example.camera.Capture";
        return info;
    }

    /** The first shown TextView under root with exactly that text (the pickers' buttons). */
    private static View withText(View root, String text) {
        // isShown skips buttons of pickers that are hidden; the search is depth-first, so the
        // first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
