package com.taltevo.android.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.NamespaceMMKV;
import com.taltevo.android.app.mmkv.UserSettingCache;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.cache.CacheUtil;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.DeveloperCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.i18n.LanguageUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.saas.mmkv.SaasMMKV;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.common.ActivityListStyleFlag;
import com.taltevo.rest.user.SystemInfoResponse;

import app.util.CommonHelper;

public final class StaticUtils {
    public static boolean debuggable = false;
    public static String serialId;
    public static String wechatAppId;
    public static int trackPid = 0;
    public static float density;
    public static int displayWidth;
    public static int displayHeight;
    public static String imei;
    public static String imsi;
    public static String localServerBase;
    public static String serverBase;
    public static byte activityDefaultListStyle = ActivityListStyleFlag.ZUOLIN_COMMON.getCode();
    public static final int DELAY_INIT_TIME = 150;
    public static byte authPopupConfig;

    public static long currentPaymentPlatform() {
        SystemInfoResponse response = UserSystemInfoMMKV.getUserSystemInfo();
        if (response != null && response.getPaymentPlatform() != null) {
            return response.getPaymentPlatform();
        }
        return 0L;
    }

    public static int dpToPixel(int dp) {
        return Math.round(density * dp);
    }

    /**
     * 获取类型 {@link com.taltevo.rest.common.ActivityListStyleFlag}
     */
    public static byte getActivityDefaultListStyle() {
        return activityDefaultListStyle;
    }

    public static String getAppIdWechat() {
        return wechatAppId;
    }

    public static String getDefaultServerBase() {
        if (StringFog.decrypt("").equalsIgnoreCase(TaltevoApp.getBaseConfig().getBuildType())) {
            return TaltevoApp.getBaseConfig().getTestServer();
        } else if (StringFog.decrypt("").equalsIgnoreCase(TaltevoApp.getBaseConfig().getBuildType())) {
            return TaltevoApp.getBaseConfig().getBetaServer();
        } else if (StringFog.decrypt("").equalsIgnoreCase(TaltevoApp.getBaseConfig().getBuildType())) {
            return TaltevoApp.getBaseConfig().getCoreServer();
        }
        return TaltevoApp.getBaseConfig().getCoreServer();
    }

    public static String getDeviceID(Context context) {
        StringBuilder builder = new StringBuilder();
        int namespaceId = TaltevoApp.getBaseConfig().getNamespace();
        if (namespaceId == 0) {
            builder = collectDeviceInfo(context);
            int length = builder.toString().length();
            if (length > 128) {
                return builder.toString().substring(length - 128, length);
            }
            return builder.toString();
        } else {
            builder.append(StringFog.decrypt(""));
            builder.append(namespaceId);
            builder.append(StringFog.decrypt(""));
            StringBuilder deviceInfo = collectDeviceInfo(context);
            int length = deviceInfo.toString().length();
            if (length > 110) {
                builder.append(deviceInfo.toString().substring(length - 110, length));
            } else {
                builder.append(deviceInfo.toString());
            }
            return builder.toString();
        }
    }

    public static int getDisplayHeight() {
        return displayHeight;
    }

    public static int getDisplayWidth() {
        return displayWidth;
    }

    public static String getGitRevision() {
        return TaltevoApp.getBaseConfig().getGitRevision();
    }

