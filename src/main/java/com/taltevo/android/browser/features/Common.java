package com.taltevo.android.browser.features;

import com.taltevo.android.browser.Feature;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.utils.Utiles;
import com.taltevo.android.support.json.JSONObject;

/** The feature every page has: it hands native events to the page's JavaScript. */
public class Common extends Feature {

    public Common(FeatureProxy proxy) {
        super(proxy);
    }

    /** Hands an event to the page: calls its global onNativeEvent(json) if the page defines one. */
    public void onEvent(JSONObject param) {
        if (getProxy().getWebView() == null || param == null) {
            return;
        }
        getProxy().getWebView().executeJS("window.onNativeEvent && window.onNativeEvent(JSON.parse('"
                + Utiles.transcoding(param.toString()) + "'));");
    }
}
