package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import i.Result;
import kotlin.jvm.internal.Intrinsics;
import f.b.a.p.ApiException;
import timber.log.Timber;

public final class LoadStateObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;


    public LoadStateObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Result it = (Result) o;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(it, StringFog.decrypt(""));
        Object value = it.a;
        if (!(value instanceof Result.Failure)) {
            UiProgress uiProgress = activity.uiProgress;
            if (uiProgress != null) {
                uiProgress.loadingSuccess();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        } else {
            Throwable exception = Result.a(value);
            Timber.Forest forest = Timber.Forest;
            String format = StringFog.decrypt("");
            Object[] args = new Object[2];
            args[0] = exception != null ? exception.getMessage() : null;
            args[1] = exception != null && exception.getCause() != null ? exception.getCause().getMessage() : null;
            forest.i(format, args);
            if (exception instanceof ApiException) {
                int code = ((ApiException) exception).code;
                if (code == -3) {
                    UiProgress uiProgress = activity.uiProgress;
                    if (uiProgress != null) {
                        uiProgress.networkblocked();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                } else if (code != -1) {
                    UiProgress uiProgress2 = activity.uiProgress;
                    if (uiProgress2 != null) {
                        uiProgress2.error(activity.getString(R.string.load_data_error_2));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                } else {
                    UiProgress uiProgress3 = activity.uiProgress;
                    if (uiProgress3 != null) {
                        uiProgress3.networkNo();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                }
            } else {
                return;
            }
        }
    }
}
