package com.taltevo.android.vendor.module.bridetia.main.face.status;

import android.view.View;

import com.taltevo.android.vendor.module.bridetia.main.face.FaceSyncActivity;
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;

/** The "doors that open by face" link: opens the list of those doors. */
public final class FaceUploadedFragment$onActivityCreated$4$1 implements View.OnClickListener {
    public final FaceUploadedFragment fragment;
    public final FaceRecognitionPhotoDTO photo;

    public FaceUploadedFragment$onActivityCreated$4$1(FaceUploadedFragment fragment, FaceRecognitionPhotoDTO photo) {
        this.fragment = fragment;
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        FaceSyncActivity.Companion.actionActivity(fragment.requireContext());
    }
}
