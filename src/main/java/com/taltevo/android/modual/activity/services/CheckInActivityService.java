package com.taltevo.android.modual.activity.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** Host of the activity check-in route: the service is started with the activity id and stops when done. */
public class CheckInActivityService extends Service {

    public static void startService(Context context, long activityId) {
        Intent intent = new Intent(context, CheckInActivityService.class);
        intent.putExtra("activityId", activityId);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
