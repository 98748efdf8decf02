package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.text.style.ClickableSpan;
import android.view.View;

import com.taltevo.android.browser.oauth.UrlHandler;

/** The privacy notice's link in the face-entry text. */
public final class FaceEntryFragment$onActivityCreated$2$1$1 extends ClickableSpan {

    private final String url;
    private final FaceEntryFragment fragment;

    public FaceEntryFragment$onActivityCreated$2$1$1(String url, FaceEntryFragment fragment) {
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        UrlHandler.redirect(fragment.requireContext(), url);
    }
}
