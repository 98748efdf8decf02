/*
 * Stand-in: Getui push SDK's device info (com.igexin.push.core.b.a, not served): the values
 * of the device report (model a_4, brand b, system c_3, version d, .., time n), read from the platform.
 */
package com.igexin.push.core.b;
import android.os.Build;

public class a {

    public String a_4 = Build.MODEL;
    public String b = Build.BRAND;
    public String c_3 = "android";
    public String d = Build.VERSION.RELEASE;
    public String e = String.valueOf(Build.VERSION.SDK_INT);
    public String f_4 = Build.MANUFACTURER;
    public String g = Build.DEVICE;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public String o;
    public long n = System.currentTimeMillis();
}
