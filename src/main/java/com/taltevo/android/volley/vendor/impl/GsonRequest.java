package com.taltevo.android.volley.vendor.impl;

import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Logger;
import com.taltevo.android.utils.NetStateHelper;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.AuthFailureError;
import com.taltevo.android.volley.framwork.Cache;
import com.taltevo.android.volley.framwork.DefaultRetryPolicy;
import com.taltevo.android.volley.framwork.NetworkResponse;
import com.taltevo.android.volley.framwork.ParseError;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.framwork.Response;
import com.taltevo.android.volley.framwork.toolbox.HttpHeaderParser;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.signature.RequestConstant;
import com.taltevo.android.volley.vendor.signature.SignatureHelper;
import com.taltevo.android.volley.vendor.tools.Formatter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.android.volley.vendor.tools.VolleyUtils;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public final class GsonRequest<T> extends Request<T> implements RequestConstant {
    
    public final Class<T> responseClazz;
    public final Response.Listener<T> listener;
    
    public HashMap<String, String> params = new HashMap<String, String>(9);
    
    public GsonRequest(RestRequestBase restRequestBase, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // 1 为 POST
        this(1, restRequestBase, listener, errorListener, true);
    }

    public GsonRequest(RestRequestBase restRequestBase, Response.Listener<T> listener, Response.ErrorListener errorListener, boolean encrypt) {
        this(1, restRequestBase, listener, errorListener, encrypt);
    }

    /**
     * @param method
     * @param restRequestBase
     * @param listener
     * @param errorListener
     * @param encrypt 是否对参数签名
     */
    public GsonRequest(int method, RestRequestBase restRequestBase, Response.Listener<T> listener, Response.ErrorListener errorListener, boolean encrypt) {
        super(method, buildUrl(method, restRequestBase), errorListener);
        
        responseClazz = restRequestBase.getRestResponseClazz();
        this.listener = listener;
        
        // 非 GET 请求,参数放在请求体中
        if (method != 0) {
        	GsonHelper.toStringMap(null, restRequestBase.getCommand(), params);
        	if(!TextUtils.isEmpty(restRequestBase.getToken()) && !restRequestBase.isTokenBanned()) {
        		params.put(StringFog.decrypt(""), restRequestBase.getToken());
        	}
            if(encrypt) {
            	params.put(StringFog.decrypt(""), StringFog.decrypt(""));
            	params.put(StringFog.decrypt(""), String.valueOf(System.currentTimeMillis()));
        		params.put(StringFog.decrypt(""), String.valueOf(Math.abs(new Random().nextInt())));
        		String signatureStr = SignatureHelper.computeSignature(params);
        		params.put(StringFog.decrypt(""), signatureStr);
			}
        }
        
        setRetryPolicy(initRetryPolicy());

        if (Logger.isDebuggable()) {
            Formatter.printJson(StringFog.decrypt(""), params, getUrl());
        }

        if (Logger.isCheckoutLogToSDCard()) {
            Logger.logToFile(StringFog.decrypt(""), getUrl() + StringFog.decrypt("") + params.toString());
        }
    }

    // GET 请求时参数和 token 拼接在 url 上
    private static String buildUrl(int method, RestRequestBase restRequestBase) {
        if (method != 0) {
            return NetworkSdkPreferences.getUrl(restRequestBase.getApi());
        }
        HashMap<String, String> query = new HashMap<String, String>();
        GsonHelper.toStringMap(null, restRequestBase.getCommand(), query);
        if (!TextUtils.isEmpty(restRequestBase.getToken()) && !restRequestBase.isTokenBanned()) {
            query.put(StringFog.decrypt(""), restRequestBase.getToken());
        }
        return UrlUtils.appendParameters(NetworkSdkPreferences.getUrl(restRequestBase.getApi()), query);
    }
    
    @Override
    public void deliverResponse(final T response) {
        listener.onResponse(response);
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            if (Logger.isDebuggable()) {
                Formatter.printJson(StringFog.decrypt(""), json, "");
            }

            if (Logger.isCheckoutLogToSDCard()) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringFog.decrypt("")).append(response.statusCode).append("  ").append(getUrl());
                sb.append(StringFog.decrypt("")).append(response.networkTimeMs);
                sb.append(StringFog.decrypt(""));
                Cache.Entry entry = getCacheEntry();
                if (entry != null) {
                    Iterator<Map.Entry<String, String>> iterator = entry.responseHeaders.entrySet().iterator();
                    if (iterator.hasNext()) {
                        sb.append(StringFog.decrypt(""));
                    }
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry2 = iterator.next();
                        sb.append(StringFog.decrypt("")).append(entry2.getKey()).append(StringFog.decrypt("")).append(entry2.getValue());
                    }
                }
                sb.append(StringFog.decrypt("")).append(json);
                sb.append(StringFog.decrypt("")).append(response.data.length);
                sb.append(StringFog.decrypt(""));
                
                Logger.logToFile(StringFog.decrypt(""), sb.toString());
            }
            T result = null;
            if (responseClazz != StringRestResponse.class) {
                result = GsonHelper.newGson().fromJson(json, responseClazz);
            } else {
                try {
                    result = GsonHelper.newGson().fromJson(json, responseClazz);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = (T) GsonHelper.newGson().fromJson(json, (Type) RestResponseBase.class);
                }
            }
        return Response.success(result,
                 HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            Logger.e("", e.toString());
            return Response.error(new ParseError(e));
        }
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        HashMap<String, String> headers = new HashMap<String, String>(5);
        headers.put(StringFog.decrypt(""), VolleyUtils.getValueEncoded(VolleyTrigger.getDeviceId()));
        headers.put(StringFog.decrypt(""), VolleyUtils.getValueEncoded(VolleyTrigger.getUserAgent()));
        headers.put(StringFog.decrypt(""), VolleyUtils.getValueEncoded(VolleyTrigger.getXContext()));
        return headers;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    public DefaultRetryPolicy initRetryPolicy() {
        int timeout = 60 * 1000;
        VolleyTrigger.getNetHelper();
        NetStateHelper.isWifiConnected(VolleyTrigger.getContext());
        //not retry
        return new DefaultRetryPolicy(timeout, 0, 0.0f);
    }
}
