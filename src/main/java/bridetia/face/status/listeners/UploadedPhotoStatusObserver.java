package bridetia.face.status.listeners;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment.DeletePhotoClickListener;

import app.util.CommonHelper;

public final class UploadedPhotoStatusObserver implements Observer {

    public final FaceUploadedFragment fragment;

    public UploadedPhotoStatusObserver(FaceUploadedFragment faceUploadedFragment) {
        this.fragment = faceUploadedFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FaceUploadedFragment faceUploadedFragment = this.fragment;
        Byte b = (Byte) o;
        faceUploadedFragment.hideProgress();
        BridetiaPhotoStatus fromCode = BridetiaPhotoStatus.fromCode(b);
        int i = -1;
        if (fromCode != null) {
            i = DeletePhotoClickListener.WhenMappings.$EnumSwitchMapping$0[fromCode.ordinal()];
        }
        if (i != 1) {
            if (i == 2 || i == 3) {
                FragmentTransaction transaction = CommonHelper.beginTransactionChecked("", faceUploadedFragment.getParentFragmentManager());
                transaction.replace(R.id.face_container, FaceDeleteFailFragment.Companion.newInstance());
                transaction.commitAllowingStateLoss();
            }
            return;
        }
        FragmentTransaction transaction2 = CommonHelper.beginTransactionChecked("", faceUploadedFragment.getParentFragmentManager());
        transaction2.replace(R.id.face_container, FaceDeleteSuccessFragment.Companion.newInstance());
        transaction2.commitAllowingStateLoss();
    }
}
