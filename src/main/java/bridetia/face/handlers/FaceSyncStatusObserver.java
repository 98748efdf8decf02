package bridetia.face.handlers;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.FaceSyncStatus;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteFailFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceDeleteSuccessFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotAuthFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceNotUploadedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceProcessingFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUnqualifiedWithOldFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.status.FaceUploadedFragment;

import app.util.CommonHelper;
import timber.log.Timber;

public final class FaceSyncStatusObserver implements Observer {

    public final FaceFragment faceFragment;

    public FaceSyncStatusObserver(FaceFragment faceFragment) {
        this.faceFragment = faceFragment;
    }

    @Override
    public final void onChanged(Object t) {
        FaceFragment.Companion companion = FaceFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faceFragment, StringFog.decrypt(""));

        final Byte status = (Byte) t;
        Timber.Forest.i(String.valueOf(status));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, StringFog.decrypt(""));
        FaceSyncStatus faceSyncStatus = FaceSyncStatus.Companion.fromCode(status);
        switch (null == faceSyncStatus ? -1 : FaceFragment.WhenMappings.$EnumSwitchMapping$0[faceSyncStatus.ordinal()]) {
            case 1: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.notUploadedFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 2: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.uploadedFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 3: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.processingFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 4: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.unqualifiedFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 5:
            case 6: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.deleteFailFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 7: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.deleteSuccessFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 8: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.notAuthFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 9: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.getStatusFragment());
                ta.commitAllowingStateLoss();
            }
            break;
            case 10: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.unqualifiedWithOldFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
        }
    }
}
