package com.baidu.location.c;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.baidu.location.b.o;
import com.baidu.location.http.n_2;
import com.taltevo.android.app.StringFog;

public class b {

    private static b a = null;

    private boolean b_3 = false;
    private Handler c = null;
    private AlarmManager d = null;
    private a e = null;
    private PendingIntent f = null;
    private long g = 0L;

    public static synchronized b a() {
        if (a == null) {
            a = new b();
        }
        return a;
    }

    private b() {
    }

    public void b() {
        if (b_3)
            return;
        // only schedule when the alarm interval is at least 10 seconds
        if (n_2.X >= 10000) {
            if (c == null) {
                c = new c(this);
            }
            d = (AlarmManager) com.baidu.location.f_2.getServiceContext().getSystemService(StringFog.decrypt(""));
            e = new a();
            com.baidu.location.f_2.getServiceContext().registerReceiver(e,
                    new IntentFilter(StringFog.decrypt("")), StringFog.decrypt(""), null);
            f = PendingIntent.getBroadcast(com.baidu.location.f_2.getServiceContext(), 0, new Intent(StringFog.decrypt("")), 134217728);
            d.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                    + n_2.X, f);
            b_3 = true;
            g = System.currentTimeMillis();
        }
    }

    public void c() {
        if (!b_3)
            return;
        if (c != null) {
            c.sendEmptyMessage(2);
        }
    }

    public void d() {
        if (!b_3)
            return;
        if (c != null) {
            c.sendEmptyMessage(1);
        }
    }

    public void e() {
        if (!b_3)
            return;
        if (c != null) {
            c.sendEmptyMessage(1);
        }
    }

    private void f() {
        if (System.currentTimeMillis() - g < 1000)
            return;
        // re-arm the one-shot alarm
        if (f != null) {
            d.cancel(f);
            f = null;
        }
        if (f == null) {
            f = PendingIntent.getBroadcast(com.baidu.location.f_2.getServiceContext(), 0, new Intent(StringFog.decrypt("")), 134217728);
            d.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()
                    + n_2.X, f);
        }
        Message message = new Message();
        message.what = 22;

        if (System.currentTimeMillis() - g < n_2.Y)
            return;
        g = System.currentTimeMillis();

        if (!com.baidu.location.f.f_2.a().k()) {
            o.c().b(message);
        }
    }

    private void g() {
        if (!b_3)
            return;
        try {
            if (f != null) {
                d.cancel(f);
                f = null;
            }
            com.baidu.location.f_2.getServiceContext().unregisterReceiver(e);
        } catch (Exception e) {
        }
        d = null;
        e = null;
        c = null;
        b_3 = false;
    }

    public class a extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!b_3)
                return;
            String strAction = intent.getAction();

            if (strAction.equals(StringFog.decrypt("")) && c != null) {
                f = null;
                c.sendEmptyMessage(1);
            }
        }
    }

}
