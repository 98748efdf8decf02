package com.taltevo.android.vendor.module.bridetia.admin.face;

import bridetia.face.entry.listeners.FaceShotHideUiRunnable;
import bridetia.face.entry.listeners.FaceShotShowUiRunnable;

/** One face check: the shot button is offered only while a face is in the preview. */
public final class FaceEntryShotActivity$1 implements Runnable {

    public final FaceEntryShotActivity this$0;

    public FaceEntryShotActivity$1(FaceEntryShotActivity activity) {
        this$0 = activity;
    }

    @Override
    public void run() {
        this$0.runOnUiThread(this$0.camera.faceInPreview() ? new FaceShotShowUiRunnable(this) : new FaceShotHideUiRunnable(this));
    }
}
