/*
 * Tests SettingActivity and the silent re-login against KooServer. The settings test checks the
 * masked phone, nickname, version and cache size. It then empties the cache, rebinds the phone
 * through the register and code screens from LoginJobsTest, and logs out, confirming the server
 * also ended the old session. The re-login test expires every server session. It expects the app
 * to renew the stored sid quietly once, and to go to login when the sid it holds can no longer be
 * renewed. Each screen is idled after setup so its server calls finish first.
 */
package com.ixleria.newglish.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.UserInfoBO;
import com.ixleria.newglish.common.CacheConfig;
import com.ixleria.newglish.login.LoginActivity;
import com.ixleria.newglish.login.LoginJobsTest;
import com.ixleria.newglish.login.RegisterActvivity;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.utils.PreferencesUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.KooServer;

/** Settings and the silent re-login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** J19: profile summary, version, the cache measured then emptied, a new bound phone, and logout. */
    @Test
    public void settings() throws Exception {
        AppTest.login("13910000021");
        // A cache subfolder the settings screen includes when it measures the cache.
        File cache = new File(CacheConfig.getCachePath(RuntimeEnvironment.getApplication()), "lesson");
        cache.mkdirs();
        // 2048 zero bytes, which the screen shows as 2KB.
        Files.write(new File(cache, "a.mp3").toPath(), new byte[2048]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The middle four digits of the mobile are masked.
        assertEquals("139****0021", text(settings, R.id.tv_mobile));
        assertEquals("学员0021", text(settings, R.id.tv_nickname));
        assertEquals("版本号:1.0", text(settings, R.id.tv_version));
        assertEquals("2KB", text(settings, R.id.tv_cachesize));

        settings.findViewById(R.id.rl_cache).performClick();
        // The label reads 0KB at once, while the files may be deleted later; the loop below waits
        // up to 5 s, 50 times 100 ms.
        assertEquals("0KB", text(settings, R.id.tv_cachesize));
        for (int i = 0; i < 50 && cache.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse(cache.exists());

        settings.findViewById(R.id.rl_phone_num).performClick();
        RegisterActvivity register = AppTest.next(RegisterActvivity.class);
        // Changing the bound phone goes through the same register and code screens as login.
        LoginJobsTest.type(LoginJobsTest.askCode(register, "13910000022"), KooServer.lastSmsCode("13910000022"));
        assertEquals("更换手机绑定成功", AppTest.toast());
        assertEquals("139****0022", text(settings, R.id.tv_mobile));

        // Kept so the test can check, after logout, that the server also ended this session.
        String sid = PreferencesUtil.getSid();
        settings.findViewById(R.id.tv_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("", PreferencesUtil.getSid());
        PreferencesUtil.setSid(sid);
        UserInfoBO old = AppTest.call(KooService::getUserInfo);
        // 1001 is what the server answers for a sid without a live session, here the one logout
        // ended.
        assertEquals(1001, old.getMeta().getCode());
    }

    /** J5: an expired session is renewed from the stored sid; an unknown sid ends at login. */
    @Test
    public void silentRelogin() throws Exception {
        String sid = AppTest.login("13910000023").getObject().getSid();
        // Every session the server knows expires, so the stored sid now fails.
        KooServer.expireSessions();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("139****0023", text(settings, R.id.tv_mobile));
        // The profile still loaded and a new sid was stored, so the expired one was renewed
        // without the login screen.
        assertNotEquals(sid, PreferencesUtil.getSid());

        // Puts back the sid the renewal replaced. The server no longer knows it, so the app must
        // send the user to login.
        PreferencesUtil.setSid(sid);
        Robolectric.buildActivity(SettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK drops the settings screen, so back cannot return to it without a session.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private static String text(SettingActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
