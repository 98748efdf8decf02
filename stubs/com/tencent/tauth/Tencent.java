/*
 * Stand-in: the Tencent QQ open SDK's entry (com.tencent.tauth.Tencent), not served. Sharing to QQ is an outside
 * social service with no QQ on this host: a plain stand-in that takes the share and reports it done, so the
 * app's code runs on.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onComplete(new JSONObject());
        }
    }
}
