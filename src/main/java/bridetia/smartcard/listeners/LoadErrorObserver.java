package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;

import f.b.a.p.ApiException;
import i.Result;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LoadErrorObserver implements Observer {
    public final MySmartCardKeyActivity activity;

    public LoadErrorObserver(MySmartCardKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Result result = (Result) value;
        MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(result, StringFog.decrypt(""));
        Object resultValue = result.a;
        // only a failed result is handled here
        if (resultValue instanceof Result.a) {
            Throwable it = Result.a(resultValue);
            Timber.Forest forest = Timber.Forest;
            String format = StringFog.decrypt("");
            Object[] args = new Object[2];
            args[0] = it == null ? null : it.getMessage();
            Throwable cause;
            String causeMessage;
            if (it != null && (cause = it.getCause()) != null) {
                causeMessage = cause.getMessage();
            } else {
                causeMessage = null;
            }
            args[1] = causeMessage;
            forest.i(format, args);
            if (it != null && it instanceof ApiException) {
                switch (((ApiException) it).errorCode) {
                    case -3:
                        if (activity.uiProgress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                        activity.uiProgress.networkblocked();
                        break;
                    case -1:
                        if (activity.uiProgress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                        activity.uiProgress.networkNo();
                        break;
                    default:
                        if (activity.adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                        if (activity.adapter.getItemCount() == 0) {
                            if (activity.uiProgress == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                throw null;
                            }
                            activity.uiProgress.error(activity.getString(R.string.load_data_error_2));
                        } else {
                            if (activity.adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                throw null;
                            }
                            activity.adapter.getLoadMoreModule().loadMoreFail();
                        }
                        break;
                }
            }
        }

    }
}
