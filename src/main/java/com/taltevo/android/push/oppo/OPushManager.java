package com.taltevo.android.push.oppo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;

import f.b.a.p.f_2;
import f.f.a.a.b;
import f.f.a.e_2;
import f.f.a.g.d_2;
import f.f.b.a.b.a;
import f.f.b.a.c.c;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OPushManager {

    public static a callback = new OPushCallBack();

    public static void init() {
        //初始化
        Context context = ModuleApplication.getContext();
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        e_2 pushService = ((e_2.a) null).a;
        Objects.requireNonNull(pushService);
        pushService.b_3 = context.getApplicationContext();
        b sdkHelper = new b();
        Context serviceContext = pushService.b_3;
        // Android 8.0 及以上在线程池中执行
        if (Build.VERSION.SDK_INT >= 26) {
            f.f.a.a.a initTask = new f.f.a.a.a(sdkHelper, serviceContext);
            f.f.a.g.e_2.a.execute(initTask);
        }
        f.f.a.g.b.f = true;
        f.f.a.g.b.c = true;
        f.f.a.g.b.d = true;
        if (!pushService.f()) {
            ELog.e(OPushManager.class.getSimpleName(), StringFog.decrypt(""));
            return;
        }

        String appKey = null;
        String appSecret = null;

        try {
            ApplicationInfo ai = ModuleApplication.getContext().getPackageManager().getApplicationInfo(ModuleApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            appKey = ai.metaData.getString(StringFog.decrypt(""));
            appSecret = ai.metaData.getString(StringFog.decrypt(""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!Utils.isNullString(appKey) && !Utils.isNullString(appSecret)) {
            // 注册
            Context appContext = ModuleApplication.getContext();
            a registerCallback = OPushManager.callback;
            String registerTag = e_2.i;
            e_2 registerService = ((e_2.a) null).a;
            Objects.requireNonNull(registerService);
            if (appContext == null) {
                if (registerCallback == null) {
                    return;
                }
            } else {
                c registerMessage = new c(appContext.getPackageName(), e_2.i, null);
                String typeKey = d_2.a_4;
                LinkedList messageList = new LinkedList<>();
                messageList.add(registerMessage);
                LinkedList messages = new LinkedList<>();
                messages.addAll(messageList);
                f.f.a.g.b.a(StringFog.decrypt("") + d_2.a(appContext)
                        + StringFog.decrypt("") + messages.size());
                if (messages.size() > 0 && d_2.a(appContext)) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(registerService.e());
                        intent.setPackage(registerService.d());
                        intent.putExtra(StringFog.decrypt(""), appContext.getPackageName());
                        intent.putExtra(d_2.a_4, 12291);
                        intent.putExtra(d_2.b, messages.size());
                        ArrayList<String> messageValues = new ArrayList<>();
                        Iterator iterator = messages.iterator();
                        while (iterator.hasNext()) {
                            messageValues.add(((c) iterator.next()).a());
                        }
                        intent.putStringArrayListExtra(d_2.c, messageValues);
                        appContext.startService(intent);
                    } catch (Exception e) {
                        f.f.a.g.b.b(StringFog.decrypt("") + e.getMessage());
                    }
                }
                if (registerService.f()) {
                    registerService.e = appKey;
                    registerService.f_4 = appSecret;
                    registerService.b_3 = appContext.getApplicationContext();
                    registerService.h = registerCallback;
                    registerService.b(12289, "", null);
                    return;
                }
                if (registerCallback == null) {
                    return;
                }
            }
            registerCallback.onRegister(-2, null);
        }
    }

    /**
     * 设置推送回调监听
     */
    public static void setPushCallback(a pushCallback) {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        ((e_2.a) null).a.h = pushCallback;
    }

    /**
     * 获取注册id，回调 onRegister
     */
    public static void getRegister() {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        e_2 pushService = ((e_2.a) null).a;
        if (pushService.g()) {
            pushService.b(12289, "", null);
        } else {
            a pushCallback = pushService.h;
            if (pushCallback != null) {
                pushCallback.onRegister(-2, null);
            }
        }
    }

    /**
     * 注销，回调 onUnRegister
     */
    public static void unRegister() {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        e_2 pushService = ((e_2.a) null).a;
        if (pushService.g()) {
            pushService.b(12290, "", null);
        } else {
            a pushCallback = pushService.h;
            if (pushCallback != null) {
                pushCallback.onUnRegister(-2);
            }
        }
    }

    /**
     * 设置App的AppKey/AppSecret
     * @param appKey appKey
     * @param appSecret appSecret
     */
    public static void setAppKeySecret(String appKey, String appSecret) {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        e_2 pushService = ((e_2.a) null).a;
        pushService.e = appKey;
        pushService.f_4 = appSecret;
    }

    /**
     * 暂停推送
     */
    public static void pausePush() {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        e_2 pushService = ((e_2.a) null).a;
        if (pushService.h()) {
            pushService.b(12299, "", null);
        } else {
            f.f.a.g.b.c(StringFog.decrypt(""),
                    StringFog.decrypt(""));
        }
    }

    /**
     * 恢复推送
     */
    public static void resumePush() {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        e_2 pushService = ((e_2.a) null).a;
        if (pushService.h()) {
            pushService.b(12300, "", null);
        } else {
            f.f.a.g.b.c(StringFog.decrypt(""),
                    StringFog.decrypt(""));
        }
    }

    /**
     * 设置推送时间，回调 onSetPushTime(int, String)
     *
     * @param days      重复日期
     * @param startHour 打开推送的开始小时,24小时格式
     * @param startMin  打开推送的开始分钟
     * @param endHour   打开推送的结束小时,24小时格式
     * @param endMin    打开推送的结束分钟
     */
    public static void setPushTime(List<Integer> days, int startHour, int startMin, int endHour, int endMin) {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        e_2 pushService = ((e_2.a) null).a;
        if (pushService.h()) {
            if (days == null || days.size() <= 0 || startHour < 0 || startMin < 0 || startMin > 59 || endHour < startHour || endHour > 23 || endMin < 0 || endMin > 59
                    || (endHour == startHour && endMin < startMin)) {
                throw new IllegalArgumentException(StringFog.decrypt(""));
            }
            try {
                JSONObject object = new JSONObject();
                String daysKey = StringFog.decrypt("");
                String separator = f.f.a.c.a.e;
                StringBuilder builder = new StringBuilder();
                for (Object day : days) {
                    builder.append(day);
                    builder.append(f.f.a.c.a.e);
                }
                object.put(daysKey, builder.toString());
                object.put(StringFog.decrypt(""), startHour);
                object.put(StringFog.decrypt(""), startMin);
                object.put(StringFog.decrypt(""), endHour);
                object.put(StringFog.decrypt(""), endMin);
                pushService.b(12298, object.toString(), null);
            } catch (JSONException e) {
                f.f.a.g.b.c(StringFog.decrypt(""), e.getLocalizedMessage());
            }
        } else {
            a pushCallback = pushService.h;
            if (pushCallback != null) {
                pushCallback.onSetPushTime(-2, StringFog.decrypt(""));
            }
        }
    }

    /**
     * 获取push版本
     */
    public static String getPushVersion() {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        e_2 pushService = ((e_2.a) null).a;
        return pushService.g() ? f_2.z(pushService.b_3, pushService.d()) : "";
    }

    /**
     * 获取push状态
     */
    public static void getPushState() {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        e_2 pushService = ((e_2.a) null).a;
        if (pushService.h()) {
            pushService.b(12306, "", null);
        } else {
            a pushCallback = pushService.h;
            if (pushCallback != null) {
                pushCallback.onGetPushStatus(-2, 0);
            }
        }
    }

    /**
     * 获取OPPO的SDK版本
     */
    public static String getSDKVersion() {
        int sdkFlag = f.f.b.a.a.a;
        String sdkTag = e_2.i;
        return StringFog.decrypt("");
    }
}
