package bridetia.face.handlers;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentTransaction;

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

/**
 * 按所选项切换人脸状态页面
 */
public final class FaceStatusClickListener implements DialogInterface.OnClickListener {

    public final FaceFragment faceFragment;

    public FaceStatusClickListener(FaceFragment faceFragment) { this.faceFragment = faceFragment; }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        FaceFragment.Companion companion = FaceFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faceFragment, StringFog.decrypt(""));

        switch (it) {
            case 0: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.notUploadedFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 1: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.uploadedFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 2: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.processingFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 3: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.unqualifiedFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 4: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.deleteFailFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 5: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.deleteSuccessFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 6: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.notAuthFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
            case 7: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.getStatusFragment());
                ta.commitAllowingStateLoss();
            }
            break;
            case 8: {
                FragmentTransaction ta = CommonHelper.beginTransactionChecked("", faceFragment.getParentFragmentManager());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ta, StringFog.decrypt(""));
                ta = ta.replace(R.id.face_container, faceFragment.unqualifiedWithOldFragment.getValue());
                ta.commitAllowingStateLoss();
            }
            break;
        }
    }
}
