package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import android.view.View;

import com.taltevo.android.browser.oauth.UrlHandler;

/** Opens the activation notice of the face devices. */
public final class FaceManageActivity$onCreate$1$1 implements View.OnClickListener {

    private final FaceManageActivity activity;
    private final String notice;

    public FaceManageActivity$onCreate$1$1(FaceManageActivity activity, String notice) {
        this.activity = activity;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        UrlHandler.redirect(activity, notice);
    }
}
