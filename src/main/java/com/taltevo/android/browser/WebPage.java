package com.taltevo.android.browser;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.features.Bridge;
import com.taltevo.android.browser.features.Common;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class WebPage {

    public MyWebView webView;
    public FeatureProxy proxy;
    public Bridge bridge;
    public Hashtable<String, Feature> features; // 已创建的特性

    public void destroy() {
        webView.destroy();
        webView = null;
        bridge = null;
        proxy = null;
        features.clear();
        features = null;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public Feature getFeature(final String key) {
        if (key == null || features == null)
            return null;

        Feature feature = features.get(key);
        if (feature != null)
            return feature;

        FeatureInfo info = FeatureConfig.getInfo(key);
        if (info == null)
            return null;

        try {
            feature = info.constructor.newInstance(proxy);
            features.put(key, feature);
            return feature;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public MyWebView getWebView() {
        return webView;
    }

    public void init(MyWebView webView) {
        this.webView = webView;

        proxy = new FeatureProxy(this, webView) {

            @Override
            public ViewGroup getParent(ParentLayout layout) {
                ViewParent parentVp = WebPage.this.webView.getParent();
                if (parentVp != null && parentVp instanceof ViewGroup) {
                    return (ViewGroup) parentVp;
                }
                return null;
            }

            @Override
            public void enableLoadingBar(boolean enable) {
            }

        };

        features = new Hashtable<>();

        bridge = new Bridge(proxy);
        this.webView.addJavascriptInterface(bridge, StringFog.decrypt(""));

        this.webView.init(proxy);

    }

    public Object invokeDirect(String featureName, String methodName, int contextOffset, final String paramsJson) {
        Feature feature = getFeature(featureName);
        if (feature == null) {
            ELog.w("WebPage", StringFog.decrypt("") + featureName);
            return null;
        }
        FeatureInfo info = FeatureConfig.getInfo(featureName);
        Method method = info.methods.get(methodName);
        if (method == null) {
            ELog.w("WebPage", StringFog.decrypt("") + featureName + StringFog.decrypt("") + methodName);
            return null;
        }
        Object result = null;

        Object[] args = new Object[contextOffset];
        try {
            if (contextOffset > 0) {
                JSONObject json = new JSONObject(paramsJson);
                for (int i = 0; i < contextOffset; i++) {
                    args[i] = json.get(String.valueOf(i), null);
                }
            }
            result = method.invoke(feature, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 通过JsContext调用特性的方法
     */
    public void invokeIndirect(String featureName, String baseMethodName, JsContext jsContext) {
        Feature feature = getFeature(featureName);
        if (feature == null) {
            ELog.w("WebPage", StringFog.decrypt("") + featureName);
            return;
        }
        FeatureInfo info = FeatureConfig.getInfo(featureName);
        Method method = info.contextMethods.get(baseMethodName);
        if (method == null) {
            ELog.w("WebPage", StringFog.decrypt("") + featureName + StringFog.decrypt("") + baseMethodName);
            return;
        }
        try {
            method.invoke(feature, jsContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPause() {
        for (Feature f : features.values()) {
            f.pause();
        }
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
        for (Feature f : features.values()) {
            f.resume();
        }
    }

    public void recycle() {
        // 取消所有的网络请求
        RestRequestManager.cancelAll(webView);
        // 停止所有的特性
        for (Feature f : features.values()) {
            f.recycle();
        }
        features.clear();
        // 停止webview里面的定时等工作
        proxy.enableLoadingBar(false);
        webView.recycle();
    }

    public void reload() {
        for (Feature f : features.values()) {
            f.recycle();
        }
        features.clear();

        webView.reloadPage();
    }

    public void sendEvent(JSONObject param) {
        Common common = (Common) features.get(StringFog.decrypt(""));
        if (common != null)
            common.onEvent(param);
    }
}
