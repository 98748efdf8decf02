package com.taltevo.android.browser.jssdk;

import android.content.Intent;
import android.net.Uri;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;

public class LauncherAppApi extends ApiWrapper {
    private static final String SCHEME = StringFog.decrypt("");

    public LauncherAppApi(FeatureProxy proxy) {
        super(proxy);
    }

    @JsInterface(RunOnType.UI_THREAD)
    public void launcher(final JsContext jsContext) {
        JSONObject args = jsContext.getArg();
        String url = args.optString(StringFog.decrypt(""));
        if (Utils.isNullString(url)) {
            jsContext.fail(args);
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringFog.decrypt(""), uri);
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            jsContext.success(args);
            startActivity(intent);
        } else {
            jsContext.fail(args);
        }
    }
}
