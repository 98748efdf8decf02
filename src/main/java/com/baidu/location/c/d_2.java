package com.baidu.location.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.taltevo.android.app.StringFog;

public class d_2 {

    private static d_2 d = null;

    private boolean a = false;
    private String b = null;
    private a c = null;
    private int e = -1;

    public static synchronized d_2 a() {
        if (d == null) {
            d = new d_2();
        }
        return d;
    }

    private d_2() {
    }

    public void b() {
        c = new a();
        try {
            com.baidu.location.f_2.getServiceContext().registerReceiver(c, new IntentFilter(
                    StringFog.decrypt("")));
        } catch (Exception e) {
        }
    }

    public void c() {
        if (c != null) {
            try {
                com.baidu.location.f_2.getServiceContext().unregisterReceiver(c);
            } catch (Exception e) {
            }
        }
        c = null;
    }

    public String d() {
        return b;
    }

    public boolean e() {
        return a;
    }

    public int f() {
        return e;
    }

    public class a extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                if (action.equals(StringFog.decrypt(""))) {
                    a = false;
                    int sstatus = intent.getIntExtra(StringFog.decrypt(""), 0);
                    int plugged = intent.getIntExtra(StringFog.decrypt(""), 0);
                    int level = intent.getIntExtra(StringFog.decrypt(""), -1);
                    int scale = intent.getIntExtra(StringFog.decrypt(""), -1);
                    // battery level as a percentage, -1 when unknown
                    if (level > 0 && scale > 0) {
                        e = level * 100 / scale;
                    } else {
                        e = -1;
                    }
                    switch (sstatus) {
                        case BatteryManager.BATTERY_STATUS_CHARGING:
                            b = StringFog.decrypt("");
                            break;
                        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        case BatteryManager.BATTERY_STATUS_DISCHARGING:
                            b = StringFog.decrypt("");
                            break;
                        default:
                            b = null;
                            break;
                    }
                    // the flag is only set when a power source is plugged in
                    switch (plugged) {
                        case BatteryManager.BATTERY_PLUGGED_AC:
                            b = StringFog.decrypt("");
                            break;
                        case BatteryManager.BATTERY_PLUGGED_USB:
                            b = StringFog.decrypt("");
                            break;
                        default:
                            return;
                    }
                    a = true;
                }
            } catch (Exception e) {
                b = null;
            }
        }
    }
}
