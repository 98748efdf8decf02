package bridetia.face.entry.listeners;

import android.hardware.Camera;
import android.view.View;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity;

/**
 * 头像照片成功获取后的回调
 */
public final class FacePictureTakenCallback implements Camera.PictureCallback {
    public final FaceEntryShotActivity activity;

    @Override public final void onPictureTaken(byte[] bytes, Camera camera) {
        if (bytes != null) {
            activity.confirmLayout.setVisibility(View.VISIBLE);
            activity.btnShot.setVisibility(View.GONE);
            activity.stopPreview();
            activity.tvTip.setText(R.string.bridetia_confirm_image_tip1);
            activity.tvSubTip.setText(R.string.bridetia_confirm_image_tip2);
            activity.pictureBytes = bytes;
            activity.btnLeft.animate().x(activity.btnLeft.getX() - DensityUtils.dp2px(activity, 70.0f)).setDuration(300L).start();
            activity.btnRight.animate().x(activity.btnRight.getX() + DensityUtils.dp2px(activity, 70.0f)).setDuration(300L).start();
        }
    }

    public FacePictureTakenCallback(FaceEntryShotActivity faceEntryShotActivity) {
        this.activity = faceEntryShotActivity;
    }
}
