package com.ixleria.newglish;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.ixleria.newglish.protocol.APIProtocol;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import server.KooServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Starts the program": resolves the manifest's MAIN/LAUNCHER activity (or -Dlaunch.activity=.Other),
 * launches it through Robolectric, prints its view tree and writes target/screenshots/NAME.png.
 * Not matched by surefire's default includes; run it with
 *   mvn -q test -Dtest=LaunchActivity [-Dlaunch.activity=.MainActivity] [-Dlaunch.login=PHONE]
 * or through the exec "start" execution: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LaunchActivity {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // the app's server is the stand-in of stubs/server, on this machine
        String server = KooServer.start(0);
        System.setProperty(APIProtocol.DOMAIN_PROPERTY, server);
        // -Dlaunch.login=PHONE starts with that user's session stored (13900000011 has bought level 1)
        if (!System.getProperty("launch.login", "").isEmpty()) {
            AppTest.login(System.getProperty("launch.login"));
        }
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's MediaPlayer plays nothing: give every sound a length, as the tests do
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String wanted = System.getProperty("launch.activity", "");
        String data = System.getProperty("launch.data", "");
        Intent intent;
        if (!wanted.isEmpty()) {
            // A leading dot is prefixed with the app's package, so ".MainActivity" becomes
            // "<package>.MainActivity".
            intent = new Intent().setClassName(app, wanted.startsWith(".") ? app.getPackageName() + wanted : wanted);
        } else if (!data.isEmpty()) {
            // setPackage keeps resolution inside this app. The resolved component lets start()
            // load the class by name.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data)).setPackage(app.getPackageName());
            intent.setComponent(intent.resolveActivity(app.getPackageManager()));
            assertNotNull("no activity takes " + data, intent.getComponent());
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        }
        // launch.data also applies when launch.activity names the class, and then replaces that
        // intent's action.
        if (!data.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        }
        // -Dlaunch.extras=key=value,key2=12,key3='12' (whole numbers are put as int unless quoted,
        // @id/name as that id; bundle.key=value goes into the Bundle extra "bundle";
        // {server} is the stand-in's address)
        Bundle extras = new Bundle();
        // Values cannot contain commas. An empty property gives one empty entry, which has no '='
        // and is skipped.
        for (String kv : System.getProperty("launch.extras", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq < 0) continue;
            // Split at the first '=', so a value may itself contain '='.
            String k = kv.substring(0, eq), v = kv.substring(eq + 1).replace("{server}", server);
            Bundle into = extras;
            // Only the first dot splits: bundle.a.b=1 puts key "a.b" into the Bundle "bundle".
            if (k.contains(".")) {
                if (!extras.containsKey(k.substring(0, k.indexOf('.')))) extras.putBundle(k.substring(0, k.indexOf('.')), new Bundle());
                into = extras.getBundle(k.substring(0, k.indexOf('.')));
                k = k.substring(k.indexOf('.') + 1);
            }
            // The id becomes its number, so the next line stores it as an int. An unknown name
            // gives 0.
            if (v.startsWith("@id/")) v = String.valueOf(app.getResources().getIdentifier(v.substring(4), "id", app.getPackageName()));
            // key2=12 gives int 12. key3='12' gives the String "12"; quotes are stripped only from
            // values that are not whole numbers.
            if (v.matches("-?\\d+")) into.putInt(k, Integer.parseInt(v)); else into.putString(k, v.replaceAll("^'(.*)'$", "$1"));
        }
        intent.putExtras(extras);
        Activity activity = start(intent);
        // the app goes on by itself (a splash opens the next screen): follow it, as a device would
        for (int i = 0; i < 5 && !Boolean.getBoolean("launch.nofollow"); i++) {
            swipe(activity, System.getProperty("launch.swipe", ""));
            tap(activity, System.getProperty("launch.tap", ""));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // No new start means the app has stopped moving on, and that screen is the one shown.
            if (next == null || next.getComponent() == null) break;
            activity = start(next);
        }
        Class<?> cls = activity.getClass();

        View root = activity.getWindow().getDecorView();
        System.out.println("== launched " + cls.getName() + " (package " + app.getPackageName() + ")");
        System.out.print(ViewTree.dump(root));

        Bitmap bmp = ViewTree.render(root);
        File png = new File(System.getProperty("screenshot.dir", "target/screenshots"),
                cls.getSimpleName() + ".png");
        ViewTree.writePng(bmp, png);
        int colors = ViewTree.distinctColors(bmp, 64);
        System.out.println("== screenshot " + png.getPath() + " " + bmp.getWidth() + "x" + bmp.getHeight()
                + ", distinct colours: " + colors + (colors > 1 ? "" : " (BLANK)"));
        // A single colour counts as blank and fails the run.
        assertTrue("screenshot is blank", colors > 1);
    }

    /** -Dlaunch.swipe=ID: the ViewPager of that id name, if shown, is swiped to its last page, which is tapped. */
    private static void swipe(Activity activity, String idName) {
        if (idName.isEmpty()) return;
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        if (view instanceof ViewPager) AppTest.tapLastPage((ViewPager) view);
    }

    /**
     * -Dlaunch.tap=ID:N: taps child N of the shown view of that id name (the innermost, when views
     * nest under one id), as a user taps a card, then lets the app load for a while.
     */
    private static void tap(Activity activity, String tap) throws InterruptedException {
        if (tap.isEmpty()) return;
        // The part before ':' is the id name; an unknown name gives 0 and matches nothing.
        int id = activity.getResources().getIdentifier(tap.split(":")[0], "id", activity.getPackageName());
        View view = innermost(activity.getWindow().getDecorView(), id);
        // Waits up to 50 rounds, about 5 s of app clock. It stops when the view is shown or no
        // view of that id exists. With ":N" it also waits until the container has children, as a
        // list still loading has none.
        for (int i = 0; i < 50 && (view == null ? activity.findViewById(id) != null
                : tap.contains(":") && view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0); i++) {
            settle();
            view = innermost(activity.getWindow().getDecorView(), id);
        }
        if (!tap.contains(":") && view != null) {
            view.performClick(); // -Dlaunch.tap=ID taps that view itself
        } else if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            return;
        } else {
            ((ViewGroup) view).getChildAt(Integer.parseInt(tap.substring(tap.indexOf(':') + 1))).performClick();
        }
        // About 2 s of app clock for the screen the tap opens to load.
        for (int i = 0; i < 20; i++) {
            settle();
        }
    }

    private static View innermost(View v, int id) {
        // Only a shown view matches, so hidden copies of the id are passed over.
        View found = v.getId() == id && v.isShown() ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View inner = innermost(((ViewGroup) v).getChildAt(i), id);
            // A match further down or later in the tree replaces the earlier one.
            found = inner != null ? inner : found;
        }
        return found;
    }

    /** Runs the app's clock a little and gives its background work time. */
    private static void settle() throws InterruptedException {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        // idleFor only moves the looper's clock. The sleep gives background threads real time to
        // post their results.
        Thread.sleep(20);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Each started screen is built the same way, through its full create, start and resume.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.shadowMainLooper().idle();
        return activity;
    }
}
