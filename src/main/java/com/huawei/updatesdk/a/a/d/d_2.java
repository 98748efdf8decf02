package com.huawei.updatesdk.a.a.d;

import android.text.TextUtils;

import com.taltevo.android.app.StringFog;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class d_2 {
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                com.huawei.updatesdk.a.a.c.a.a.a.a(StringFog.decrypt(""), StringFog.decrypt(""), e);
            }
        }
    }

    public static boolean a(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File child : files) {
                a(child);
            }
        }
        return file.delete();
    }

    // Digest of the file's content as produced by b.a; null for an empty path, an empty file or on error.
    public static String a(String filePath, String algorithm) {
        FileInputStream fileInputStream = null;
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        String digest = null;
        try {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                fileInputStream = new FileInputStream(filePath);
                byte[] buffer = new byte[1024];
                long totalRead = 0;
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                    totalRead += (long) read;
                }
                if (totalRead > 0) {
                    digest = b.a(messageDigest.digest());
                }
            } catch (NoSuchAlgorithmException e) {
                com.huawei.updatesdk.a.a.c.a.a.a.a(StringFog.decrypt(""), StringFog.decrypt(""), e);
            } catch (FileNotFoundException e) {
                com.huawei.updatesdk.a.a.c.a.a.a.a(StringFog.decrypt(""), StringFog.decrypt(""), e);
            } catch (IOException e) {
                com.huawei.updatesdk.a.a.c.a.a.a.a(StringFog.decrypt(""), StringFog.decrypt(""), e);
            } catch (IllegalArgumentException e) {
                com.huawei.updatesdk.a.a.c.a.a.a.a(StringFog.decrypt(""), StringFog.decrypt(""), e);
            } catch (IndexOutOfBoundsException e) {
                com.huawei.updatesdk.a.a.c.a.a.a.a(StringFog.decrypt(""), StringFog.decrypt(""), e);
            }
            return digest;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    com.huawei.updatesdk.a.a.c.a.a.a.b(StringFog.decrypt(""), StringFog.decrypt(""));
                }
            }
        }
    }
}