    public static String getIMEI() {
        if (Utils.isNullString(imei)) {
            try {
                if (PermissionUtils.hasPermissionForPhone(ModuleApplication.getContext()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    TelephonyManager telephonymanager = (TelephonyManager) ModuleApplication.getContext().getSystemService(StringFog.decrypt(""));
                    imei = telephonymanager.getDeviceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (Utils.isNullString(imei)) {
            imei = Settings.System.getString(ModuleApplication.getContext().getContentResolver(), StringFog.decrypt(""));
        }

        imei = imei == null ? "" : imei;

        ELog.d(StringFog.decrypt(""), StringFog.decrypt("") + imei);
        return imei;
    }

    public static String getImsi() {
        if (Utils.isNullString(imsi)) {
            try {
                if (PermissionUtils.hasPermissionForPhone(ModuleApplication.getContext()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    TelephonyManager telephonymanager = (TelephonyManager) ModuleApplication.getContext().getSystemService(StringFog.decrypt(""));
                    imsi = telephonymanager.getSubscriberId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        imsi = imsi == null ? "" : imsi;
        return imsi;
    }

    public static String getLocalServerBase() {
        return localServerBase == null ? "" : localServerBase;
    }

    public static String getPackageName() {
        return TaltevoApp.getBaseConfig().getApplicationId();
    }

    public static String getPayServerBase() {
        if (StringFog.decrypt("").equalsIgnoreCase(TaltevoApp.getBaseConfig().getBuildType())) {
            return TaltevoApp.getBaseConfig().getZlPayTest();
        } else if (StringFog.decrypt("").equalsIgnoreCase(TaltevoApp.getBaseConfig().getBuildType())) {
            return TaltevoApp.getBaseConfig().getZlPayBeta();
        } else if (StringFog.decrypt("").equalsIgnoreCase(TaltevoApp.getBaseConfig().getBuildType())) {
            return TaltevoApp.getBaseConfig().getZlPay();
        }
        return TaltevoApp.getBaseConfig().getZlPay();
    }

    public static String getSerailID() {
        return serialId;
    }

    public static String getServerBase() {
        return serverBase;
    }

    public static int getTrackPid() {
        return trackPid;
    }

    public static String getUrl(String serverPath) {
        StringBuilder builder = new StringBuilder(serverBase);
        if (!serverBase.endsWith(StringFog.decrypt(""))) {
            builder.append(StringFog.decrypt(""));
        }
        if (serverPath.startsWith(StringFog.decrypt(""))) {
            builder.append(serverPath.substring(1));
        } else {
            builder.append(serverPath);
        }
        return builder.toString();
    }

    public static String getUserAgent() {
        return getUserAgent(true);
    }

    public static int getVersionCode() {
        return TaltevoApp.getBaseConfig().getVersionCode();
    }

    public static String getVersionName() {
        return TaltevoApp.getBaseConfig().getVersionName();
    }

    public static String getZuolinVersionName() {
        return TaltevoApp.getBaseConfig().getZuolinVersionName();
    }

    public static void init(Context context) {
        try {
            if (TaltevoApp.getBaseConfig().getBuildType() != null && StringFog.decrypt("").equalsIgnoreCase(TaltevoApp.getBaseConfig().getBuildType())) {
                debuggable = true;
            }

            Class<?> systemProperties = Class.forName(StringFog.decrypt(""));
            serialId = (String) systemProperties.getMethod(StringFog.decrypt(""), String.class, String.class).invoke(systemProperties, StringFog.decrypt(""), StringFog.decrypt(""));
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            trackPid = applicationInfo.metaData.getInt(StringFog.decrypt(""));
            wechatAppId = applicationInfo.metaData.getString(StringFog.decrypt(""));
            getIMEI();
        } catch (Exception e) {
            e.printStackTrace();
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt(""));
        windowManager.getDefaultDisplay().getMetrics(displaymetrics);
        density = displaymetrics.density;
        displayWidth = displaymetrics.widthPixels;
        /** 获取屏幕真实的高度，包含虚拟功能键高度*/
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        displayHeight = point.y;

        localServerBase = getDefaultServerBase();
        if (!isReleasePackage()) {
            localServerBase = DeveloperCache.getServerBase(localServerBase);
        }
        serverBase = localServerBase;

        // try to get namespace
        int namespace = NamespaceMMKV.getCurrentNamespace();
        if (namespace > 0) {
            TaltevoApp.getBaseConfig().setNamespace(namespace);
            String url = SaasMMKV.getDomainByNamespace(namespace);
            if (!Utils.isNullString(url)) {
                setServerBase(url);
            }
        }

        if (isDebuggable()) {
            ELog.setLoggable(true);
            ELog.setNetworkLoggable(true);
            ELog.setDebugInfoLoggable(true);
            ELog.setPushServerLoggable(false);
            ELog.setWebSocketLoggable(false);
            ELog.setWriteLogToSDCard(true);
            VolleyTrigger.setCheckoutLogToSDCard(true);
        } else {
            ELog.setLoggable(false);
            ELog.setNetworkLoggable(false);
            ELog.setDebugInfoLoggable(false);
            ELog.setPushServerLoggable(false);
            ELog.setWebSocketLoggable(false);
            ELog.setWriteLogToSDCard(UserSettingCache.mmkv.decodeBool(StringFog.decrypt("")));
            VolleyTrigger.setCheckoutLogToSDCard(UserSettingCache.mmkv.decodeBool(StringFog.decrypt("")));
        }
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static boolean isReleasePackage() {
        String buildType = TaltevoApp.getBaseConfig().getBuildType();
        return buildType != null && StringFog.decrypt("").equalsIgnoreCase(buildType);
    }

    public static void setActivityDefaultListStyle(Byte activityListStyle) {
        if (null != activityListStyle) {
            activityDefaultListStyle = activityListStyle;
        }
    }

    public static void setLocalServerBase(String base) {
        if (!base.equals(localServerBase)) {
            DeveloperCache.saveServerBase(base);
        }
        localServerBase = base;
        setServerBase(base);
    }

    public static void setServerBase(String base) {
        if (Utils.isNullString(base)) {
            base = localServerBase;
        }
        serverBase = base;

        NetworkSdkPreferences.initialize(ModuleApplication.getContext(), base, TaltevoApp.getBaseConfig().getPrefix(), CacheUtil.generateCacheDir(ModuleApplication.getContext()));
    }

    public static String getUserAgent(boolean namespaceFlag) {
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(TaltevoApp.getBaseConfig().getRealm().trim());
        userAgent.append(StringFog.decrypt(""));
        userAgent.append(getZuolinVersionName().trim());
        userAgent.append(" ");
        if (namespaceFlag) {
            if (TaltevoApp.getBaseConfig().isSaas()) {
                if (NamespaceMMKV.getCurrentNamespace() > 0) {
                    userAgent.append(StringFog.decrypt(""));
                    userAgent.append(NamespaceMMKV.getCurrentNamespace());
                    userAgent.append(" ");
                }
            } else {
                userAgent.append(StringFog.decrypt(""));
                userAgent.append(TaltevoApp.getBaseConfig().getNamespace());
                userAgent.append(" ");
            }
        }
        userAgent.append(new NetHelper(ModuleApplication.getContext()).getCurrentNetworkType().trim());
        userAgent.append(StringFog.decrypt(""));
        userAgent.append(StaticUtils.getIMEI().trim());
        userAgent.append(" ");
        userAgent.append(StringFog.decrypt(""));
        userAgent.append(" ");
        userAgent.append(StringFog.decrypt("")).append(LanguageUtils.getAppLocaleLanguage());
        return userAgent.toString();
    }

    public static StringBuilder collectDeviceInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt(""));
        // 生产厂商，如Huawei、Xiaomi等
        CommonHelper.appendDecryptedSuffix(sb, Build.MANUFACTURER, "");
        CommonHelper.appendDecryptedSuffix(sb, Build.BRAND, "");
        // 型号
        sb.append(Build.MODEL);
        try {
            sb.append(StringFog.decrypt(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && PermissionUtils.hasPermissionForPhone(context)) {
                sb.append(Build.getSerial());
            } else {
                sb.append(Build.SERIAL);
            }
        } catch (Exception e) {
            sb.append(StringFog.decrypt(""));
        }
        try {
            sb.append(StringFog.decrypt(""));
            sb.append(getIMEI());
        } catch (SecurityException e) {
            sb.append(StringFog.decrypt(""));
        }
        ELog.d(StringFog.decrypt(""), sb.toString());
        return sb;
    }
}
