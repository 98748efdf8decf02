package com.taltevo.android.browser.oauth;

import android.app.Activity;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.browser.MyWebView;
import com.taltevo.android.user.account.LogonActivity;

/** Handles links that need the signed-in user before they can load. */
public class OauthController {

    /**
     * True when it took care of url: an {@link Oauth#OAUTH} link without a signed-in user goes to login instead.
     * Anything else is left to the caller to load.
     */
    public static boolean handle(Activity activity, MyWebView webView, String url) {
        if (url == null || activity == null || webView == null) {
            return false;
        }
        if (Oauth.OAUTH.getFragment().equalsIgnoreCase(FragmentFilter.parse(url)) && !LogonHelper.isLoggedIn()) {
            LogonActivity.fromTourist(activity);
            return true;
        }
        return false;
    }
}
