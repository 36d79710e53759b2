package com.ixleria.newglish.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app, where the user can grant the permissions refused
 * earlier.
 */
public class PermissionSetting {
    private final AppActivitySource mSource;

    public PermissionSetting(AppActivitySource source) {
        this.mSource = source;
    }

    public void execute() {
        // The package URI picks which app's details page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mSource.getContext().getPackageName(), null));
        // Nothing waits for the result; permissions must be checked again when the user returns.
        mSource.startActivity(intent);
    }
}
