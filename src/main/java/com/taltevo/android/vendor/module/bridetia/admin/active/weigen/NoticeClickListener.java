/*
 * Click handler that passes a URL, fixed when the listener is built, to UrlHandler.redirect with
 * the activity given at construction.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.browser.oauth.UrlHandler;

/** Opens the activation notice's page (a Weigen or a face device's). */
public class NoticeClickListener implements View.OnClickListener {

    private final Activity activity;
    private final String url;

    public NoticeClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        UrlHandler.redirect(activity, url);
    }
}
