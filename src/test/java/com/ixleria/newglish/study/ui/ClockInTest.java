package com.ixleria.newglish.study.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.ClassAnswerBean;
import com.ixleria.newglish.bean.CurrentInfoBO;
import com.ixleria.newglish.bean.SubmitClassAnswerReult;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: a studied lesson's poster shared to WeChat clocks the day in; achievements and calendar show it. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void sharingTheLessonPosterClocksTheDayIn() throws Exception {
        AppTest.login("13900001401");
        AppTest.<BaseResponseMode>call(o -> KooService.confirmLevel("11", o));
        // the study home keeps the resource domain of pictures and audio
        PreferencesUtil.setBaseResourcedomain(AppTest.<CurrentInfoBO>call(KooService::getCurrentInfo).getObject().getResourceDomain());
        ClassAnswerBean answer = new ClassAnswerBean(0, new ArrayList<>(), 0, 1, 110101, 110101, 150, 11, 1, 0);
        AppTest.<SubmitClassAnswerReult>call(o -> KooService.submitPartAnswer(answer, o));

        // the lesson's check-in card opens the poster
        Activity lesson = Robolectric.setupActivity(Activity.class);
        SharePosterActivity.actionStart(lesson, 110101, 11, 0, 110101, 0);
        SharePosterActivity poster = AppTest.next(SharePosterActivity.class);
        View share = poster.findViewById(R.id.ttv_share_btn);
        waitFor(() -> share.getVisibility() == View.VISIBLE);

        // a long press saves it
        poster.findViewById(R.id.rimg_pic).performLongClick();
        waitFor(() -> AppTest.toast().equals("图片保存成功"));
        // without WeChat the share stops at a hint
        share.performClick();
        waitFor(() -> AppTest.toast().equals("请先安装微信客户端"));

        // WeChat answers a share through the app's WXEntryActivity (a real WeChat is needed to
        // send one: the SDK checks its signature)
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = poster.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        resp.toBundle(args.bundle);
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        AppTest.next(WXEntryActivity.class);
        DialogFragment done = (DialogFragment) poster.getSupportFragmentManager().findFragmentByTag("BaseVerticalDialogFragment");
        assertNotNull("no check-in dialog", done);
        assertEquals("打卡成功", ((TextView) done.getDialog().findViewById(R.id.tv_title)).getText().toString());

        // the study home's calendar icon opens the achievements
        lesson.startActivity(new Intent(lesson, ClockinActivity.class));
        ClockinActivity clockin = AppTest.next(ClockinActivity.class);
        assertEquals("1", ((TextView) clockin.findViewById(R.id.ttv_days)).getText().toString());
        assertEquals("2", ((TextView) clockin.findViewById(R.id.tv_learn_min)).getText().toString());
        clockin.findViewById(R.id.ttv_colockin_list).performClick();
        CanlenderActivity calendar = AppTest.next(CanlenderActivity.class);
        RecyclerView month = calendar.findViewById(R.id.crv_month);
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        boolean seen = false;
        for (int i = 0; i < month.getChildCount(); i++) {
            TextView day = month.getChildAt(i).findViewById(R.id.tv_day);
            if (day.getVisibility() == View.VISIBLE && day.getText().toString().equals(today)) {
                assertEquals(calendar.getColor(R.color.c_57d687), day.getCurrentTextColor());
                seen = true;
            }
        }
        assertTrue("today is not in the calendar", seen);
    }

    /** Lets the main looper and the app's worker threads (image loading, saving) run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) return;
            } catch (AssertionError notYet) {
                // no toast yet
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
