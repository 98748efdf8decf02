package com.taltevo.android.browser;

import android.content.Context;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.features.Common;
import com.taltevo.android.browser.jssdk.BasicApi;
import com.taltevo.android.browser.jssdk.BluetoothApi;
import com.taltevo.android.browser.jssdk.DeviceApi;
import com.taltevo.android.browser.jssdk.FileApi;
import com.taltevo.android.browser.jssdk.FormApi;
import com.taltevo.android.browser.jssdk.GroupApi;
import com.taltevo.android.browser.jssdk.IDataApi;
import com.taltevo.android.browser.jssdk.ImageApi;
import com.taltevo.android.browser.jssdk.InternalApi;
import com.taltevo.android.browser.jssdk.LauncherAppApi;
import com.taltevo.android.browser.jssdk.LocationApi;
import com.taltevo.android.browser.jssdk.LogApi;
import com.taltevo.android.browser.jssdk.LogonApi;
import com.taltevo.android.browser.jssdk.MessageApi;
import com.taltevo.android.browser.jssdk.PaymentApi;
import com.taltevo.android.browser.jssdk.PrinterApi;
import com.taltevo.android.browser.jssdk.ScanApi;
import com.taltevo.android.browser.jssdk.ShareApi;
import com.taltevo.android.browser.jssdk.SmartCardApi;
import com.taltevo.android.browser.jssdk.SystemApi;
import com.taltevo.android.browser.jssdk.TrackApi;
import com.taltevo.android.browser.jssdk.UserApi;
import com.taltevo.android.browser.jssdk.WebViewApi;
import com.taltevo.android.browser.utils.Utiles;
import com.taltevo.android.support.json.JSONArray;

import app.util.CommonHelper;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class FeatureConfig {
    public static Hashtable<String, Class<? extends Feature>> featureClasses = new Hashtable<String, Class<? extends Feature>>();

    static {
        featureClasses.put(StringFog.decrypt(""), Common.class);

        featureClasses.put(StringFog.decrypt(""), BasicApi.class);
        featureClasses.put(StringFog.decrypt(""), DeviceApi.class);
        featureClasses.put(StringFog.decrypt(""), ImageApi.class);
        featureClasses.put(StringFog.decrypt(""), LocationApi.class);
        featureClasses.put(StringFog.decrypt(""), MessageApi.class);
        featureClasses.put(StringFog.decrypt(""), PaymentApi.class);
        featureClasses.put(StringFog.decrypt(""), PrinterApi.class);
        featureClasses.put(StringFog.decrypt(""), ScanApi.class);
        featureClasses.put(StringFog.decrypt(""), UserApi.class);
        featureClasses.put(StringFog.decrypt(""), WebViewApi.class);
        featureClasses.put(StringFog.decrypt(""), ShareApi.class);
        featureClasses.put(StringFog.decrypt(""), TrackApi.class);
        featureClasses.put(StringFog.decrypt(""), InternalApi.class);
        featureClasses.put(StringFog.decrypt(""), GroupApi.class);
        featureClasses.put(StringFog.decrypt(""), IDataApi.class);
        featureClasses.put(StringFog.decrypt(""), BluetoothApi.class);
        featureClasses.put(StringFog.decrypt(""), LauncherAppApi.class);
        featureClasses.put(StringFog.decrypt(""), SmartCardApi.class);
        featureClasses.put(StringFog.decrypt(""), LogonApi.class);
        featureClasses.put(StringFog.decrypt(""), LogApi.class);
        featureClasses.put(StringFog.decrypt(""), FileApi.class);
        featureClasses.put(StringFog.decrypt(""), SystemApi.class);
        featureClasses.put(StringFog.decrypt(""), FormApi.class);
    }

    public static Hashtable<String, Class<? extends Feature>> getConfig() {
        return featureClasses;
    }

    public static String getFeatureList() {
        JSONArray features = new JSONArray();
        Iterator<String> iter = featureClasses.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            features.put(key);
        }

        return features.toString();
    }

    public static Hashtable<String, FeatureInfo> featureInfos = new Hashtable<String, FeatureInfo>();

    static {
        FeatureInfo fi;
        StringBuffer buffer = new StringBuffer();

        Iterator<Map.Entry<String, Class<? extends Feature>>> iter = getConfig().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Class<? extends Feature>> entry = iter.next();
            fi = new FeatureInfo();
            fi.name = entry.getKey();
            fi.featureClass = entry.getValue();
            String key = StringFog.decrypt("");
            fi.inject(key);

            buffer.append(fi.jsCode);
            featureInfos.put(fi.name, fi);
        }
    }

    public static FeatureInfo getInfo(String name) {
        return featureInfos.get(name);
    }

    public static String getJsCode(String featureName) {
        FeatureInfo inj = featureInfos.get(featureName);
        if (inj != null) {
            return inj.jsCode;
        }

        return null;
    }

    public static String getInjects(Context context) {
        StringBuffer buffer = new StringBuffer();

        // 注入jsbridge
        buffer.append(Utiles.getStringInAssets(context, StringFog.decrypt("")));
        buffer.append(StringFog.decrypt(""));

        // 注入各 feature 的 api
        Iterator<String> iter = featureClasses.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            buffer.append(getJsCode(key));
        }

        return CommonHelper.appendDecryptedToBuffer("", buffer);
    }
}
