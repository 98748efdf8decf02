package com.taltevo.android.browser.jssdk;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;

public class LogApi extends ApiWrapper {

    public LogApi(FeatureProxy proxy) {
        super(proxy);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void sendLog(final JsContext jsContext) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        JSONObject args = jsContext.getArg();

        String message = args.optString(StringFog.decrypt(""));
        if (Utils.isNullString(message)) {
            return;
        }

        String level = args.optString(StringFog.decrypt(""));
        if (level == null) {
            level = StringFog.decrypt("");
        }
        if (StringFog.decrypt("").equalsIgnoreCase(level)) {
            ELog.e("LogApi", message);
        } else if (StringFog.decrypt("").equalsIgnoreCase(level)) {
            ELog.w("LogApi", message);
        } else if (StringFog.decrypt("").equalsIgnoreCase(level)) {
            ELog.i("LogApi", message);
        } else if (StringFog.decrypt("").equalsIgnoreCase(level)) {
            ELog.d("LogApi", message);
        } else {
            ELog.v("LogApi", message);
        }
    }

}
