package com.taltevo.android.tools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.taltevo.android.R;

/** The system notifications of the app. */
public class NotificationUtils {

    /** A notification: its id, title, text, the sound channel it asks for, and what a tap opens. */
    public static class Model {
        public int id;
        public String title;
        public String content;
        public String soundChannel;
        public PendingIntent action;

        /** Posts the notification on its channel (the default one unless a sound channel is named). */
        public void sendOut(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) {
                return;
            }
            String channelId = soundChannel == null || soundChannel.isEmpty() ? "messages" : soundChannel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(channelId,
                        context.getString(R.string.conversation_snapshot_notification), NotificationManager.IMPORTANCE_DEFAULT));
            }
            manager.notify(id, new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(action)
                    .setAutoCancel(true)
                    .build());
        }
    }
}
