package com.tencent.connect.a;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.tencent.connect.auth.QQToken;
import com.tencent.open.a.d_2;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.f_2;

import java.lang.reflect.Method;

import app.util.CommonHelper;

/**
 * 通过反射调用统计接口
 */
public class a {
	private static boolean g = false;
	private static Class<?> a_4;
	private static Class<?> b;
	private static Method c;
	private static Method d;
	private static Method e;
	private static Method f_4;

	/**
	 * 检查统计是否允许
	 */
	public static boolean a(Context context, QQToken token) {
		String appId = token.getAppId();
		return f_2.a(context, appId).b(StringFog.decrypt(""));
	}

	public static void b(Context context, QQToken token) {
		try {
			if (a(context, token)) {
				f_4.invoke(a_4, true);
			} else {
				f_4.invoke(a_4, false);
			}
		} catch (Exception ex) {
			SLog.e(StringFog.decrypt(""), StringFog.decrypt("") + ex.toString());
		}
	}

	/**
	 * 使用反射初始化类
	 */
	public static void c(Context context, QQToken token) {
		String appId = token.getAppId();
		String mtaAppId = CommonHelper.appendString("", new StringBuilder(), appId);

		try {
			a_4 = Class.forName(StringFog.decrypt(""));
			b = Class.forName(StringFog.decrypt(""));

			c = b.getMethod(StringFog.decrypt(""), Context.class,
					String.class);
			d = b.getMethod(StringFog.decrypt(""), Context.class,
					String.class, String[].class);
			e = b.getMethod(StringFog.decrypt(""), Context.class,
					int.class);
			f_4 = a_4.getMethod(StringFog.decrypt(""), boolean.class);

			b(context, token);
			a_4.getMethod(StringFog.decrypt(""), boolean.class).invoke(a_4, false);
			a_4.getMethod(StringFog.decrypt(""), boolean.class).invoke(a_4, true);
			a_4.getMethod(StringFog.decrypt(""), int.class).invoke(a_4, 1440);

			Class<?> paramClass = Class.forName(StringFog.decrypt(""));
			a_4.getMethod(StringFog.decrypt(""), paramClass).invoke(a_4,
					paramClass.getField(StringFog.decrypt("")).get(null));

			b.getMethod(StringFog.decrypt(""), Context.class, String.class,
					String.class).invoke(b, context, mtaAppId,
					Class.forName(StringFog.decrypt("")).getField(StringFog.decrypt("")).get(null));

			g = true;
		} catch (Exception ex) {
			SLog.e(StringFog.decrypt(""), StringFog.decrypt("") + ex.toString());
		}
	}

	public static void d(Context context, QQToken token) {
		if (!TextUtils.isEmpty(token.getOpenId())) {
			d_2.a().a(token.getOpenId(), token.getAppId(),
					StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),
					StringFog.decrypt(""), StringFog.decrypt(""));
		}
		if (!g) {
			return;
		}
		b(context, token);
		if (token.getOpenId() != null) {
			try {
				c.invoke(b, context,
						token.getOpenId());
			} catch (Exception ex) {
				SLog.e(StringFog.decrypt(""), StringFog.decrypt("") + ex.toString());
			}
		}
	}

	/**
	 * 打点统计
	 */
	public static void a(Context context, QQToken token,
			String eventId, String... params) {
		if (!g) {
			return;
		}
		b(context, token);
		try {
			d.invoke(b, context, eventId, params);

		} catch (Exception ex) {
			SLog.e(StringFog.decrypt(""), StringFog.decrypt("") + ex.toString());
		}

	}

}
