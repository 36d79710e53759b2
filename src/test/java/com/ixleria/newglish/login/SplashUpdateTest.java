/*
 * Checks the splash screen's update check. DownloadService is started only when the server's
 * release is newer than the installed versionCode and the static isDowanload flag is false. The
 * first test follows the download to the ACTION_VIEW install intent and compares the saved APK
 * byte for byte with the server's file. The second test changes versionCode and the flag and
 * expects no service to start. tearDown resets the flag and the RxJava hooks, because both outlive
 * a single test.
 */
package com.ixleria.newglish.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.ixleria.newglish.AppTest;
import com.ixleria.newglish.protocol.APIProtocol;
import com.ixleria.newglish.service.DownloadService;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The update check of the splash screen against the stand-in server, whose newest release is
 * 1.1 (versionCode 2, data/app/latest.json); the manifest's app is 1.0 (versionCode 1).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashUpdateTest {
    /**
     * The Robolectric application, used to query started services and activities and to find the
     * external cache directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTest.server();
    }

    @After
    public void tearDown() {
        // The flag is static and would otherwise stay set into the next test and block its
        // download.
        SplashActivity.isDowanload = false;
        RxJavaPlugins.reset();
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Installed code 1 is below the server's 2, so the splash asks DownloadService for the 1.1
        // APK.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals(APIProtocol.get().getAPI_DOMAIN() + "app/newglish-1.1.apk", download.getStringExtra("downloadUrl"));

        // Runs the service by hand. The install intent appears only later, which is why the loop
        // below polls.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Intent install = null;
        // Polls every 10 ms for up to 20 s (2000 checks), discarding any started activity whose
        // action is not ACTION_VIEW.
        for (int ms = 0; install == null && ms < 20000; ms += 10) {
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            install = next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        }
        assertNotNull("the apk went to no installer", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the FileProvider's name for the apk in the external cache (res/xml/file_paths.xml)
        assertEquals(Uri.parse("content://com.ixleria.newglish.fileprovider/external_cache/newglish-1.1.apk"), install.getData());
        // The read grant lets the installer open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/app/newglish-1.1.apk").toPath()),
                Files.readAllBytes(new File(app.getExternalCacheDir(), "newglish-1.1.apk").toPath()));
        // The running-download flag is false again once the APK has been handed over.
        assertFalse(SplashActivity.isDowanload);
    }

    @Test
    public void noDownloadWhenTheAppIsCurrentOrOneIsRunning() {
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Equal to the server's versionCode 2, so nothing newer exists and no service may start.
        installed.versionCode = 2;
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        installed.versionCode = 1;
        // The version is older again, but a download is marked as running, so none is started.
        SplashActivity.isDowanload = true;
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
