/*
 * Downloads the file named by the "downloadUrl" extra into the app's external cache directory and
 * then opens it with the package installer. onHandleIntent sets up the notification channel and
 * builder, streams the response in 10 KB chunks, and calls updateProgress only when the
 * whole-number percentage changes. When the download finishes it passes the file to installAPk and
 * removes the notification. On any exception the notification shows an error text instead and the
 * partial file is deleted. SplashActivity.isDowanload is true while this work runs and is reset in
 * the finally block.
 */
package com.ixleria.newglish.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.ixleria.newglish.R;
import com.ixleria.newglish.login.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import androidx.core.app.NotificationCompat;

public class DownloadService extends IntentService {

    private static final String TAG = "DownloadService";
    /**
     * The progress, error and cancel calls all use this id, so they act on one notification entry.
     */
    private static final int NOTIFICATION_ID = 0;
    /**
     * Up to 10240 bytes are read per call to read.
     */
    private static final int BUFFER_SIZE = 10 * 1024;

    /**
     * Both fields are rebuilt at the start of each onHandleIntent and reused by updateProgress.
     */
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;

    public DownloadService() {
        // IntentService uses this name for its worker thread.
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id must match the one created below, or the notification has no channel on
        // API 26 and later.
        mBuilder = new NotificationCompat.Builder(this, "default");
        // Set before any work starts; the finally block clears it on both success and failure.
        SplashActivity.isDowanload = true;
        // Notification channels exist only from Android 8.0 (API 26), so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "default";
            String channelName = "默认通知";
            mNotifyManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
        }

        String applicationName = getString(getApplicationInfo().labelRes);
        int drawableId = getApplicationInfo().icon;

        mBuilder.setContentTitle(applicationName).setSmallIcon(drawableId);

        String downloadUrl = intent.getStringExtra("downloadUrl");

        HttpURLConnection conn;
        InputStream is = null;
        FileOutputStream fos = null;
        File file = null;

        try {
            URL url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.connect();

            // The length the server reports is used as the divisor for the percentage.
            long fileSize = conn.getContentLength();
            long downloadSize = 0;
            int lastProgress = 0;

            is = conn.getInputStream();

            String path = getExternalCacheDir().getAbsolutePath();

            // Keeps everything after the last '/'. For ".../files/app.apk" this gives "app.apk".
            // With no '/', lastIndexOf returns -1, so the whole string is kept.
            String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());

            file = new File(path, fileName);

            fos = new FileOutputStream(file);

            byte[] buf = new byte[BUFFER_SIZE];

            int len = -1;

            while ((len = is.read(buf)) != -1) {
                downloadSize += len;

                fos.write(buf, 0, len);

                // The multiplication is done in long so files over about 21 MB don't overflow int.
                // Example: 5,242,880 of 10,485,760 bytes gives 524,288,000 / 10,485,760 = 50.
                int progress = (int) (downloadSize * 100l / fileSize);

                // The notification updates at most once per percent, not once per 10 KB chunk.
                if (progress != lastProgress) {
                    updateProgress(progress);
                }

                lastProgress = progress;
            }

            // The installer is launched before the progress notification is removed.
            installAPk(file);

            mNotifyManager.cancel(NOTIFICATION_ID);
        } catch (Exception e) {
            Log.e(TAG, "download apk file error");
            // Clearing the progress bar with (0, 0, false) leaves only the error text on the same
            // notification.
            mBuilder.setContentText(getString(R.string.net_request_error)).setProgress(0, 0, false);
            mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
            // file is non-null only once the path was built, so earlier failures have nothing to
            // delete.
            if (file != null) {
                file.delete();
            }
        } finally {
            // The streams are closed on every path, output first. Errors from close are ignored so
            // the flag below is still reset.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // ignored
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignored
                }
            }
            SplashActivity.isDowanload = false;
        }

    }

    private void updateProgress(int progress) {
        // The current percent fills the format argument of the progress string resource.
        NotificationCompat.Builder builder = mBuilder.setContentText(getString(R.string.android_auto_update_download_progress, progress));
        builder.setProgress(100, progress, false);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code.
        // FLAG_IMMUTABLE satisfies the mutability flag that Android 12 and later require.
        PendingIntent intent = PendingIntent.getActivity(DownloadService.this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(intent);
        mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    private void installAPk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A Service context has no task of its own, so it needs NEW_TASK to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.ixleria.newglish.fileprovider", file);

            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
