package com.tencent.mm.opensdk.channel.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.mm.opensdk.utils.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

import app.util.CommonHelper;

public class a {

	public static class a_2 {
    	public String a;  // 发送权限
    	
    	public String b;  // 广播 Action
    	
    	public String c;
    	
    	public long d;
    	
    	public Bundle e;  // 存放特有数据，extra
    	
    }
	
    // 根据 action 发送
    public static boolean a(final Context context, final a_2 req) {
    	if (context == null || req == null) {
    		Log.e(StringFog.decrypt(""), StringFog.decrypt(""));
    		return false;
    	}
    	if (b.b(req.b)) {
    		Log.e(StringFog.decrypt(""), StringFog.decrypt(""));
    		return false;
    	}
    	
    	// 设置自定义权限
    	String permission = null;
		if (!b.b(req.a)) {
			permission = CommonHelper.appendStrings(new StringBuilder(), req.a, "");
		}

		// 设置广播，附加SDK信息
		Intent intent = new Intent(req.b);

		Bundle extraBundle = req.e;
		if (extraBundle != null) {
			intent.putExtras(extraBundle);
		}
		
    	String packageName = context.getPackageName();
    	
		intent.putExtra(StringFog.decrypt(""), 638058496);
    	intent.putExtra(StringFog.decrypt(""), packageName);
		intent.putExtra(StringFog.decrypt(""), req.c);
		intent.putExtra(StringFog.decrypt(""), req.d);
		
		byte[] token = a(req.c, 638058496, packageName);
		intent.putExtra(StringFog.decrypt(""), token);
		
		context.sendBroadcast(intent, permission);
		Log.d(StringFog.decrypt(""), (new StringBuilder(StringFog.decrypt(""))).append(intent).append(StringFog.decrypt("")).append(
				permission).toString());
		return true;
    }
    
	public static byte[] a(String appId, int sdkVersion, String context) {
		StringBuffer tmp = new StringBuffer();
		if (appId != null)
			tmp.append(appId);
		tmp.append(sdkVersion).append(context).append(StringFog.decrypt(""));
		String tmpString = tmp.toString().substring(1, 9);
		
		MessageDigest messageDigest = null;
		String encodeStr = null;
		final char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' }; 
		
		try {
			messageDigest = MessageDigest.getInstance(StringFog.decrypt(""));
			messageDigest.update(tmpString.getBytes());
			byte[] md = messageDigest.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) { 
				byte byte0 = md[i]; 
				str[k++] = hexDigits[byte0 >>> 4 & 0xf]; 
				str[k++] = hexDigits[byte0 & 0xf]; 
			}
			encodeStr = new String(str);
		} catch (Exception e) {
		}
		return encodeStr.getBytes();
	}
	
    // 获取整形
    public static int a(Bundle bundle, String key, int defValue) {
    	try {
    		if (bundle == null) {
        		return defValue;
        	}
			return bundle.getInt(key, defValue);
		} catch (Exception e) {
			String message = CommonHelper.appendException("", new StringBuilder(), e);
			Log.e(StringFog.decrypt(""), message);
		}
		return defValue;
    }

    // 获取字符串
    public static String a(Bundle bundle, String key) {
    	try {
    		if (bundle == null) {
        		return null;
        	}
			return bundle.getString(key);
		} catch (Exception e) {
			String message = CommonHelper.appendException("", new StringBuilder(), e);
			Log.e(StringFog.decrypt(""), message);
		}
		return null;
    }
    
    public static Object a(int type, String value) {
    	try {
			switch (type) {
			case 1:
				return Integer.valueOf(value);
			case 2:
				return Long.valueOf(value);
			case 3:
				return value;
			case 4:
				return Boolean.valueOf(value);
			case 5:
				return Float.valueOf(value);
			case 6:
				return Double.valueOf(value);
			default:
				Log.e(StringFog.decrypt(""), StringFog.decrypt(""));
				break;
			}
		} catch (Exception e) {
			String message = CommonHelper.appendException("", new StringBuilder(), e);
			Log.e(StringFog.decrypt(""), message);
		}
		
    	return null;
    }
    
    /**
     * 发起 Http 请求并读取响应内容
     * @param urlString 请求URL字符串。
     * @param timeout 请求超时时间值。
     * @return 响应内容，失败时返回 null
     */
	public static byte[] a(String urlString, int timeout) {
		URL url = null;
		byte[] result = null;
		InputStream in = null;
		ByteArrayOutputStream bos = null;
		HttpURLConnection conn = null;

		if (urlString == null || urlString.length() == 0) {
			Log.e(StringFog.decrypt(""), StringFog.decrypt(""));
			return null;
		}

		try {
			url = new URL(urlString);
			conn = (HttpURLConnection) url.openConnection();
			if (conn == null) {
				Log.e(StringFog.decrypt(""), StringFog.decrypt(""));
				return null;
			}

			conn.setRequestMethod(StringFog.decrypt(""));
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);

			if (conn.getResponseCode() >= 300) {
				Log.e(StringFog.decrypt(""), StringFog.decrypt(""));
				return null;
			}

			in = conn.getInputStream();
			bos = new ByteArrayOutputStream();

			byte[] data = new byte[1024];
			int count = -1;

			while ((count = in.read(data)) != -1)
				bos.write(data, 0, count);

			result = bos.toByteArray();
			Log.d(StringFog.decrypt(""), StringFog.decrypt(""));
		} catch (MalformedURLException e) { 
			Log.e(StringFog.decrypt(""), StringFog.decrypt("") + e.getMessage());
		} catch (IOException e) {
			Log.e(StringFog.decrypt(""), StringFog.decrypt("") + e.getMessage());
		} catch (Exception e) { 
			Log.e(StringFog.decrypt(""), StringFog.decrypt("") + e.getMessage());
		} finally {
			if (conn != null)
				try {
					conn.disconnect();
				} catch (Throwable localThrowable3) {
				}
			if (in != null)
				try {
					in.close();
				} catch (Throwable localThrowable4) {
				}
			if (bos != null)
				try {
					bos.close();
				} catch (Throwable localThrowable5) {
				}
		}

		return result;
	}

}
