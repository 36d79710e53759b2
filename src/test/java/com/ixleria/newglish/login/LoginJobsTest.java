/*
 * Runs the login journeys under Robolectric, from the splash screen to the main page. Each test
 * builds activities directly, clicks their views and idles the main looper so posted work and
 * server callbacks finish. It then reads the next started intent, the latest toast, or the user's
 * data from KooService. setUp clears the stored sid before every test, so each one starts logged
 * out unless it logs in itself. askCode and type are public because SettingActivityTest reuses the
 * same enter-number-then-code flow to change the bound phone.
 */
package com.ixleria.newglish.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.UserInfoBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.PreferencesUtil;
import com.ixleria.newglish.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.KooServer;

/** The account jobs from the launcher to the main page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The fully qualified name that started intents are matched against through
     * getComponent().getClassName().
     */
    private static final String MAIN = "com.ixleria.newglish.study.ui.MainActivity";

    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built, so every request a screen sends in a test has a
        // server to reach.
        AppTest.server();
        // An empty sid means no session; without this, a sid left by an earlier test would send
        // SplashActivity straight to the main page.
        PreferencesUtil.setSid("");
    }

    /** J1: the first run shows the three-page guide, whose last page opens login; later runs go to login, or to the main page with a session. */
    @Test
    public void firstRunPassesGuideToLogin() {
        // With first_run1 set, the splash opens the guide rather than login.
        PreferencesUtil.setBoolean("first_run1", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ViewPager pager = AppTest.next(GuideActivity.class).findViewById(R.id.guide_vp);
        // Three pages, so tapLastPage has to reach index 2, the page whose tap opens login.
        assertEquals(3, pager.getAdapter().getCount());
        AppTest.tapLastPage(pager);
        AppTest.next(LoginActivity.class);

        // The guide has been passed once, so this second splash run goes straight to login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTest.next(LoginActivity.class);
        // A non-empty sid, even one the server never issued, is enough for the splash to open the
        // main page.
        PreferencesUtil.setSid("stored");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MAIN, nextStarted().getComponent().getClassName());
    }

    /** J2: login waits for the agreement to be accepted; the agreement shows the bundled page. */
    @Test
    public void agreementIsShownAndMustBeAccepted() {
        // The agreement box starts unchecked, so the phone-login tap below is refused.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_phone).performClick();
        assertEquals("请先阅读并同意用户协议", AppTest.toast());
        // The refusal starts no activity at all.
        assertNull(nextStarted());

        login.findViewById(R.id.tv_agreement).performClick();
        WebView page = AppTest.next(ProtocolActivity.class).findViewById(R.id.wb_content);
        // The agreement is loaded from the app's bundled assets folder, not from the network.
        assertEquals("file:///android_asset/protocol.html", page.getUrl());
    }

    /** J3: phone and SMS code log an account in; a malformed number and a wrong code are refused; the session is kept and sent. */
    @Test
    public void phoneLogin() throws Exception {
        // Creates the account once, so this number is not new. The sid is then cleared so that the
        // test logs in again through the screens.
        AppTest.login("13910000001");
        PreferencesUtil.setSid("");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.tv_login_phone).performClick();

        RegisterActvivity register = AppTest.next(RegisterActvivity.class);
        ((EditText) register.findViewById(R.id.et_phone)).setText("1391000");
        register.findViewById(R.id.rl_next).performClick();
        assertEquals("手机号号码或格式错误！", AppTest.toast());
        VerificationCodeActivity verify = askCode(register, "13910000001");
        String code = KooServer.lastSmsCode("13910000001");
        // Picks a code that is surely wrong: 1111 if the real code happens to be 0000, otherwise
        // 0000.
        type(verify, code.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", AppTest.toast());
        // type empties the boxes first, so the right code replaces the wrong one instead of being
        // appended to it.
        type(verify, code);
        Intent main = nextStarted();
        assertEquals(MAIN, main.getComponent().getClassName());
        // With CLEAR_TASK, pressing back on the main page cannot return to the login screens.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // getUserInfo sends the stored sid, so getting this mobile back shows the login kept the
        // session.
        UserInfoBO me = AppTest.call(KooService::getUserInfo);
        assertEquals("13910000001", me.getObject().getMobile());
    }

    /** J4: a new number binds a WeChat before its first login (code 1003); its code is then used up. */
    @Test
    public void newNumberBindsWechat() {
        // The device id set here tells this WeChat apart from the device-4c one used further down.
        wechat("device-4a");
        RegisterActvivity register = Robolectric.buildActivity(RegisterActvivity.class).setup().get();
        VerificationCodeActivity verify = askCode(register, "13910000002");
        String code = KooServer.lastSmsCode("13910000002");
        type(verify, code);

        // The number has no account, so verification leads to the bind screen rather than to the
        // main page.
        FirstBindWXActivity bind = AppTest.next(FirstBindWXActivity.class);
        bind.findViewById(R.id.rl_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MAIN, nextStarted().getComponent().getClassName());
        assertEquals("13910000002", AppTest.call(KooService::getUserInfo).getObject().getMobile());

        // the code neither binds another WeChat nor logs in again
        wechat("device-4c");
        bind.findViewById(R.id.rl_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码错误", AppTest.toast());
        // Clears the earlier toast so the next check can only see the one raised by retyping the
        // code.
        ShadowToast.reset();
        type(verify, code);
        assertEquals("验证码错误", AppTest.toast());
        // Neither attempt with the spent code started an activity.
        assertNull(nextStarted());
    }

    /** J4: WeChat login needs WeChat; a WeChat with no phone binds one (tag 3), and later logs in at once. */
    @Test
    public void wechatLoginBindsPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // No WeChat package is installed yet, so the WeChat-login tap only shows a toast.
        login.findViewById(R.id.rl_login).performClick();
        assertEquals("请先安装微信", AppTest.toast());

        wechat("device-4b");
        login.findViewById(R.id.rl_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This WeChat has no phone yet, so login routes to the register screen to bind one.
        VerificationCodeActivity verify = askCode(AppTest.next(RegisterActvivity.class), "13910000003");
        type(verify, KooServer.lastSmsCode("13910000003"));
        assertEquals(MAIN, nextStarted().getComponent().getClassName());

        // Drops the session. The same WeChat now has a phone, so the next tap goes straight to the
        // main page with a fresh sid.
        PreferencesUtil.setSid("");
        login.findViewById(R.id.rl_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MAIN, nextStarted().getComponent().getClassName());
        assertFalse(PreferencesUtil.getSid().isEmpty());
        assertEquals("13910000003", AppTest.call(KooService::getUserInfo).getObject().getMobile());
    }

    /** J4: WeChat's answers reach wxapi.WXEntryActivity, which shows a failure and closes. */
    @Test
    public void wechatAnswerReachesEntryActivity() {
        // A failed-send response, packed into a bundle the way the WeChat open SDK delivers
        // answers.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        resp.errStr = "发送失败";
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addresses the message to this app's own package, so it reaches the app's
        // wxapi.WXEntryActivity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        WXEntryActivity entry = AppTest.next(WXEntryActivity.class);
        assertEquals("发送失败", AppTest.toast());
        // After showing the error, the entry activity finishes itself.
        assertTrue(entry.isFinishing());
    }

    /** Enters the number and asks for the code. */
    public static VerificationCodeActivity askCode(RegisterActvivity register, String phone) {
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        register.findViewById(R.id.rl_next).performClick();
        // Idles so the code request and its reply finish before the verification screen is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return AppTest.next(VerificationCodeActivity.class);
    }

    /** Types the code into the code boxes. */
    public static void type(VerificationCodeActivity verify, String code) {
        ViewGroup boxes = verify.findViewById(R.id.vci_code);
        // Empties every box first, so a retry after a wrong code starts clean.
        for (int i = boxes.getChildCount() - 1; i >= 0; i--) {
            ((EditText) boxes.getChildAt(i)).setText("");
        }
        // One character per box: a 4-digit code fills boxes 0 to 3. A code longer than the box
        // count would hit a missing child.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // Lets the submission that the full code triggers run before the caller checks the toast
        // or the next activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        // Robolectric hands out started intents oldest first and removes each one; it returns null
        // once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** WeChat on this device, signed in as the given device. */
    private static void wechat(String device) {
        // Sets ANDROID_ID, the per-test device identity the WeChat cases vary.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // A bare PackageInfo under WeChat's package name makes the package manager report WeChat
        // as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
