package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.NoticeClickListener;

/** Opens the activation notice of the face devices. */
public final class FaceManageActivity$onCreate$1$1 extends NoticeClickListener {

    public FaceManageActivity$onCreate$1$1(FaceManageActivity activity, String notice) {
        super(activity, notice);
    }
}
