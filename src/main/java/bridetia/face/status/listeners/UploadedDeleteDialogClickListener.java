package bridetia.face.status.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtilKt;

public final class UploadedDeleteDialogClickListener implements BottomDialog.OnBottomDialogClickListener {

    public final FaceUploadedFragment fragment;

    public final FaceRecognitionPhotoDTO photo;

    public UploadedDeleteDialogClickListener(FaceUploadedFragment faceUploadedFragment,
                                             FaceRecognitionPhotoDTO faceRecognitionPhotoDTO) {
        this.fragment = faceUploadedFragment;
        this.photo = faceRecognitionPhotoDTO;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        FaceUploadedFragment faceUploadedFragment = this.fragment;
        FaceRecognitionPhotoDTO faceRecognitionPhotoDTO = this.photo;
        if (bottomDialogItem.getId() == 2) {
            faceUploadedFragment.showProgress(faceUploadedFragment.getString(R.string.bridetia_deleting));
            FaceUploadedFragment._access$getDeletePhotoViewModel(faceUploadedFragment).deletePhoto(faceRecognitionPhotoDTO.getId());
            LiveData deleteResult = FaceUploadedFragment._access$getDeletePhotoViewModel(faceUploadedFragment).getDeleteResult();
            LifecycleOwner viewLifecycleOwner = faceUploadedFragment.getViewLifecycleOwner();
            QRCodeUtilKt.observeOnce(deleteResult, viewLifecycleOwner, new UploadedPhotoStatusObserver(faceUploadedFragment));
        }
    }
}
