package com.taltevo.android.browser;

import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.utils.Utiles;
import com.taltevo.android.support.json.JSONObject;

import app.util.CommonHelper;

// WebKit JsBridge 上下文环境
public class JsContext implements JsCallbackStatus {
    public MyWebView webView;

    // 参数信息
    public JSONObject arg;

    // 回调id
    public int callbackId;

    // webkit调用api的参数
    public String json;

    public JsContext(MyWebView webView, String json) {

        this.webView = webView;
        this.json = json;

        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject param = new JSONObject(json);
                callbackId = param.optInt(StringFog.decrypt(""), -1);

                arg = param.optJSONObject(StringFog.decrypt(""));
                if (arg == null) {// 没有参数
                    arg = param;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isValid() {
        return webView != null && callbackId > 0;
    }

    // 确认
    public final void callback(JSONObject obj, boolean close) {
        if (!isValid()) {
            return;
        }

        String result = StringFog.decrypt("");
        if (obj != null) {
            if (!obj.has(StringFog.decrypt(""))) {
                obj.put(StringFog.decrypt(""), -4);
            }
            result = Utiles.transcoding(obj.toString());
        }

        String jsCode = CommonHelper.appendThree("", new StringBuilder(), result, "");
        jsCode = StringFog.decrypt("") + callbackId + StringFog.decrypt("")
                + jsCode + StringFog.decrypt("") + close + StringFog.decrypt("");
        webView.executeJS(jsCode);
    }

    // 取消
    public final void cancel() {
        JSONObject obj = new JSONObject();
        obj.put(StringFog.decrypt(""), -3);
        success(obj);
    }

    // 错误
    public final void error(JSONObject obj, JSONObject data, boolean close) {

        if (!isValid()) {
            return;
        }

        String result = StringFog.decrypt("");
        String params = StringFog.decrypt("");
        String errstr = data != null ? data.toString() : params;

        String jsCode = CommonHelper.appendThree("", new StringBuilder(), errstr, "");

        if (obj != null) {
            result = StringFog.decrypt("") + obj.toString() + StringFog.decrypt("");
        }

        String jsCodes = CommonHelper.appendDecryptedReturn("", new StringBuilder().append(StringFog.decrypt(""))
                .append(callbackId)
                .append(StringFog.decrypt(""))
                .append(result).append(StringFog.decrypt("")).append(jsCode).append(StringFog.decrypt("")).append(close));

        webView.executeJS(jsCodes);
    }

    // 获取参数
    public JSONObject getArg() {
        return arg;
    }

    // 获取回调ID
    public int getID() {
        return callbackId;
    }

    public MyWebView getWebView() {
        return webView;
    }

    // 失败
    public final void fail(JSONObject obj) {
        if (obj == null) {
            obj = new JSONObject();
        }
        obj.put(StringFog.decrypt(""), -1);
        success(obj);
    }

    public final void fail() {
        fail(null);
    }

    // 中断
    public final void interrupt() {
        if (!isValid()) {
            return;
        }

        String jsCode = CommonHelper.appendIntAndString(new StringBuilder().append(StringFog.decrypt(""))
                , callbackId, "");
        webView.executeJS(jsCode);
    }

    // 成功
    public final void success(JSONObject obj, boolean close) {
        if (!isValid()) {
            return;
        }

        String result = StringFog.decrypt("");
        if (obj != null) {
            if (!obj.has(StringFog.decrypt(""))) {
                obj.put(StringFog.decrypt(""), 0);
            }
            result = Utiles.transcoding(obj.toString());
        }

        String jsCode = CommonHelper.appendThree("", new StringBuilder(), result, "");
        jsCode = StringFog.decrypt("") + callbackId + StringFog.decrypt("")
                + jsCode + StringFog.decrypt("") + close + StringFog.decrypt("");
        webView.executeJS(jsCode);
    }

    public final void success(JSONObject obj) {
        success(obj, true);
    }

    @Override
    public String toString() {
        return CommonHelper.appendPlainDecrypted(new StringBuilder().append(StringFog.decrypt("")), json, "");
    }

    public void executeBluetoothJS(String str) {
        if (webView != null) {
            webView.executeJS(StringFog.decrypt("") + str + StringFog.decrypt(""));
        }
    }
}
