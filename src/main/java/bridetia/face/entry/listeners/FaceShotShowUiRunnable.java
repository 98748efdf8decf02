package bridetia.face.entry.listeners;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity.FaceCheckRunnable;

public final class FaceShotShowUiRunnable implements Runnable {
    public final FaceCheckRunnable shotTask;

    @Override public final void run() {
        shotTask.this$0.faceFrame.setBackgroundResource(R.drawable.bridetia_entrance_guard_face_recognition_recognized_bg);
        shotTask.this$0.btnShot.setEnabled(true);
        shotTask.this$0.tvTip.setText(R.string.bridetia_face_action_shot);
        shotTask.this$0.tvSubTip.setVisibility(0);
    }

    public FaceShotShowUiRunnable(FaceCheckRunnable shotTask) {
        this.shotTask = shotTask;
    }
}
