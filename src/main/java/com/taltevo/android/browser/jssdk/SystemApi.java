package com.taltevo.android.browser.jssdk;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.OSUtils;

public class SystemApi extends ApiWrapper {

    public interface MapType {
        String baidu = StringFog.decrypt("");
        String ali   = StringFog.decrypt("");
    }

    public static final String firstMapPackage = StringFog.decrypt("");

    public static final String secondMapPackage = StringFog.decrypt("");


    public SystemApi(FeatureProxy proxy) {
        super(proxy);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void getInstalledMap(JsContext jsContext) {
        if (jsContext == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONArray mapTypeArray = new JSONArray();
        if (OSUtils.checkAppInstalled(ModuleApplication.getContext(),firstMapPackage)) {
            mapTypeArray.put(StringFog.decrypt(""));
        }
        if (OSUtils.checkAppInstalled(ModuleApplication.getContext(),secondMapPackage)) {
            mapTypeArray.put(StringFog.decrypt(""));
        }
        jsonObject.put(StringFog.decrypt(""),mapTypeArray);
        jsContext.success(jsonObject);
    }
}
