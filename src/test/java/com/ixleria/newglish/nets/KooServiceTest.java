/*
 * Tests KooService directly against KooServer, with no screens involved. It requests an SMS code
 * and logs in with it; the server answers 1003 because the number has no account. It then
 * registers the number with WeChat ids and stores the returned sid. That stored sid is what
 * getUserInfo sends, so the same call first returns the registered user and, once the sid is
 * cleared, fails with 1001 and no object. tearDown resets RxJava's global hooks after each test.
 */
package com.ixleria.newglish.nets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.OmeletteApplication;
import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.bean.UserInfoBO;
import com.ixleria.newglish.utils.PreferencesUtil;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.KooServer;

/**
 * Logs in through KooService against the stand-in server, then checks that the session guards an
 * authenticated call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OmeletteApplication.class)
public class KooServiceTest {

    @Before
    public void setUp() throws Exception {
        // The server must be up before the first KooService call in the test.
        AppTest.server();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void loginGivesSessionThatGuardsUserInfo() {
        String phone = "13800138000";
        Map<String, String> sms = new HashMap<>();
        sms.put("phoneNumber", phone);
        sms.put("identifyingCodeType", "0");
        BaseResponseMode sent = AppTest.call(o -> KooService.getVerficationCode(sms, o));
        // Meta code 0 means the server accepted the request.
        assertEquals(0, sent.getMeta().getCode());

        Map<String, String> login = new HashMap<>();
        login.put("phoneNumber", phone);
        // The code the server generated for this phone.
        login.put("identifyingCode", KooServer.lastSmsCode(phone));
        // a number with no account binds a WeChat first, as FirstBindWXActivity does
        RegisterBO unbound = AppTest.call(o -> KooService.phoneLogin(login, o));
        // 1003 marks a number with no account: it must be registered before it can log in.
        assertEquals(1003, unbound.getMeta().getCode());
        Map<String, String> bind = new HashMap<>();
        bind.put("phoneNumber", phone);
        bind.put("unionid", "wx-unionid");
        bind.put("openid", "wx-openid");
        RegisterBO registered = AppTest.call(o -> KooService.register(bind, o));
        assertEquals(0, registered.getMeta().getCode());
        // Storing the returned sid is what makes the following getUserInfo authenticated.
        PreferencesUtil.setSid(registered.getObject().getSid());

        UserInfoBO me = AppTest.call(KooService::getUserInfo);
        assertEquals(0, me.getMeta().getCode());
        assertEquals(phone, me.getObject().getMobile());
        // The session belongs to the user that register created.
        assertEquals(registered.getObject().getUserInfo().getUserId(), me.getObject().getUserId());

        // An empty sid means the next call carries no session.
        PreferencesUtil.setSid("");
        UserInfoBO anonymous = AppTest.call(KooService::getUserInfo);
        // Without a session the server answers 1001 and sends no user object.
        assertEquals(1001, anonymous.getMeta().getCode());
        assertNull(anonymous.getObject());
    }
}
