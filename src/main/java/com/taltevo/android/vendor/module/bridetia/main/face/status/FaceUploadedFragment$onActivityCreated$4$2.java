package com.taltevo.android.vendor.module.bridetia.main.face.status;

import android.view.View;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus;
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;

import java.util.Collections;

import bridetia.face.status.listeners.UploadedDeleteDialogClickListener;

/** The delete button: asks in a bottom dialog before the photo is deleted. */
public final class FaceUploadedFragment$onActivityCreated$4$2 implements View.OnClickListener {
    public final FaceUploadedFragment fragment;
    public final FaceRecognitionPhotoDTO photo;

    public FaceUploadedFragment$onActivityCreated$4$2(FaceUploadedFragment fragment, FaceRecognitionPhotoDTO photo) {
        this.fragment = fragment;
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        new BottomDialog(fragment.requireContext(),
                Collections.singletonList(new BottomDialogItem(2, R.string.bridetia_face_delete, BottomDialogItem.STYLE_WARNING)),
                new UploadedDeleteDialogClickListener(fragment, photo)).show();
    }

    /** The deletion's answer: the photo's status once the server took the request (1) or could not (2, 3). */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[BridetiaPhotoStatus.values().length];
            mapping[BridetiaPhotoStatus.AUDITSUCCEESSED.ordinal()] = 1;
            mapping[BridetiaPhotoStatus.AUDITING.ordinal()] = 2;
            mapping[BridetiaPhotoStatus.AUDITFAILED.ordinal()] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
