package com.igexin.push.f;

import android.text.TextUtils;
import android.util.Base64;

import com.taltevo.android.app.StringFog;
import com.igexin.b.a.c.a_2;
import com.igexin.push.extension.mod.SecurityUtils;

import java.security.MessageDigest;

/**
 * 加密工具类
 */
public class h_2 {

  private static final String b = "com.igexin.push.f.h";
  private static boolean c;
  private static byte[] e;
  private static byte[] f_4;
  private static final int g = 200;
  private static int d;

  public static String a_4 = "";

  // 类加载时校验安全库是否可用，并记录失败原因
  static {
    try {
      if (SecurityUtils.loadSuccess) {
        e = SecurityUtils.e();
        f_4 = SecurityUtils.a();
        c = e != null && f_4 != null
            && SecurityUtils.h(e) != null
            && SecurityUtils.d(f_4) != null
            && SecurityUtils.j() != null
            && j() != null;
      }
    } catch (Throwable t) {
      a_2.a(b + StringFog.decrypt("") + t.toString());
      c = false;
      a_4 = t.getMessage();
    }
    if (TextUtils.isEmpty(a_4)) {
      a_4 = SecurityUtils.errorMsg;
    }
    if (!c) {
      a_2.a(b + "");
      if (TextUtils.isEmpty(a_4)) {
        a_4 = StringFog.decrypt("");
      }
    } else {
      a_2.a(b + "");
    }
  }

  public static byte[] b(byte[] data) {
    return c(data);
  }

  public static byte[] b() {
    return SecurityUtils.h(e);
  }

  public static byte[] c() {
    return SecurityUtils.j();
  }

  public static byte[] c(byte[] data, byte[] scope) {
    return SecurityUtils.f(e, data, scope);
  }

  public static byte[] d(byte[] data, byte[] scope) {
    return SecurityUtils.g(e, data, scope);
  }

  public static byte[] a(byte[] data, byte[] scope) {
    return SecurityUtils.b(f_4, data, scope);
  }

  public static byte[] b(byte[] data, byte[] scope) {
    return SecurityUtils.c(f_4, data, scope);
  }

  public static byte[] c(byte[] data) {
    try {
      MessageDigest md = MessageDigest.getInstance(StringFog.decrypt(""));
      md.update(data);
      return md.digest();
    } catch (Exception ex) {
      return null;
    }
  }

  public static byte[] a(byte[] data) {
    return com.igexin.b.a.a.a.b(data, com.igexin.push.core.e_2.J);
  }

  public static String f() {
    byte[] key = i();
    byte[] env = p.b().getBytes();
    byte[] buf = new byte[key.length + env.length];
    int pos = com.igexin.b.a.b.g_2.a(env, 0, buf, 0, env.length);
    com.igexin.b.a.b.g_2.a(key, 0, buf, pos, key.length);
    return Base64.encodeToString(buf, Base64.NO_WRAP);
  }

  public static boolean d() {
    try {
      if (SecurityUtils.loadSuccess) {
        e = SecurityUtils.e();
        f_4 = SecurityUtils.a();
        c = e != null && f_4 != null
            && SecurityUtils.h(e) != null
            && SecurityUtils.d(f_4) != null
            && SecurityUtils.j() != null
            && j() != null;
      }
    } catch (Throwable t) {
      a_2.a(b + StringFog.decrypt("") + t.toString());
      c = false;
    }

    if (!c) {
      a_2.a(b + "");
    } else {
      a_2.a(b + "");
    }
    return c;
  }

  public static boolean a() {
    return c;
  }

  public static String a(String msg, byte[] key) {
    byte[] msgBytes = msg.getBytes();
    byte[] combined = new byte[msgBytes.length + key.length];
    int pos = com.igexin.b.a.b.g_2.a(msgBytes, 0, combined, 0, msgBytes.length);
    if (key.length > 0) {
      com.igexin.b.a.b.g_2.a(key, 0, combined, pos, key.length);
    }
    byte[] hash = e(combined);
    return Base64.encodeToString(hash, Base64.NO_WRAP);
  }

  public static byte[] a(com.igexin.push.c.c.a pkt, int opCode, int flags) {
    int size = pkt.a + 11;
    byte[] msg = new byte[size];
    com.igexin.b.a.b.g_2.a(opCode, msg, 0);
    com.igexin.b.a.b.g_2.a(flags, msg, 4);
    com.igexin.b.a.b.g_2.b((short) pkt.a, msg, 8);
    msg[10] = pkt.b;
    com.igexin.b.a.b.g_2.a(pkt.e, 0, msg, 11, pkt.a);
    return e(msg);
  }

  public static int e() {
    return d++;
  }

  private static byte[] e(byte[] data) {
    try {
      MessageDigest md = MessageDigest.getInstance(StringFog.decrypt(""));
      return md.digest(data);
    } catch (Exception ex) {
      return null;
    }
  }

  private static byte[] d(byte[] data) {
    int len = data.length;
    if (len <= g + 14) {
      return SecurityUtils.i(data);
    }
    int blocks = (len % g) == 0 ? (len / g) : (len / g + 1);
    byte[] result = new byte[blocks * 256];
    int pos = 0;
    for (int i = 0; i < blocks; i++) {
      int chunkSize = (i < blocks - 1) ? g : (len - i * g);
      byte[] chunk = new byte[chunkSize];
      com.igexin.b.a.b.g_2.a(data, i * g, chunk, 0, chunkSize);
      byte[] enc = SecurityUtils.i(chunk);
      pos += com.igexin.b.a.b.g_2.a(enc, 0, result, pos, enc.length);
    }
    return result;
  }

  private static byte[] g() {
    return SecurityUtils.a();
  }

  private static byte[] h() {
    return SecurityUtils.e();
  }

  private static byte[] i() {
    return SecurityUtils.d(f_4);
  }

  private static byte[] f(byte[] data, byte[] key) {
    return SecurityUtils.l(data, key);
  }

  public static byte[] e(byte[] data, byte[] key) {
    return SecurityUtils.m(data, key);
  }

  private static String j() {
    byte[] pk = SecurityUtils.k();
    if (pk != null) {
      String str = new String(pk);
      a_2.a(b + "" + str);
      return str;
    }
    return null;
  }
}
