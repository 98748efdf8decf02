package com.taltevo.android.ads;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** Host of the ads preload route: the service is started with the route's extras and stops when done. */
public class AdsPreloadService extends Service {

    public static void preload(Context context, Bundle extras) {
        Intent intent = new Intent(context, AdsPreloadService.class);
        intent.putExtras(extras);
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
