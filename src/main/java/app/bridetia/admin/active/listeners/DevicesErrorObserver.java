package app.bridetia.admin.active.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.DevicesActivity;

import f.b.a.p.ApiException;
import i.Result;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DevicesErrorObserver implements Observer {

    public final DevicesActivity activity;

    public DevicesErrorObserver(DevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Result result = (Result) t;
        DevicesActivity.Companion companion = DevicesActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(result, StringFog.decrypt(""));
        Object value = result.a;
        if (value instanceof Result.Failure) {
            Throwable throwable = Result.a(value);
            Timber.Forest.i(StringFog.decrypt(""), throwable == null ? null : throwable.getMessage(), throwable != null && throwable.getCause() != null ? throwable.getCause().getMessage() : null);
            if (throwable != null && throwable instanceof ApiException) {
                ApiException exception = (ApiException) throwable;
                switch (exception.code) {
                    case -3:
                        activity.uiProgress.networkblocked();
                        break;
                    case -1:
                        activity.uiProgress.networkNo();
                        break;
                    case 0:
                    default:
                        if (activity.adapter.getItemCount() == 0) {
                            activity.uiProgress.error(activity.getString(R.string.load_data_error_2));
                        } else {
                            activity.binding.smartRefreshLayout.finishLoadMore(false);
                        }
                        break;
                }
            }
        }
    }
}
