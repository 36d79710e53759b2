/*
 * Watches connectivity. build() registers a receiver for the system connectivity broadcast on the
 * application context, and each broadcast re-reads the active network and hands it to onChange.
 * onChange compares the new state with mConnected and acts only when it changes. On loss it posts
 * an ongoing notification, but only if an icon was set, and calls onDisconnected. On return it
 * cancels that notification and calls onConnected with the network type.
 */
package com.ixleria.newglish.utils.netwatch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Watches the connection: when it is lost a notification with the given icon says so and the
 * callback hears onDisconnected; when it comes back the notification goes and the callback hears
 * onConnected with the new network type. Only changes are reported, not the state at build time.
 */
public class NetWatch {
    /**
     * The notification channel is used only on Android O and later.
     */
    private static final String CHANNEL_ID = "net_watch";
    /**
     * A fixed id means the cancel on reconnect removes the same notification posted on loss, and
     * repeated losses replace it instead of stacking.
     */
    private static final int NOTIFICATION_ID = 0x4e57;

    private final Context mContext;
    private final int mIcon;
    private final NetworkChangeReceiver_navigator mCallBack;
    /**
     * A Boolean so it can be null before start; onChange treats null as "unknown" and acts on any
     * state.
     */
    private Boolean mConnected;

    private NetWatch(Builder builder) {
        // The application context keeps the registration independent of whichever activity built
        // the watcher.
        mContext = builder.context.getApplicationContext();
        mIcon = builder.icon;
        mCallBack = builder.callBack;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    private void start() {
        // The current state is recorded before registering, so a broadcast that reports the
        // unchanged state is ignored instead of firing a callback.
        mConnected = activeNetwork() != null;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onChange(activeNetwork());
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // A system broadcast reaches a receiver that is not exported as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(receiver, filter);
        }
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected counts as no network.
        return info != null && info.isConnected() ? info : null;
    }

    private void onChange(NetworkInfo network) {
        boolean connected = network != null;
        // mConnected is unboxed only after the null check; with null the call falls through and
        // records the state.
        if (mConnected != null && mConnected == connected) {
            return;
        }
        mConnected = connected;
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (connected) {
            if (manager != null) {
                manager.cancel(NOTIFICATION_ID);
            }
            if (mCallBack != null) {
                // network is non-null here because connected was derived from it; getType returns
                // a ConnectivityManager TYPE_ constant.
                mCallBack.onConnected(network.getType());
            }
        } else {
            // With icon 0 no notification is shown, but the callback below still runs.
            if (manager != null && mIcon != 0) {
                manager.notify(NOTIFICATION_ID, notification(manager));
            }
            if (mCallBack != null) {
                mCallBack.onDisconnected();
            }
        }
    }

    private Notification notification(NotificationManager manager) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not add a second one, so this can run on
            // every loss.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "网络状态",
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(mContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(mContext);
        }
        return builder.setSmallIcon(mIcon)
                .setContentTitle("网络连接已断开")
                .setContentText("请检查网络设置")
                .setOngoing(true)
                .build();
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 unless setIcon is called, and 0 turns the notification off.
         */
        private int icon;
        private NetworkChangeReceiver_navigator callBack;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Icon of the notification shown while there is no connection.
         */
        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setCallBack(NetworkChangeReceiver_navigator callBack) {
            this.callBack = callBack;
            return this;
        }

        /**
         * Starts watching.
         */
        public NetWatch build() {
            NetWatch netWatch = new NetWatch(this);
            // Registration happens in build, so each build call starts another independent watcher
            // with its own receiver.
            netWatch.start();
            return netWatch;
        }
    }
}
