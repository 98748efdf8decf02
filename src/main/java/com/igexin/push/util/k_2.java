package com.igexin.push.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.taltevo.android.app.StringFog;
import com.igexin.b.a.c.a_2;
import com.igexin.base.util.IOUtils;
import com.igexin.sdk.main.SdkInitSwitch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class k_2 {

    private static final String a_4 = StringFog.decrypt("");
    private static final String c_3 = StringFog.decrypt("");

    private static final Object b = new Object();
    private static String d = "";

    /**
     * Persists the current configuration snapshot into the push config file.
     */
    public static void a() {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(com.igexin.push.core.e_2.ab);
            if (!file.exists() && !file.createNewFile()) {
                a_2.a(StringFog.decrypt("")
                        + file + StringFog.decrypt(""));
                return;
            }
            fileOutputStream = new FileOutputStream(com.igexin.push.core.e_2.ab);
            String config = StringFog.decrypt("") + com.igexin.push.core.e_2.E
                    + com.igexin.push.core.e_2.w
                    + StringFog.decrypt("") + com.igexin.push.core.e_2.a_4
                    + StringFog.decrypt("") + com.igexin.push.core.e_2.x
                    + StringFog.decrypt("");
            com.igexin.push.core.p.a.a();
            fileOutputStream.write(com.igexin.b.a.a.a.b(
                    (config + com.igexin.push.core.p.c(com.igexin.push.core.e_2.i)).getBytes(),
                    com.igexin.push.core.e_2.J));
        } catch (Exception e) {
            a_2.a(StringFog.decrypt("") + e.toString());
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Appends a timestamp entry to the history file.
     */
    public static void a(Context context, String timestamp) {
        b(context, timestamp);
    }

    public static void a(byte[] data, String path, boolean append) {
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(path);
            fileOutputStream = new FileOutputStream(file, append);
            fileOutputStream.write(data);
        } catch (Exception ignored) {
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Decides whether the SDK switch is off.
     */
    public static boolean a(Context context) {
        final String key = StringFog.decrypt("");
        return !com.igexin.push.core.d.c.a().a(key, new boolean[0])
                && !new SdkInitSwitch(context).isSwitchOn();
    }

    public static byte[] a(final String path) {
        byte[] data = null;
        if (!new File(path).exists()) {
            a_2.a(new StringBuilder(StringFog.decrypt("")).append(path).append("").toString());
            return null;
        }

        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
            byteArrayOutputStream = new ByteArrayOutputStream();
            int count;
            while ((count = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, count);
            }
            data = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            a_2.a(StringFog.decrypt("") + e.toString());
        } finally {
            IOUtils.close(fileInputStream);
            IOUtils.close(byteArrayOutputStream);
        }
        return data;
    }

    /**
     * Reads the third field stored in the push configuration file.
     */
    public static String b() {
        String token = null;
        try {
            byte[] bytes = a(com.igexin.push.core.e_2.ab);
            if (bytes == null) {
                a_2.a(StringFog.decrypt(""));
                return null;
            }

            String content = new String(com.igexin.b.a.a.a.a(bytes, com.igexin.push.core.e_2.J));
            String[] segments = content.split(StringFog.decrypt(""));
            if (segments.length > 2) {
                token = segments[2];
            }
            if (token != null && token.equals(StringFog.decrypt(""))) {
                token = null;
            }
        } catch (Exception ignored) {
        }
        a_2.a(StringFog.decrypt("") + token);
        return token;
    }

    /**
     * Enumerates installed packages referenced by files inside the supplied folder.
     */
    public static List<JSONObject> b(String filePath) {
        final List<JSONObject> results = new ArrayList<>();
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {
                return null;
            }

            File[] files = dir.listFiles();
            if (files == null) {
                return results;
            }

            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (file == null || !file.isFile()
                        || file.getName().indexOf(StringFog.decrypt("")) <= 0
                        || file.getName().equals(StringFog.decrypt(""))
                        || file.getName().equals(StringFog.decrypt(""))
                        || file.getName().equals(StringFog.decrypt(""))
                        || file.getName().equals(StringFog.decrypt("")))
                    continue;

                file.getName();
                String packageName = file.getName().substring(0, file.getName().length() - 3);
                if (!e(packageName)
                        || com.igexin.push.core.e_2.i.getPackageName().equals(packageName)) {
                    continue;
                }

                byte[] raw = null;
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream byteArrayOutputStream = null;
                FileInputStream fileInputStream = null;

                try {
                    fileInputStream = new FileInputStream(file);
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    int bytesRead;
                    while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, bytesRead);
                    }
                    raw = byteArrayOutputStream.toByteArray();
                } catch (Exception e) {
                    a_2.a(StringFog.decrypt("")
                            + packageName + StringFog.decrypt("") + e.toString());
                } finally {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                }

                if (raw == null) {
                    a_2.a(StringFog.decrypt("") + packageName + StringFog.decrypt(""));
                    continue;
                }

                String content = new String(com.igexin.b.a.a.a.a(raw, com.igexin.push.core.e_2.J));
                String[] segments = content.split(StringFog.decrypt(""));
                if (segments.length > 2) {
                    try {
                        JSONObject item = new JSONObject();
                        item.put(StringFog.decrypt(""), segments[2]);
                        item.put(StringFog.decrypt(""), segments[1]);
                        results.add(item);
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
            return null;
        }
        return results;
    }

    /**
     * Appends the current wallclock timestamp to the history file after a one-second cooldown.
     */
    public static void b(final Context context) {
        if (!com.igexin.push.config.d_2.u) {
            a_2.a(StringFog.decrypt(""));
            return;
        }

        long now = System.currentTimeMillis();
        if (now - com.igexin.push.core.e_2.au < 1000) {
            a_2.a(StringFog.decrypt(""));
            return;
        }
        com.igexin.push.core.e_2.au = now;

        if (com.igexin.push.core.e_2.j.get()) {
            com.igexin.b.a.b.e_2.a().a(new com.igexin.push.e.d_2() {
                @Override
                public final void b() {
                    k_2.a(context, String.valueOf(now));
                }
            }, false, true);
        } else {
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    k_2.a(context, String.valueOf(now));
                }
            }).start();
        }
    }

    private static void b(Context context, String timestamp) {
        if (context == null || timestamp == null) {
            return;
        }
        String path = context.getFilesDir().getPath() + StringFog.decrypt("");
        String format = StringFog.decrypt("");
        synchronized (b) {
            if (timestamp.length() == 0) {
                a(timestamp.getBytes(), path, false);
            } else {
                a((timestamp + format).getBytes(), path, true);
            }
        }
    }

    /**
     * Reads the text stored in the ac file.
     */
    public static String c() {
        String content = null;
        try {
            a_2.a(StringFog.decrypt("") + com.igexin.push.core.e_2.ac);
            byte[] bytes = a(com.igexin.push.core.e_2.ac);
            if (bytes == null) {
                a_2.a(StringFog.decrypt(""));
                return null;
            }
            content = new String(bytes, StringFog.decrypt(""));
            a_2.a(StringFog.decrypt("") + content);
        } catch (Exception e) {
            a_2.a(StringFog.decrypt("") + e.toString());
        }
        return content;
    }

    public static String c(Context context) {
        return context.getExternalFilesDir(StringFog.decrypt("")) + StringFog.decrypt("");
    }

    /**
     * Decrypts the given file with each candidate key and returns its fourth field.
     */
    public static String c(String index) {
        String result = null;
        try {
            byte[] bytes = a(new StringBuilder(StringFog.decrypt(""))
                    .append(index).append(StringFog.decrypt("")).toString());
            if (bytes == null) {
                return null;
            }

            List<String> keys = new ArrayList<>();
            String os = com.igexin.b.b.a.a(StringFog.decrypt(""));
            String appId = com.igexin.b.b.a.a("");
            if (os != null && (os.equals(com.igexin.push.core.e_2.J) || com.igexin.push.core.e_2.J.equals(appId))
                    && !TextUtils.isEmpty(com.igexin.push.core.e_2.A)) {
                keys.add(com.igexin.b.b.a.a(com.igexin.push.core.e_2.A));
            }
            keys.add(com.igexin.push.core.e_2.J);
            keys.add(appId);
            keys.add(com.igexin.b.b.a.a(StringFog.decrypt("")));
            keys.add(os);
            String sn = n_2.f();
            if (!TextUtils.isEmpty(sn)) {
                keys.add(com.igexin.b.b.a.a(sn));
            }

            String regex = StringFog.decrypt("");
            String[] content = null;
            for (String key : keys) {
                String decoded = new String(com.igexin.b.a.a.a.a(bytes, key));
                if (Pattern.matches(regex, decoded)) {
                    content = decoded.split(StringFog.decrypt(""));
                    break;
                }
            }
            if (content == null || content.length <= 3) {
                return null;
            }
            result = content[3];
            if (result != null && result.equals(StringFog.decrypt(""))) {
                result = null;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Parses the numeric field stored in the push configuration file.
     */
    public static long d() {
        long result = 0;
        try {
            byte[] bytes = a(com.igexin.push.core.e_2.ab);
            if (bytes == null) {
                a_2.a(StringFog.decrypt(""));
                return 0;
            }
            String line = new String(com.igexin.b.a.a.a.a(bytes, com.igexin.push.core.e_2.J));
            String timeTrail;
            if (line.contains(StringFog.decrypt(""))) {
                timeTrail = line.substring(7);
            } else {
                timeTrail = line.substring(20);
            }
            int start = timeTrail.indexOf(StringFog.decrypt(""));
            if (start >= 0) {
                timeTrail = timeTrail.substring(0, start);
            }
            long parsed = Long.parseLong(timeTrail);
            if (parsed != 0) {
                result = parsed;
            }
        } catch (Exception e) {
            a_2.a(StringFog.decrypt("") + e.toString());
        }
        a_2.a(StringFog.decrypt("") + result);
        return result;
    }

    private static String d(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat(StringFog.decrypt(""), Locale.getDefault()).format(new Date()));
        sb.append(StringFog.decrypt(""));
        sb.append(com.igexin.push.core.e_2.x).append("");
        sb.append(com.igexin.push.core.e_2.a_4).append(StringFog.decrypt(""));
        sb.append(StringFog.decrypt("")).append(StringFog.decrypt(""));
        sb.append(text);
        return sb.toString();
    }

    /**
     * Writes the cached text to the ac file.
     */
    public static void e() {
        if (com.igexin.push.core.e_2.F == null) {
            return;
        }

        a_2.a(StringFog.decrypt("") + com.igexin.push.core.e_2.ac);

        FileOutputStream fileOutputStream = null;
        ReentrantReadWriteLock.WriteLock writeLock = new ReentrantReadWriteLock().writeLock();

        try {
            if (writeLock.tryLock()) {
                File file = new File(com.igexin.push.core.e_2.ac);
                if (file.exists() || file.createNewFile()) {
                    fileOutputStream = new FileOutputStream(com.igexin.push.core.e_2.ac);
                    byte[] data = com.igexin.push.core.e_2.F.getBytes(StringFog.decrypt(""));
                    String logContent = new String(data, StringFog.decrypt(""));
                    fileOutputStream.write(data);
                } else {
                    a_2.a(StringFog.decrypt("")
                            + file + StringFog.decrypt(""));
                }
            }
        } catch (Exception e) {
            a_2.a(StringFog.decrypt("") + e.toString());
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            writeLock.unlock();
        }
    }

    /**
     * Returns whether the package is currently installed on the device.
     */
    private static boolean e(String pkg) {
        try {
            com.igexin.push.core.e_2.i.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Returns the second field of the given config file.
     */
    private static String f(String key) {
        return g(key);
    }

    public static void f() {
        byte[] xBytes = com.igexin.push.core.e_2.x.getBytes();
        byte[] xorBytes = new byte[xBytes.length];
        for (int i = 0; i < xBytes.length; i++) {
            xorBytes[i] = (byte) (xBytes[i] ^ com.igexin.push.core.e_2.ae[i]);
        }
        com.igexin.push.core.d.c.a().a(StringFog.decrypt(""), Base64.encodeToString(xorBytes, 0));
    }

    private static String g(String path) {
        String value = "";
        try {
            byte[] bytes = a(path);
            if (bytes == null) {
                a_2.a(StringFog.decrypt(""));
                return null;
            }
            String content = new String(com.igexin.b.a.a.a.a(bytes, com.igexin.push.core.e_2.J));
            String[] segments = content.split(StringFog.decrypt(""));
            if (segments.length > 2) {
                value = segments[1];
                if (value != null && value.equals(StringFog.decrypt(""))) {
                    value = null;
                }
            }
        } catch (Exception ignored) {
        }
        a_2.a(StringFog.decrypt("") + value);
        return value;
    }

    public static void g() {
        b(com.igexin.push.core.e_2.i, "");
    }

    public static String h() {
        String path = com.igexin.push.core.e_2.i.getFilesDir().getPath() + StringFog.decrypt("");
        try {
            byte[] bytes;
            synchronized (b) {
                bytes = a(path);
            }
            if (bytes == null) {
                return null;
            }
            String content = new String(bytes);
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            if (content.endsWith(StringFog.decrypt(""))) {
                content = content.substring(0, content.length() - 1);
            }
            String[] segments = content.split(StringFog.decrypt(""));
            if (segments.length > 300) {
                long first = Long.parseLong(segments[0]);
                if (System.currentTimeMillis() - first > 604800000) {
                    g();
                    return null;
                }
            }

            StringBuilder sb = new StringBuilder();
            for (String segment : segments) {
                long timestamp = Long.parseLong(segment);
                String time = new SimpleDateFormat(
                        StringFog.decrypt(""),
                        Locale.getDefault()).format(new Date(timestamp));
                sb.append(new SimpleDateFormat(
                        StringFog.decrypt(""),
                        Locale.getDefault()).format(new Date()))
                        .append(StringFog.decrypt(""))
                        .append(com.igexin.push.core.e_2.x)
                        .append(StringFog.decrypt(""))
                        .append(com.igexin.push.core.e_2.a_4)
                        .append(StringFog.decrypt(""))
                        .append(StringFog.decrypt(""))
                        .append(StringFog.decrypt(""))
                        .append(time);
                sb.append("\n");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        } catch (Throwable e) {
            a_2.a(StringFog.decrypt("") + e.toString());
            g();
            return null;
        }
    }

    /**
     * Checks whether a file can be created and deleted at a fixed path.
     */
    public static boolean i() {
        try {
            File testFile = new File(StringFog.decrypt(""));
            if (!testFile.exists()) {
                testFile.createNewFile();
            }
            testFile.delete();
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
