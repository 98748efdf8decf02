package com.taltevo.android.browser.oauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.router.Router;

/**
 * Opens a link: a web page (http/https) in the app's web view when the build has one, else in the browser through an
 * ACTION_VIEW intent; any other URL is a router URL and goes through {@link Router}.
 */
public class UrlHandler {

    private static final String TAG = "UrlHandler";
    /** The app's web view screen, a fragment taking the page's URL as its argument. */
    private static final String WEB_VIEW_FRAGMENT = "com.taltevo.android.browser.ui.WebViewFragment";

    public static void redirect(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            openWebPage(context, url);
        } else {
            Router.open(context, url);
        }
    }

    /** A route's invoker: the link is the route's URL extra. */
    public static void redirect(Context context, Bundle extras) {
        redirect(context, extras == null ? null : extras.getString(StringFog.decrypt("")));
    }

    /** A route's invoker: the link is the route's URL extra. */
    public static void open(Context context, Bundle extras) {
        redirect(context, extras);
    }

    private static void openWebPage(Context context, String url) {
        if (hasWebView()) {
            Bundle args = new Bundle();
            args.putString(StringFog.decrypt(""), url);
            FragmentLaunch.launch(context, WEB_VIEW_FRAGMENT, args);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "nothing opens " + url, e);
        }
    }

    private static boolean hasWebView() {
        try {
            Class.forName(WEB_VIEW_FRAGMENT);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
