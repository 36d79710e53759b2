package com.ixleria.newglish.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ixleria.newglish.utils.PreferencesUtil;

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
        // The next screens are named rather than imported: the guide, login and main screens lead
        // to nearly every screen of the app, and this launcher (with the Application that restarts
        // into it) must build before they do.
        String next;
        if (PreferencesUtil.getFirstRun()) {
            next = ".login.GuideActivity";
        } else if (!TextUtils.isEmpty(PreferencesUtil.getSid())) {
            next = ".study.ui.MainActivity";
        } else {
            next = ".login.LoginActivity";
        }
        startActivity(new Intent().setClassName(this, getPackageName() + next));
        finish();
    }
}
