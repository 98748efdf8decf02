package app.bridetia.moredian.observer;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianCaptureActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.QRActiveSuccessActivity;

import app.util.CommonHelper;

import i.Result;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CaptureActivatingObserver implements Observer {

    private final MoredianCaptureActivity activity;

    public CaptureActivatingObserver(MoredianCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        final MoredianCaptureActivity activity = this.activity;
        final Result<?> result = (Result<?>) data;
        MoredianCaptureActivity.Companion companion = MoredianCaptureActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Timber.Forest.i(Result.b(result.a));
        if (result.a instanceof Result.Failure) {
            Throwable throwable = Result.a(result.a);
            // 激活失败
            Timber.Forest.i(StringFog.decrypt(""), throwable == null ? null : throwable.getMessage(),
                    throwable == null || throwable.getCause() == null ? null : throwable.getCause().getMessage());
            AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(throwable == null ? null : throwable.getMessage())
                    .setPositiveButton(R.string.bridetia_known, null)
                    .create();
            CommonHelper.showDialogChecked("", dialog);
        } else {
            // 激活成功
            QRActiveSuccessActivity.Companion companion1 = QRActiveSuccessActivity.Companion;
            String name = activity.activingCommand == null ? "" : activity.activingCommand.getName();
            companion1.actionActivity(activity, name == null ? "" : name);
            activity.finish();
        }

    }
}
