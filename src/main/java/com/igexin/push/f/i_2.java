package com.igexin.push.f;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.taltevo.android.app.StringFog;
import com.igexin.b.a.c.a_2;
import com.igexin.push.config.SDKUrlConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 设备上报
 */
public final class i_2 {

  private static final int a_4 = 10000;
  private static final String b = StringFog.decrypt("");

  public static String a(Context context) {
    String pkgName = context.getPackageName();
    String metaValue = null;
    try {
      ApplicationInfo app = context.getPackageManager().getApplicationInfo(
          pkgName, PackageManager.GET_META_DATA);
      if (app != null && app.metaData != null) {
        metaValue = app.metaData.getString(StringFog.decrypt(""));
      }
    } catch (Exception e) {
    }
    String platform = Build.VERSION.SDK;
    String osVer = Build.VERSION.RELEASE;
    String soPath = context.getApplicationInfo().nativeLibraryDir + File.separator + "";
    boolean hasSO = new File(soPath).exists();
    StringBuilder report = new StringBuilder();
    SimpleDateFormat sdf = new SimpleDateFormat(StringFog.decrypt(""), Locale.getDefault());
    report.append(sdf.format(new Date())).append(StringFog.decrypt(""));
    report.append(metaValue).append(StringFog.decrypt(""));
    report.append(StringFog.decrypt("")).append(StringFog.decrypt(""));
    report.append(hasSO).append(StringFog.decrypt(""));
    report.append(n_2.e() == null ? "" : n_2.e()).append("");
    report.append(Build.MODEL).append(StringFog.decrypt(""));
    report.append(platform).append(StringFog.decrypt(""));
    report.append(osVer).append(StringFog.decrypt(""));
    report.append(n_2.a(context)).append(StringFog.decrypt(""));
    report.append(n_2.j()).append(StringFog.decrypt(""));
    report.append(pkgName);
    if (h_2.a_4 != null) {
      report.append(StringFog.decrypt(""));
      report.append(h_2.a_4);
    }
    a_2.a(StringFog.decrypt("") + report.toString());
    return report.toString();
  }

  public static void a(a callback, Context context) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        boolean success = false;
        try {
          if (i_2.a()) {
            com.igexin.push.core.d.c.a().a(StringFog.decrypt(""), Long.valueOf(System.currentTimeMillis()));
            JSONObject body = new JSONObject();
            body.put(StringFog.decrypt(""), StringFog.decrypt(""));
            body.put(StringFog.decrypt(""), StringFog.decrypt(""));
            body.put(StringFog.decrypt(""), StringFog.decrypt(""));
            String report = i_2.b(context);
            byte[] packed = report.getBytes();
            body.put(StringFog.decrypt(""),
                new String(com.igexin.b.a.b.g_2.c(packed), StringFog.decrypt("")));
            String uri = SDKUrlConfig.getBiUploadServiceUrl();
            byte[] payload = body.toString().getBytes();
            byte[] encrypted = com.igexin.b.b.a.b(payload);
            byte[] response = q.a(uri, encrypted);
            if (response != null) {
              new String(response);
            }
            success = true;
          }
        } catch (Throwable t) {
          a_2.a(StringFog.decrypt("") + t.toString());
        }
        if (callback != null) {
          callback.a(success);
        }
      }
    }).start();
  }

  public static boolean a() {
    try {
      // 距上次上报超过一天才返回 true
      long last = com.igexin.push.core.d.c.a().b(StringFog.decrypt(""));
      long diff = System.currentTimeMillis() - last;
      long threshold = 24L * 60 * 60 * 1000;
      return diff > threshold;
    } catch (Exception e) {
      return false;
    }
  }

  private static String b(Context context) {
    return a(context);
  }

  private static boolean b() {
    return a();
  }

  public interface a {
    void a(boolean success);
  }
}
