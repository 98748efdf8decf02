package app.bridetia.moredian.observer;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigRestResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.ConfigCodeActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianCaptureActivity;

import app.util.CommonHelper;

import i.Result;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CaptureResultObserver implements Observer {

    private final MoredianCaptureActivity activity;

    public CaptureResultObserver(MoredianCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        final Activity activity = this.activity;
        final Result<?> result = (Result<?>) data;
        MoredianCaptureActivity.Companion companion = MoredianCaptureActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Timber.Forest.i(Result.b(result.a));
        if (result.a instanceof Result.Failure) {
            Throwable throwable = Result.a(result.a);
            // 失败
            Timber.Forest.i(StringFog.decrypt(""), throwable == null ? null : throwable.getMessage(),
                    throwable == null || throwable.getCause() == null ? null : throwable.getCause().getMessage());
            String message = throwable == null ? null : throwable.getMessage();
            AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message == null ? "" : message)
                    .setPositiveButton(R.string.bridetia_known, null)
                    .create();
            CommonHelper.showDialogChecked("", dialog);
        } else {
            // 成功
            ThirdPartCustomConfigRestResponse response = (ThirdPartCustomConfigRestResponse) result.a;
            if (response != null && response.getResponse() != null && !TextUtils.isEmpty(response.getResponse().getResult())) {
                ConfigCodeActivity.Companion companion1 = ConfigCodeActivity.Companion;
                String code = response.getResponse().getResult();
                Intrinsics.checkNotNullExpressionValue(code, StringFog.decrypt(""));
                companion1.actionActivity(activity, code);
                activity.finish();
            }
        }

    }
}
