package app.bridetia.moredian.observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.QRActiveActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.TextCheckUtils;

import kotlin.jvm.internal.Intrinsics;

public final class QRActiveNextListener implements TextCheckUtils.OnCompleteListener{

    private final QRActiveActivity activity;

    public QRActiveNextListener(QRActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void isComplete(boolean complete) {
        final QRActiveActivity activity = this.activity;
        QRActiveActivity.Companion companion = QRActiveActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (complete) {
            activity.binding.btnNext.updateState(1);
        }else {
            activity.binding.btnNext.updateState(0);
        }
    }
}
