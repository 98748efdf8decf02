package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.view.View;

import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;

/** Upload: shows the member found, to confirm before the photo is taken. */
public final class FaceEntryFragment$onActivityCreated$8$1 implements View.OnClickListener {

    private final FindUserByPhoneResponse response;
    private final FaceEntryFragment fragment;

    public FaceEntryFragment$onActivityCreated$8$1(FindUserByPhoneResponse response, FaceEntryFragment fragment) {
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FaceEntryUserInfoBottomFragment sheet = new FaceEntryUserInfoBottomFragment();
        sheet.response = response;
        sheet.show(fragment.getChildFragmentManager(), "user");
    }
}
