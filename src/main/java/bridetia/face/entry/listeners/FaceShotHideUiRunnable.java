package bridetia.face.entry.listeners;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity.FaceCheckRunnable;

public final class FaceShotHideUiRunnable implements Runnable {
    public final FaceCheckRunnable shotTask;

    @Override public final void run() {
        shotTask.this$0.faceFrame.setBackgroundResource(R.drawable.bridetia_entrance_guard_face_recognition_none_bg);
        shotTask.this$0.btnShot.setEnabled(false);
        shotTask.this$0.tvTip.setText(R.string.bridetia_face_shot_tip1);
        shotTask.this$0.tvSubTip.setVisibility(8);
    }

    public FaceShotHideUiRunnable(FaceCheckRunnable shotTask) {
        this.shotTask = shotTask;
    }
}
