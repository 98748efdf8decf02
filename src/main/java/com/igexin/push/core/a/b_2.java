package com.igexin.push.core.a;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import com.taltevo.android.app.StringFog;
import com.igexin.assist.sdk.AssistPushManager;
import com.igexin.push.c.c.h_2;
import com.igexin.push.c.c.q;
import com.igexin.push.config.a$3;
import com.igexin.push.config.a$4;
import com.igexin.push.core.a.a.a;
import com.igexin.push.core.a.a.c;
import com.igexin.push.core.a.a.d_2;
import com.igexin.push.core.a.a.e_2;
import com.igexin.push.core.a.a.f_2;
import com.igexin.push.core.b.i_2;
import com.igexin.push.core.e.d_2$3;
import com.igexin.push.core.m_2;
import com.igexin.push.core.n_2;
import com.igexin.push.core.p;
import com.igexin.push.d.b;
import com.igexin.push.extension.mod.PushTaskBean;
import com.igexin.push.util.k_2;
import com.igexin.push.util.o;
import com.igexin.sdk.main.FeedbackImpl;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 extends a_2 implements b {

    private static SparseArray<a_2> c_3;

    private static volatile b_2 d;

    private static final String b_3 = StringFog.decrypt("");

    private b_2() {
        (c_3 = new SparseArray<>()).put(0, new a());
        c_3.put(5, new c());
        c_3.put(37, new d_2());
        c_3.put(9, new f_2());
        c_3.put(20, new e_2());
        c_3.put(26, new com.igexin.push.core.a.b.d_2());
        c_3.put(97, new com.igexin.push.core.a.a.b());
    }

    public static Class a(Context context) {
        return p.a.a().a(context);
    }

    public static String a(String first, String second) {
        return new StringBuilder().append(first).append("").append(second).toString();
    }

    public static void a(Intent intent) {
        com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
        if (intent == null) {
            return;
        }
        com.igexin.push.core.d_2.a.a();
        com.igexin.push.core.d_2.a(false);
        com.igexin.push.core.e_2.K = intent.hasExtra(StringFog.decrypt(""))
                ? intent.getStringExtra(StringFog.decrypt("")) : "";
        com.igexin.push.core.e_2.s = false;
        if (com.igexin.push.core.e_2.r) {
            m_2.a().c();
            com.igexin.push.core.e_2.s = true;
        }
        if (o.a(com.igexin.push.core.e_2.i) && com.igexin.push.core.e_2.ad != null) {
            String name = p.a.a().a(com.igexin.push.core.e_2.i).getName();
            if (!com.igexin.push.core.b_2.ak.equals(name)) {
                byte[] encoded = com.igexin.b.b.a.b(name.getBytes());
                if (encoded != null) {
                    k_2.a(encoded, com.igexin.push.core.e_2.ad, false);
                }
                return;
            }
            if (new File(com.igexin.push.core.e_2.ad).delete()) {
                String path = com.igexin.push.core.e_2.ad;
                com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                        .append(com.igexin.push.core.e_2.ad).append("").toString());
            }
        }
    }

    public static void a(Bundle bundle) {
        n_2.a();
        String action = bundle.getString(StringFog.decrypt(""));
        com.igexin.b.a.c.a_2.a(StringFog.decrypt("").concat(String.valueOf(action)));
        if (!TextUtils.isEmpty(action)) {
            // the action names are only known at runtime, so they are matched by hash first
            int index = -1;
            switch (action.hashCode()) {
                case -957964269:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 7;
                    }
                    break;
                case -908867308:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 10;
                    }
                    break;
                case -905799720:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 0;
                    }
                    break;
                case -889524838:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 8;
                    }
                    break;
                case -850755092:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 6;
                    }
                    break;
                case -344351336:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 9;
                    }
                    break;
                case 495464132:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 1;
                    }
                    break;
                case 539767084:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 4;
                    }
                    break;
                case 691453791:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 2;
                    }
                    break;
                case 999002527:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 3;
                    }
                    break;
                case 1841202202:
                    if (action.equals(StringFog.decrypt(""))) {
                        index = 5;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    if (com.igexin.push.config.d_2.k) {
                        String content = bundle.getString(StringFog.decrypt(""));
                        String requestId = bundle.getString(StringFog.decrypt(""));
                        if (TextUtils.isEmpty(com.igexin.push.core.e_2.x)) {
                            com.igexin.b.a.c.a.d_2.a()
                                    .a(new StringBuilder(StringFog.decrypt("")).append(content)
                                    .append(StringFog.decrypt("")).toString());
                            m_2.a().a(requestId, StringFog.decrypt(""));
                            return;
                        }
                        try {
                            long currentTimeMillis = System.currentTimeMillis();
                            JSONObject json = new JSONObject();
                            try {
                                json.put(StringFog.decrypt(""), StringFog.decrypt(""));
                                json.put(StringFog.decrypt(""), String.valueOf(currentTimeMillis));
                                json.put(StringFog.decrypt(""), com.igexin.push.core.e_2.x);
                                json.put(StringFog.decrypt(""), com.igexin.push.core.e_2.a_4);
                                json.put(StringFog.decrypt(""),
                                        URLEncoder.encode(content, StringFog.decrypt("")));
                                json.put(StringFog.decrypt(""), requestId);
                            } catch (Exception ignored) {
                            }
                            String message = json.toString();
                            long sendTime = com.igexin.push.core.e_2.r ? currentTimeMillis : 0L;
                            com.igexin.push.core.e.d_2.a().b(new i_2(currentTimeMillis, message, (byte) 2, sendTime));
                            com.igexin.push.c.c.b packet = new com.igexin.push.c.c.o();
                            packet.c_3 = 128;
                            packet.e = StringFog.decrypt("");
                            packet.f = message;
                            com.igexin.push.core.d_2.a.a().h
                                    .a(new StringBuilder(StringFog.decrypt("")).append(com.igexin.push.core.e_2.x)
                                    .toString(), packet, false);
                            com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                case 1:
                    if (com.igexin.push.config.d_2.l) {
                        int beginHour = bundle.getInt(StringFog.decrypt(""), 0);
                        int duration = bundle.getInt(StringFog.decrypt(""), 0);
                        com.igexin.push.core.e_2.i.getPackageName();
                        n_2.a(beginHour, duration);
                        AssistPushManager.getInstance().setSilentTime(com.igexin.push.core.e_2.i, beginHour, duration);
                        return;
                    }
                    break;
                case 2:
                    {
                        boolean enabled = com.igexin.push.config.d_2.j;
                        com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                        if (com.igexin.push.config.d_2.j) {
                            String content = bundle.getString(StringFog.decrypt(""));
                            byte[] data = bundle.getByteArray(StringFog.decrypt(""));
                            com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                                    .append(content).append("").toString());
                            if (com.igexin.push.core.e_2.x != null) {
                                JSONObject json = new JSONObject();
                                long currentTimeMillis = System.currentTimeMillis();
                                try {
                                    json.put(StringFog.decrypt(""), StringFog.decrypt(""));
                                    json.put(StringFog.decrypt(""), String.valueOf(currentTimeMillis));
                                    json.put(StringFog.decrypt(""), com.igexin.push.core.e_2.x);
                                    json.put(StringFog.decrypt(""), com.igexin.push.core.e_2.a_4);
                                    json.put(StringFog.decrypt(""), content);
                                    json.put(StringFog.decrypt(""), Base64.encodeToString(data, 0));
                                    String message = json.toString();
                                    com.igexin.push.core.e.d_2.a()
                                            .b(new i_2(currentTimeMillis, message, (byte) 6, currentTimeMillis));
                                    com.igexin.push.c.c.b packet = new com.igexin.push.c.c.b();
                                    packet.c_3 = 128;
                                    packet.b = (int) currentTimeMillis;
                                    String target = packet.e = com.igexin.push.core.e_2.x;
                                    packet.f = message;
                                    packet.g = data;
                                    packet.h = target;
                                    com.igexin.push.core.d_2.a.a().h
                                            .a(new StringBuilder(StringFog.decrypt(""))
                                            .append(com.igexin.push.core.e_2.x).toString(), packet, false);
                                    if (content != null && content.startsWith(StringFog.decrypt(""))) {
                                        com.igexin.b.a.c.a_2.a(StringFog.decrypt("")
                                                .concat(String.valueOf(message)));
                                    }
                                    return;
                                } catch (Throwable e) {
                                    com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                                            .append(e.toString()).toString());
                                    return;
                                }
                            }
                            return;
                        }
                        break;
                    }
                case 3:
                    if (com.igexin.push.config.d_2.m) {
                        int value = bundle.getInt(StringFog.decrypt(""), 0);
                        com.igexin.push.core.e_2.i.getPackageName();
                        com.igexin.push.config.d_2.d = value;
                        com.igexin.push.config.a config = com.igexin.push.config.a.a();
                        com.igexin.b.a.b.e_2.a().a(new a$3(config), false, true);
                        if (com.igexin.push.core.e_2.r) {
                            System.currentTimeMillis();
                            com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                            if (System.currentTimeMillis() - com.igexin.push.core.e_2.W > 5000L) {
                                com.igexin.push.core.e_2.W = System.currentTimeMillis();
                                d();
                                f();
                            }
                        }
                        return;
                    }
                    break;
                case 4:
                    if (com.igexin.push.config.d_2.n) {
                        int value = bundle.getInt(StringFog.decrypt(""), 0);
                        com.igexin.push.core.e_2.i.getPackageName();
                        com.igexin.push.config.d_2.e = value;
                        com.igexin.push.config.a config = com.igexin.push.config.a.a();
                        com.igexin.b.a.b.e_2.a().a(new a$4(config), false, true);
                        return;
                    }
                    break;
                case 5:
                    {
                        boolean enabled = com.igexin.push.config.d_2.p;
                        int count = com.igexin.push.core.e_2.al;
                        if (com.igexin.push.config.d_2.p && com.igexin.push.core.e_2.al <= 200) {
                            String taskId = bundle.getString(StringFog.decrypt(""));
                            String messageId = bundle.getString(StringFog.decrypt(""));
                            String actionId = bundle.getString(StringFog.decrypt(""));
                            String key = new StringBuilder().append(taskId).append("").append(messageId)
                                    .append("").append(actionId).toString();
                            if (com.igexin.push.core.e_2.ak.get(key) == null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                PushTaskBean bean = new PushTaskBean();
                                bean.setTaskId(taskId);
                                bean.setMessageId(messageId);
                                bean.setAppid(com.igexin.push.core.e_2.a_4);
                                FeedbackImpl.getInstance().feedbackMessageAction(bean, actionId);
                                com.igexin.push.core.e_2.al++;
                                com.igexin.push.core.e_2.ak.put(key, currentTimeMillis);
                            }
                            return;
                        }
                        break;
                    }
                case 6:
                    {
                        com.igexin.push.core.d_2 core = com.igexin.push.core.d_2.a.a();
                        if (com.igexin.push.core.e_2.i != null) {
                            com.igexin.push.core.d.c.a().a(StringFog.decrypt(""), Boolean.FALSE);
                            com.igexin.push.core.e_2.p = false;
                            com.igexin.push.core.e_2.s = false;
                            core.h.b();
                        }
                        AssistPushManager.getInstance().turnOffPush(com.igexin.push.core.e_2.i);
                        return;
                    }
                case 7:
                    {
                        String content = bundle.getString(StringFog.decrypt(""));
                        String requestId = bundle.getString(StringFog.decrypt(""));
                        com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                        if (TextUtils.isEmpty(com.igexin.push.core.e_2.x)) {
                            com.igexin.b.a.c.a.d_2.a()
                                    .a(new StringBuilder(StringFog.decrypt("")).append(content)
                                    .append(StringFog.decrypt("")).toString());
                            m_2.a().b(requestId, StringFog.decrypt(""));
                            return;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - com.igexin.push.core.e_2.Y > 1000L) {
                            String day = new SimpleDateFormat(StringFog.decrypt(""), Locale.getDefault())
                                    .format(new Date(currentTimeMillis));
                            if (!day.equals(com.igexin.push.core.e_2.X)) {
                                com.igexin.push.core.e.e_2.a().d(day);
                                com.igexin.push.core.e.e_2.a().a(0);
                            }
                            int count = com.igexin.push.core.e_2.Z;
                            com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                                    .append(com.igexin.push.core.e_2.Z).toString());
                            if (com.igexin.push.core.e_2.Z < 100) {
                                com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                                com.igexin.push.core.e_2.Y = currentTimeMillis;
                                com.igexin.push.core.e.e_2.a().a(com.igexin.push.core.e_2.Z + 1);
                                n_2.a(content, requestId, false, true);
                                return;
                            }
                            com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                            com.igexin.b.a.c.a.d_2.a()
                                    .a(new StringBuilder(StringFog.decrypt("")).append(content)
                                    .append(StringFog.decrypt(""))
                                    .toString());
                            m_2.a().b(requestId, StringFog.decrypt(""));
                            return;
                        }
                        com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                        return;
                    }
                case 8:
                    {
                        String content = bundle.getString(StringFog.decrypt(""));
                        String requestId = bundle.getString(StringFog.decrypt(""));
                        boolean flag = bundle.getBoolean(StringFog.decrypt(""));
                        com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                        if (TextUtils.isEmpty(com.igexin.push.core.e_2.x)) {
                            com.igexin.b.a.c.a.d_2.a()
                                    .a(new StringBuilder(StringFog.decrypt("")).append(content)
                                    .append(StringFog.decrypt("")).toString());
                            m_2.a().c(requestId, StringFog.decrypt(""));
                            return;
                        }
                        if (!flag || !TextUtils.isEmpty(com.igexin.push.core.e_2.x)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (currentTimeMillis - com.igexin.push.core.e_2.Y > 1000L) {
                                String day = new SimpleDateFormat(StringFog.decrypt(""), Locale.getDefault())
                                        .format(new Date(currentTimeMillis));
                                if (!day.equals(com.igexin.push.core.e_2.X)) {
                                    com.igexin.push.core.e.e_2.a().d(day);
                                    com.igexin.push.core.e.e_2.a().a(0);
                                }
                                if (com.igexin.push.core.e_2.Z < 100) {
                                    com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                                    com.igexin.push.core.e_2.Y = currentTimeMillis;
                                    com.igexin.push.core.e.e_2.a().a(com.igexin.push.core.e_2.Z + 1);
                                    n_2.a(content, requestId, true, flag);
                                    return;
                                }
                                com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                                com.igexin.b.a.c.a.d_2.a()
                                        .a(new StringBuilder(StringFog.decrypt("")).append(content)
                                        .append(StringFog.decrypt(""))
                                        .toString());
                                m_2.a().c(requestId, StringFog.decrypt(""));
                                return;
                            }
                            com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                        }
                        return;
                    }
                case 9:
                    {
                        String url = bundle.getString(StringFog.decrypt(""));
                        boolean enabled = com.igexin.push.config.d_2.I;
                        if (!TextUtils.isEmpty(url)) {
                            try {
                                Uri uri = Uri.parse(url);
                                String host = uri.getHost();
                                String messageId = uri.getQueryParameter(StringFog.decrypt(""));
                                if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(messageId)) {
                                    if (!com.igexin.push.config.d_2.I) {
                                        com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                                        return;
                                    }
                                    if (!com.igexin.push.f.c.c(host)) {
                                        com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                                        return;
                                    }
                                    com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                                    PushTaskBean bean = new PushTaskBean();
                                    bean.setTaskId(StringFog.decrypt(""));
                                    bean.setMessageId(messageId);
                                    bean.setAppid(com.igexin.push.core.e_2.a_4);
                                    FeedbackImpl.getInstance()
                                            .feedbackMessageAction(bean, StringFog.decrypt(""));
                                    return;
                                }
                                com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                                        .append(url).append(StringFog.decrypt("")).toString());
                                return;
                            } catch (Exception e) {
                                com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                                        .append(e.toString()).toString());
                                return;
                            }
                        }
                        return;
                    }
                case 10:
                    {
                        com.igexin.push.f.d_2.a(bundle.getInt(StringFog.decrypt("")), true);
                        break;
                    }
                default:
                    break;
            }
        }
    }

    public static void a(String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt(""), StringFog.decrypt(""));
            json.put(StringFog.decrypt(""), value);
        } catch (JSONException ignored) {
        }
        String message = json.toString();
        com.igexin.push.c.c.b packet = new com.igexin.push.c.c.o();
        packet.c_3 = 128;
        packet.b = (int) System.currentTimeMillis();
        packet.e = StringFog.decrypt("");
        packet.f = message;
        packet.h = com.igexin.push.core.e_2.x;
        com.igexin.push.core.d_2.a.a().h
                .a(new StringBuilder(StringFog.decrypt("")).append(com.igexin.push.core.e_2.x).toString(), packet,
                false);
    }

    @TargetApi(12)
    private static void a(String first, String second, String third, String fourth) {
        m_2.a().a(first, second, third, fourth);
    }

    public static boolean a(String first, String second, String third) {
        return com.igexin.push.core.o.a().a(first, second, third);
    }

    private static boolean a(JSONObject json, PushTaskBean bean) {
        return com.igexin.push.core.o.a().a(json, bean);
    }

    public static void b(Intent intent) {
        if (intent != null && intent.hasExtra(StringFog.decrypt(""))) {
            boolean booleanExtra = intent.getBooleanExtra(StringFog.decrypt(""), false);
            com.igexin.b.a.c.a_2.a(StringFog.decrypt("").concat(String.valueOf(booleanExtra)));
            if (!booleanExtra) {
                return;
            }
            com.igexin.push.core.d_2.a.a();
            com.igexin.push.core.d_2.a(true);
            com.igexin.push.core.e_2.K = intent.hasExtra(StringFog.decrypt(""))
                    ? intent.getStringExtra(StringFog.decrypt("")) : "";
            if (com.igexin.push.core.e_2.r) {
                m_2.a().c();
            }
        }
    }

    public static void b(String reason) {
        com.igexin.b.a.c.a_2.a(StringFog.decrypt("").concat(String.valueOf(reason)));
        long last = com.igexin.push.core.e_2.L;
        if (last <= 10000L && last != 0L) {
            com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                    .append(com.igexin.push.core.e_2.L).toString());
            return;
        }
        int delay = (int) (Math.random() * 100.0 + 1000.0);
        long current = com.igexin.push.core.e_2.L;
        com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                .append(com.igexin.push.core.e_2.L).append(StringFog.decrypt("")).append(delay).toString());
        com.igexin.push.e.b.e_2.g().a((long) delay);
    }

    private static void c(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            try {
                String action = intent.getAction();
                if (StringFog.decrypt("").equals(action)) {
                    e();
                    return;
                }
                if (StringFog.decrypt("").equals(action)) {
                    com.igexin.push.core.o.a().a(intent);
                    return;
                }
                if (StringFog.decrypt("").equals(action)) {
                    if (com.igexin.push.config.d_2.b != 0) {
                        com.igexin.push.e.e_2.c().d();
                        return;
                    }
                } else if (StringFog.decrypt("").equals(action)) {
                    com.igexin.push.core.e_2.v = 1;
                    com.igexin.push.core.o.a();
                    if (com.igexin.push.core.o.b()) {
                        com.igexin.push.core.o.a().e();
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        b(StringFog.decrypt(""));
                        return;
                    }
                } else if (StringFog.decrypt("").equals(action)) {
                    com.igexin.push.core.e_2.v = 0;
                }
                return;
            } catch (Throwable e) {
                com.igexin.b.a.c.a_2.a(new StringBuilder(b_3).append(e.toString()).toString());
                return;
            }
        }
    }

    public static b_2 d() {
        if (d == null) {
            synchronized (b_2.class) {
                if (d == null) {
                    d = new b_2();
                }
            }
        }
        return d;
    }

    public static void e() {
        com.igexin.push.core.d_2.a.a();
        com.igexin.push.d.a.e();
        com.igexin.push.core.o.a();
        if (com.igexin.push.core.o.b()) {
            com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
            com.igexin.push.core.o.a().e();
        }
    }

    public static int f() {
        com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
        return com.igexin.push.core.d_2.a.a().h
                .a(new StringBuilder(StringFog.decrypt("")).append(com.igexin.push.core.e_2.x).toString(),
                new com.igexin.push.c.c.f_2(), true);
    }

    public static void g() {
        try {
            for (i_2 cached : com.igexin.push.core.e.d_2.a().a_4) {
                if (cached.e >= com.igexin.push.config.d_2.R - 1) {
                    com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                            .append(cached.e).append(StringFog.decrypt("")).append(cached.a).toString());
                    continue;
                }
                if (cached.d + 20000L <= System.currentTimeMillis()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    String content = cached.b;
                    JSONObject json = new JSONObject(content);
                    com.igexin.push.c.c.b packet = new com.igexin.push.c.c.b();
                    packet.c_3 = 128;
                    packet.b = (int) currentTimeMillis;
                    packet.e = StringFog.decrypt("");
                    if (json.has(StringFog.decrypt(""))) {
                        packet.g = Base64.decode(json.optString(StringFog.decrypt("")).getBytes(), 0);
                        json.remove(StringFog.decrypt(""));
                    }
                    packet.f = cached.b;
                    packet.h = com.igexin.push.core.e_2.x;
                    com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt("")).append(cached.b).toString());
                    com.igexin.push.core.e.d_2 store = com.igexin.push.core.e.d_2.a();
                    long id = cached.a;
                    long now = System.currentTimeMillis();
                    i_2 stored = store.a(id);
                    if (stored != null) {
                        stored.d = now;
                        stored.e++;
                        com.igexin.b.a.b.e_2.a().a(new d_2$3(store, com.igexin.push.core.e.d_2.a(stored), id), true, true);
                    }
                    com.igexin.push.core.d_2.a.a().h
                            .a(new StringBuilder(StringFog.decrypt("")).append(com.igexin.push.core.e_2.x)
                            .toString(), packet, false);
                    return;
                }
            }
            return;
        } catch (Throwable e) {
            com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                    .append(e.toString()).toString());
            return;
        }
    }

    public static void h() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt(""), StringFog.decrypt(""));
            json.put(StringFog.decrypt(""), String.valueOf(currentTimeMillis));
        } catch (JSONException ignored) {
        }
        String message = json.toString();
        com.igexin.push.c.c.b packet = new com.igexin.push.c.c.b();
        packet.c_3 = 128;
        packet.b = (int) currentTimeMillis;
        packet.e = StringFog.decrypt("");
        packet.f = message;
        packet.h = com.igexin.push.core.e_2.x;
        com.igexin.push.core.d_2.a.a().h
                .a(new StringBuilder(StringFog.decrypt("")).append(com.igexin.push.core.e_2.x).toString(), packet,
                false);
        com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
    }

    public static void j() {
        String dir = StringFog.decrypt("");
        File file = new File(dir);
        if (!file.exists()) {
            return;
        }
        String[] names = file.list();
        if (names == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat(StringFog.decrypt(""), Locale.getDefault());
        String today = format.format(new Date());
        String prefix = com.igexin.push.core.e_2.d;
        if (prefix == null) {
            prefix = StringFog.decrypt("");
        }
        int length = names.length;
        for (int i = 0; i < length; i++) {
            int nameLength = names[i].length();
            if (names[i].startsWith(prefix) && names[i].endsWith(StringFog.decrypt("")) && nameLength > prefix.length() + 14
                    && prefix.equals(names[i].substring(0, nameLength - 15))) {
                String name = names[i];
                int start = prefix.length() + 1;
                nameLength -= 4;
                String datePart = name.substring(start, nameLength);
                try {
                    Date date = format.parse(datePart);
                    // delete files dated more than six days away from today
                    if (Math.abs((format.parse(today).getTime() - date.getTime()) / 86400000L) > 6L) {
                        File old = new File(dir + names[i]);
                        if (old.exists()) {
                            old.delete();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static void k() {
        com.igexin.push.f.c.e();
    }

    public static void l() {
        if (com.igexin.b.a.c.a_2.b) {
            return;
        }
        if (com.igexin.push.core.e_2.V < System.currentTimeMillis()) {
            com.igexin.push.core.e.e_2.a().a(false);
            boolean flag = com.igexin.push.core.e_2.U;
        }
    }

    public static void m() {
        if (!com.igexin.push.core.e_2.af) {
            com.igexin.push.core.e_2.af = com.igexin.b.a.b.e_2.a().a(com.igexin.push.e.b.b.g(), false, true);
        }
        if (!com.igexin.push.core.e_2.ag) {
            com.igexin.push.core.e_2.ag = com.igexin.b.a.b.e_2.a().a(com.igexin.push.e.b.e_2.g(), true, true);
        }
        if (!com.igexin.push.core.e_2.ah) {
            com.igexin.push.core.d_2.a.a().c();
        }
    }

    private static boolean n() {
        return false;
    }

    @Override
    public final void a() {
    }

    @Override
    public final boolean a(com.igexin.push.c.c.c packet) {
        if (packet != null) {
            a_2 handler = c_3.get(packet.m);
            if (packet instanceof h_2 || packet instanceof com.igexin.push.c.c.k_2 || packet instanceof com.igexin.push.c.c.m_2
                    || packet instanceof com.igexin.push.c.c.p || packet instanceof com.igexin.push.c.c.f_2 || packet instanceof q) {
                packet.getClass().getName();
                com.igexin.b.a.c.a_2.a(new StringBuilder(StringFog.decrypt(""))
                        .append(packet.getClass().getName()).append(StringFog.decrypt("")).toString());
                com.igexin.b.a.b.a.a.d_2.a().a(packet.getClass().getName());
            }
            if (packet instanceof com.igexin.push.c.c.k_2 || packet instanceof com.igexin.push.c.c.m_2
                    || packet instanceof com.igexin.push.c.c.p) {
                com.igexin.push.core.e_2.L = 0L;
                com.igexin.push.b.c.a().d().b();
            }
            if (handler != null) {
                handler.a(packet);
            }
            com.igexin.push.e.b.b.g().h();
            return true;
        }
        return false;
    }

    @Override
    public final boolean a(Object event) {
        com.igexin.push.d.a sender = com.igexin.push.core.d_2.a.a().h;
        if (event instanceof com.igexin.push.c.c.c && sender != null) {
            com.igexin.push.d.a.a((com.igexin.push.c.c.c) event);
        } else if (event instanceof com.igexin.push.c.b.b) {
            com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
            com.igexin.push.b.c.a().d().c();
            com.igexin.push.b.a connection = com.igexin.push.b.c.a().d();
            com.igexin.push.core.k_2.a().a(com.igexin.push.core.k_2.a.c);
            connection.f();
            if (com.igexin.push.d.a.d()) {
                com.igexin.b.a.c.a_2.a(new StringBuilder().append(com.igexin.push.d.a.a_4)
                        .append("").toString());
            } else {
                com.igexin.b.a.c.a_2.a(new StringBuilder().append(com.igexin.push.d.a.a_4)
                        .append("").toString());
            }
            com.igexin.b.a.d.e_2<com.igexin.b.a.d.f_2> scheduler = com.igexin.b.a.b.e_2.a().s;
            if (scheduler != null) {
                scheduler.a(com.igexin.b.a.b.a.a.f_2.class);
            }
            com.igexin.push.d.a.a(false);
        } else if (event instanceof com.igexin.push.c.b.a) {
            com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
            if (com.igexin.push.core.e_2.r) {
                com.igexin.push.core.e_2.r = false;
                com.igexin.b.a.c.a_2.a(StringFog.decrypt(""));
                m_2.a().b();
            }
            com.igexin.push.c.a.c.b = -1;
            if (com.igexin.push.core.e_2.n) {
                com.igexin.b.a.c.a_2.a(new StringBuilder().append(com.igexin.push.d.a.a_4)
                        .append("").toString());
                com.igexin.b.a.c.a.d_2.a().a(StringFog.decrypt(""));
            } else if (com.igexin.push.f.h_2.a()) {
                if (com.igexin.push.core.e_2.av) {
                    com.igexin.push.d.a.c();
                } else {
                    com.igexin.b.a.c.a_2.a(new StringBuilder().append(com.igexin.push.d.a.a_4)
                            .append("").toString());
                }
            } else {
                com.igexin.b.a.c.a_2.a(new StringBuilder().append(com.igexin.push.d.a.a_4)
                        .append("").toString());
            }
        }
        return false;
    }

    @Override
    public final void b() {
    }

    public final void i() {
        try {
            if (System.currentTimeMillis() - com.igexin.push.core.e_2.N - 86400000L > 0L) {
                com.igexin.push.core.e.e_2.a().b(0);
                com.igexin.push.core.e.e_2.a().d(System.currentTimeMillis());
            }
            if (com.igexin.push.core.e_2.aw <= 5) {
                com.igexin.push.core.e.e_2.a().b(com.igexin.push.core.e_2.aw + 1);
                com.igexin.b.a.b.e_2.a().a(new com.igexin.push.e.d_2() {
                    private boolean c_3 = true;

                    @Override
                    public final void b() {
                        com.igexin.push.f.n_2.m();
                        try {
                            com.igexin.push.core.b.a info = new com.igexin.push.core.b.a();
                            long timestamp = info.n;
                            JSONObject json = new JSONObject();
                            String key = StringFog.decrypt("");
                            String value = info.a_4;
                            json.put(key, value == null ? "" : value);
                            key = StringFog.decrypt("");
                            value = info.b;
                            json.put(key, value == null ? "" : value);
                            key = StringFog.decrypt("");
                            value = info.c_3;
                            json.put(key, value == null ? "" : value);
                            key = StringFog.decrypt("");
                            value = info.d;
                            json.put(key, value == null ? "" : value);
                            key = StringFog.decrypt("");
                            value = info.e;
                            json.put(key, value == null ? "" : value);
                            key = StringFog.decrypt("");
                            value = info.f_4;
                            json.put(key, value == null ? "" : value);
                            json.put(StringFog.decrypt(""), StringFog.decrypt(""));
                            key = StringFog.decrypt("");
                            value = info.k;
                            json.put(key, value == null ? "" : value);
                            key = StringFog.decrypt("");
                            StringBuilder builder = new StringBuilder(StringFog.decrypt(""));
                            value = info.g;
                            json.put(key, builder.append(value == null ? "" : value).toString());
                            key = StringFog.decrypt("");
                            value = info.l;
                            json.put(key, value == null ? "" : value);
                            key = StringFog.decrypt("");
                            value = info.m;
                            json.put(key, value == null ? "" : value);
                            key = StringFog.decrypt("");
                            value = info.j;
                            json.put(key, value == null ? "" : value);
                            key = StringFog.decrypt("");
                            value = info.i;
                            json.put(key, value == null ? "" : value);
                            json.put(StringFog.decrypt(""), com.igexin.push.f.n_2.g());
                            json.put(StringFog.decrypt(""), com.igexin.push.f.n_2.h());
                            json.put(StringFog.decrypt(""), TextUtils.isEmpty(info.o) ? "" : info.o);
                            key = StringFog.decrypt("");
                            value = com.igexin.push.core.e_2.e;
                            json.put(key, value == null ? "" : value);
                            String name = p.a.a().a(com.igexin.push.core.e_2.i).getName();
                            if (!com.igexin.push.core.b_2.ak.equals(name)) {
                                json.put(StringFog.decrypt(""), name);
                            }
                            p.a.a();
                            value = p.c(com.igexin.push.core.e_2.i);
                            json.put(StringFog.decrypt(""), value);
                            json.put(StringFog.decrypt(""),
                                    com.igexin.push.f.c.b(com.igexin.push.core.e_2.i) ? 1 : 0);
                            json.put(StringFog.decrypt(""),
                                    com.igexin.b.b.a.b(com.igexin.push.core.e_2.b, "")
                                    .replaceAll(StringFog.decrypt(""), ""));
                            JSONObject message = new JSONObject();
                            message.put(StringFog.decrypt(""), StringFog.decrypt(""));
                            message.put(StringFog.decrypt(""), String.valueOf(info.n));
                            message.put(StringFog.decrypt(""), json);
                            String payload = message.toString();
                            com.igexin.b.a.c.a_2.a(StringFog.decrypt("").concat(String.valueOf(payload)));
                            com.igexin.push.core.e.d_2 store = com.igexin.push.core.e.d_2.a();
                            if (store != null) {
                                store.b(new i_2(timestamp, payload, (byte) 5, timestamp));
                            }
                            com.igexin.push.c.c.b packet = new com.igexin.push.c.c.b();
                            packet.c_3 = 128;
                            packet.b = (int) timestamp;
                            packet.e = StringFog.decrypt("");
                            packet.f = payload;
                            packet.h = com.igexin.push.core.e_2.x;
                            com.igexin.push.core.d_2.a.a().h
                                    .a(new StringBuilder(StringFog.decrypt("")).append(com.igexin.push.core.e_2.x)
                                    .toString(), packet, false);
                            if (!com.igexin.b.b.a.a(com.igexin.push.core.e_2.H, com.igexin.push.core.e_2.G)) {
                                com.igexin.push.core.e.e_2.a().c(com.igexin.push.core.e_2.G);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }, false, true);
            }
        } catch (Throwable ignored) {
        }
    }
}
