package com.ixleria.newglish.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ixleria.newglish.bean.CheckUpdataBO;
import com.ixleria.newglish.nets.KooService;
import com.ixleria.newglish.service.DownloadService;
import com.ixleria.newglish.utils.PreferencesUtil;

import java.util.HashMap;

import unnamed.CallbackObserver;

/**
 * Launcher: the first run opens the guide; later runs open the main page when a session id is
 * stored, otherwise the login page.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Set by DownloadService while it downloads an update, so that only one download runs.
     */
    public static boolean isDowanload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The update check starts first. Its callback works through the application context
        // because this activity finishes a few lines below.
        checkUpdata();
        // The next screens are named rather than imported: the guide, login and main screens lead
        // to nearly every screen of the app, and this launcher (with the Application that restarts
        // into it) must build before they do.
        String next;
        // A first run goes to the guide even when a sid is stored.
        if (PreferencesUtil.getFirstRun()) {
            next = ".login.GuideActivity";
        } else if (!TextUtils.isEmpty(PreferencesUtil.getSid())) {
            next = ".study.ui.MainActivity";
        } else {
            next = ".login.LoginActivity";
        }
        // The class name is the app's package name plus next. For example, "com.ixleria.newglish"
        // + ".login.LoginActivity". This holds only while the package name matches the Java
        // package of these screens.
        startActivity(new Intent().setClassName(this, getPackageName() + next));
        finish();
    }

    /**
     * Asks the server for the newest release; one newer than the installed app is downloaded by
     * DownloadService and handed to the installer, unless a download already runs.
     */
    private void checkUpdata() {
        final Context app = getApplicationContext();
        KooService.checkUpdata(new HashMap<String, String>(), new CallbackObserver<CheckUpdataBO>(this) {
            @Override
            public void onNext(CheckUpdataBO checkUpdataBO) {
                // A failed answer, an empty answer, or a download already running ends here.
                if (checkUpdataBO.getMeta().getCode() != 0 || checkUpdataBO.getObject() == null || isDowanload) {
                    return;
                }
                try {
                    int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
                    // Only a strictly newer version downloads. Server 12 against installed 11
                    // starts a download; 11 against 11 does nothing.
                    if (checkUpdataBO.getObject().getVersionCode() > installed) {
                        Intent intent = new Intent(app, DownloadService.class);
                        intent.putExtra("downloadUrl", checkUpdataBO.getObject().getDownloadUrl());
                        app.startService(intent);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // the app's own package is always installed
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
