package com.taltevo.android.manager;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CrashMonitorManager {
    public static String buildEnvironment;

    static {
        StringFog.decrypt("");
    }

    public static void init(Context context, String appPackageName, String version, String buildEnvironment) {
        if (null == context) {
            return;
        }

        CrashMonitorManager.buildEnvironment = buildEnvironment;
        if (null == CrashMonitorManager.buildEnvironment) {
            CrashMonitorManager.buildEnvironment = "";
        }

        Context applicationContext = context.getApplicationContext();

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(applicationContext);

        String buglyId = applicationContext.getString(R.string.bugly_appid);
        if (StringFog.decrypt("").equalsIgnoreCase(CrashMonitorManager.buildEnvironment)
                || StringFog.decrypt("").equalsIgnoreCase(CrashMonitorManager.buildEnvironment)) {

            buglyId = applicationContext.getString(R.string.bugly_appid_debug);
        }

        int pid = android.os.Process.myPid();
        String processName = null;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(StringFog.decrypt("") + pid + StringFog.decrypt("")));
            processName = in.readLine();
            if(!TextUtils.isEmpty(processName)){
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String packageName = applicationContext.getPackageName();
        boolean isMultiProcess = processName == null || processName.equals(packageName) ? true : false;
        strategy.setUploadProcess(isMultiProcess); // 设置是否上报conext.getPackageName()进程

        strategy.setAppVersion(version);
        strategy.setAppPackageName(appPackageName);
        strategy.setAppReportDelay(3000); //Bugly会在启动3s后联网同步数据

        CrashReport.initCrashReport(applicationContext, buglyId, StringFog.decrypt("").equalsIgnoreCase(CrashMonitorManager.buildEnvironment), strategy);
        resetBuglySceneTag(context);
    }

    public static boolean isChangeSceneTag(Context ctx) {
        int tag = CrashReport.getUserSceneTagId(ctx.getApplicationContext());
        if (tag == 71751 || tag == 71752 || tag == 71753) {
            return false;
        }

        return true;
    }

    public static void resetBuglySceneTag(Context ctx) {
        if (StringFog.decrypt("").equalsIgnoreCase(buildEnvironment)) {
            setUserSceneTag(ctx.getApplicationContext(), 71751);
        } else if (StringFog.decrypt("").equalsIgnoreCase(buildEnvironment)) {
            setUserSceneTag(ctx.getApplicationContext(), 71753);
        } else {
            setUserSceneTag(ctx.getApplicationContext(), 71752);
        }
    }

    public static void setUserSceneTag(Context ctx, int uiTag) {
        CrashReport.setUserSceneTag(ctx.getApplicationContext(), uiTag);
    }

    public static void closeBugly(){
        CrashReport.closeBugly();
    }

}
