package com.taltevo.android.vendor.module.bridetia.main.face;

import android.view.View;

import com.taltevo.android.browser.oauth.UrlHandler;

/** The upload guide link: opens the guide page. */
public final class FaceFragment$onActivityCreated$3$1 implements View.OnClickListener {
    public final FaceFragment fragment;
    public final String intro;

    public FaceFragment$onActivityCreated$3$1(FaceFragment fragment, String intro) {
        this.fragment = fragment;
        this.intro = intro;
    }

    @Override
    public final void onClick(View view) {
        UrlHandler.redirect(fragment.getContext(), intro);
    }
}
