package com.ixleria.newglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.ixleria.newglish.bean.BaseResponseMode;
import com.ixleria.newglish.bean.RegisterBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.protocol.APIProtocol;
import com.ixleria.newglish.utils.NoFastClickUtils;
import com.ixleria.newglish.utils.PreferencesUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.KooServer;
import unnamed.CallbackObserver;

/** The tests' start: the stand-in server, and a user logged in as the app logs in. */
public final class AppTest {

    /** Points the app at the stand-in (one per JVM); requests run on the calling thread. */
    public static void server() throws Exception {
        System.setProperty(APIProtocol.DOMAIN_PROPERTY, KooServer.start(0));
        // With IO work on the trampoline, a request finishes before the call that made it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // the app's tap guard keeps the time of the last tap it took in a static field, which
        // outlives a test while the next test's clock starts again: a new test starts untapped
        Field lastTap = NoFastClickUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, -1000);
    }

    /** Points the oral-evaluation SDK and its stand-in server at free ports of this machine (one pair per JVM). */
    public static void evaluationPorts() throws IOException {
        for (String key : new String[] {"newglish.oraleval.port", "newglish.oraleval.httpPort"}) {
            if (System.getProperty(key) == null) {
                try (ServerSocket s = new ServerSocket(0)) {
                    System.setProperty(key, String.valueOf(s.getLocalPort()));
                }
            }
        }
    }

    /**
     * Logs the phone number in with its SMS code (a new number binds a WeChat first, as
     * FirstBindWXActivity does) and stores the session as the app does; the guide counts as seen.
     */
    public static RegisterBO login(String phone) throws Exception {
        server();
        Map<String, String> p = new HashMap<>();
        p.put("phoneNumber", phone);
        p.put("identifyingCodeType", "0");
        BaseResponseMode sent = call(o -> KooService.getVerficationCode(p, o));
        assertEquals(0, sent.getMeta().getCode());
        p.put("identifyingCode", KooServer.lastSmsCode(phone));
        RegisterBO user = call(o -> KooService.phoneLogin(p, o));
        // On 1003 the same number is registered instead, without the SMS code.
        if (user.getMeta().getCode() == 1003) {
            p.remove("identifyingCode");
            // Derived from the phone, so the same phone always maps to the same WeChat ids.
            p.put("unionid", "wx-" + phone);
            p.put("openid", "wx-" + phone);
            user = call(o -> KooService.register(p, o));
        }
        // The server's message comes first, so a failed login shows why.
        assertEquals(user.getMeta().getMessage(), 0, user.getMeta().getCode());
        PreferencesUtil.setSid(user.getObject().getSid());
        PreferencesUtil.setSessionId(user.getObject().getSessionId());
        PreferencesUtil.setUsername(user.getObject().getUserInfo().getNickname());
        PreferencesUtil.setBindPhone(user.getObject().getUserInfo().getMobile());
        // Marks the guide as seen, so launches skip it.
        PreferencesUtil.saveFirstRun();
        return user;
    }

    /** Builds the activity the app started last, which must be of that class. */
    public static <T extends Activity> T next(Class<T> cls) {
        // Each call takes the next queued start off the queue, so it cannot be seen twice.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume. The intent carries the extras the app passed.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text of the last toast (the app's own toasts show it in tv_message). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Swipes the pager to its last page and taps that page, as a user passes the guide. */
    public static void tapLastPage(ViewPager pager) {
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        // Lets the pager's layout and scroll settle before children are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only the child whose left edge is at the scroll offset is on screen; the others are
            // off to the sides.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs one KooService request and gives its answer. */
    public static <T> T call(Consumer<CallbackObserver<T>> request) {
        // An array, because the anonymous class can only capture effectively final locals. Slot 0
        // holds the answer, slot 1 the error.
        Object[] result = new Object[2];
        request.accept(new CallbackObserver<T>(new Object()) {
            @Override
            public void onNext(T t) {
                result[0] = t;
            }

            @Override
            public void onError(Throwable e) {
                result[1] = e;
            }
        });
        // Runs callbacks posted to the main looper before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        if (result[1] != null) {
            // An error wins even if an answer also came.
            throw new AssertionError("request failed", (Throwable) result[1]);
        }
        assertNotNull("no answer", result[0]);
        @SuppressWarnings("unchecked")
        T answer = (T) result[0];
        return answer;
    }
}
