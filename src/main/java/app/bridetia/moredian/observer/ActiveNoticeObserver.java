package app.bridetia.moredian.observer;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.FaceManageActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.FaceManageActivity.ActivationNoticeClickListener;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityFaceManageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 观察是否有激活说明
 */
public final class ActiveNoticeObserver implements Observer {

    private final FaceManageActivity activity;

    public ActiveNoticeObserver(FaceManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        final FaceManageActivity activity = this.activity;
        final String notice = (String) data;
        FaceManageActivity.Companion companion = FaceManageActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        boolean hasNotice = notice != null && notice.length() > 0;
        if (hasNotice) {
            BridetiaActivityFaceManageBinding viewBinding = activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            viewBinding.tvActiveNotice.setVisibility(View.VISIBLE);
            viewBinding.tvActiveNotice.setOnClickListener(new ActivationNoticeClickListener(activity, notice));
        } else {
            BridetiaActivityFaceManageBinding viewBinding = activity.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            viewBinding.tvActiveNotice.setVisibility(View.GONE);
        }

    }
}
