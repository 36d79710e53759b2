package com.ixleria.newglish.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.ClassAnswerBean;
import com.ixleria.newglish.bean.CurrentInfoBO;
import com.ixleria.newglish.bean.SubmitClassAnswerReult;
import com.ixleria.newglish.nets.KooApi;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.PreferencesUtil;

import io.reactivex.plugins.RxJavaPlugins;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17: the certificate of a finished level gets the name the user gives, and can be renamed. */
@RunWith(RobolectricTestRunner.class)
public class CertificateActivityTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void namesAndRenamesTheCertificateOfAFinishedLevel() throws Exception {
        // This test's own number keeps its level, lessons and diplomas apart from those of the
        // other tests' accounts.
        AppTest.login("13900001701");
        // Level 12 is the one finished below and certified.
        AppTest.<BaseResponseMode>call(o -> KooService.confirmLevel("12", o));
        // the study home keeps the resource domain of pictures and audio
        PreferencesUtil.setBaseResourcedomain(AppTest.<CurrentInfoBO>call(KooService::getCurrentInfo).getObject().getResourceDomain());
        finishLevel2();
        // the study home's banner for a finished level opens it in create mode
        CertificateActivity.actionStart(Robolectric.setupActivity(Activity.class), true, 12, 12);
        CertificateActivity page = AppTest.next(CertificateActivity.class);
        // The name dialog is found by this tag, and the rename below shows under the same tag.
        Dialog ask = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("BaseVerticalDialogFragment")).getDialog();

        // an empty name is refused and the question stays
        ((EditText) ask.findViewById(R.id.et_name)).setText("  ");
        // On this dialog the negative button is the one that submits the name.
        ask.findViewById(R.id.tv_negative_button).performClick();
        assertEquals("请输入您的姓名", AppTest.toast());
        assertTrue(ask.isShowing());

        submitName(ask, "李雷");
        assertEquals("毕业证书姓名设置成功", AppTest.toast());
        assertFalse(ask.isShowing());
        // One finished level gives exactly one certificate page.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.vp_certificate)).getAdapter().getCount());
        // Read straight from the server, so this checks what was stored rather than what the
        // screen shows.
        assertTrue(diplomas().contains("\"nickname\":\"李雷\""));

        // the title bar's right button offers the share and the change of name
        page.getTitleBar().getChildAt(page.getTitleBar().getChildCount() - 1).performClick();
        // The menu is a PopupWindow outside the activity's view tree; Robolectric keeps the latest
        // one shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_change_name).performClick();
        // Lets the click's work on the main thread finish so the rename dialog exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rename = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("BaseVerticalDialogFragment")).getDialog();
        submitName(rename, "韩梅梅");
        // A rename answers with a toast different from the first naming's.
        assertEquals("毕业证书姓名上报成功", AppTest.toast());
        assertTrue(diplomas().contains("\"nickname\":\"韩梅梅\""));
    }

    /** Every part of level 2's two lessons, as the learner's sessions sent them. */
    public static void finishLevel2() {
        // Two sections with four parts each make eight submitted answers.
        for (int section : new int[]{120101, 120102}) {
            for (int part = 1; part <= 4; part++) {
                ClassAnswerBean answer = new ClassAnswerBean(0, new ArrayList<>(), 0, part, section, section, 60, 12, 1, 0);
                AppTest.<SubmitClassAnswerReult>call(o -> KooService.submitPartAnswer(answer, o));
            }
        }
    }

    private static void submitName(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.tv_negative_button).performClick();
        // Drains the main looper so the server's reply, and the toast and dialog change it causes,
        // have landed before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's answer to /rest/getDiploma for this user, as JSON. */
    private static String diplomas() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(KooApi.BASE_URL + "rest/getDiploma").openConnection();
        // The session travels in the sid header; with an empty sid the server answers as to an
        // anonymous caller.
        c.setRequestProperty("sid", PreferencesUtil.getSid());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
