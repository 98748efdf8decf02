package bridetia.password.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;

import i.Result;
import kotlin.jvm.internal.Intrinsics;
import f.b.a.p.ApiException;
import timber.log.Timber;

/**
 * Updates the password detail screen with the result of loading it.
 */
public final class PasswordDetailLoadObserver implements Observer {

    public final PasswordDetailActivity activity;

    public PasswordDetailLoadObserver(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {

        PasswordDetailActivity.Companion companion = PasswordDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Result result = (Result) it;
        Intrinsics.checkNotNullExpressionValue(result, StringFog.decrypt(""));
        Object object = result.a;
        if (!(object instanceof Result.Failure)) {
            BridetiaActivityPasswordDetailBinding binding = activity.binding;
            if (binding != null) {
                View btnRefresh = binding.btnRefresh;
                Intrinsics.checkNotNullExpressionValue(btnRefresh, StringFog.decrypt(""));
                if (btnRefresh.getVisibility() == View.VISIBLE) {
                    binding.btnRefresh.updateState(1);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            UiProgress uiProgress = activity.uiProgress;
            if (uiProgress != null) {
                uiProgress.loadingSuccess();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        } else {
            Throwable ex = Result.a(object);
            String message = ex == null ? null : ex.getMessage();
            Throwable cause = ex == null ? null : ex.getCause();
            Timber.Forest.i(StringFog.decrypt(""),
                    message, cause == null ? null : cause.getMessage()
            );
            ApiException e = ex instanceof ApiException ? (ApiException) ex : null;
            if (e != null) {
                switch (e.errorCode) {
                case -3: {
                    activity.showWarningTopTip(R.string.load_overtime_network);
                    UiProgress uiProgress = activity.uiProgress;
                    if (uiProgress != null) {
                        uiProgress.networkblocked();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                    BridetiaActivityPasswordDetailBinding binding = activity.binding;
                    if (binding != null) {
                        View btnRefresh = binding.btnRefresh;
                        Intrinsics.checkNotNullExpressionValue(btnRefresh, StringFog.decrypt(""));
                        if (btnRefresh.getVisibility() == View.VISIBLE) {
                            binding.btnRefresh.updateState(1);
                        }
                        binding.tvShowAuthInfo.setVisibility(View.GONE);
                        binding.tvUpdateCode.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                    UiProgress progress = activity.uiProgress;
                    if (progress != null) {
                        progress.loadingSuccess();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                }
                case -1: {
                    activity.showWarningTopTip(R.string.load_no_network);
                    BridetiaActivityPasswordDetailBinding binding = activity.binding;
                    if (binding != null) {
                        View btnRefresh = binding.btnRefresh;
                        Intrinsics.checkNotNullExpressionValue(btnRefresh, StringFog.decrypt(""));
                        if (btnRefresh.getVisibility() == View.VISIBLE) {
                            binding.btnRefresh.updateState(1);
                        }
                        binding.tvShowAuthInfo.setVisibility(View.GONE);
                        binding.tvUpdateCode.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                    UiProgress progress = activity.uiProgress;
                    if (progress != null) {
                        progress.loadingSuccess();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                }
                default: {
                    activity.showWarningTopTip(R.string.load_data_error_2);
                    BridetiaActivityPasswordDetailBinding binding = activity.binding;
                    if (binding != null) {
                        binding.passwordInfoContainer.setVisibility(View.GONE);
                        binding.tvTempAuthTo.setVisibility(View.GONE);
                        binding.tvUpdateCode.setVisibility(View.GONE);
                        binding.tvShowAuthInfo.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                    UiProgress uiProgress = activity.uiProgress;
                    if (uiProgress != null) {
                        uiProgress.loadingSuccess();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                    BridetiaActivityPasswordDetailBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        View btnRefresh = binding2.btnRefresh;
                        Intrinsics.checkNotNullExpressionValue(btnRefresh, StringFog.decrypt(""));
                        if (btnRefresh.getVisibility() == View.VISIBLE) {
                            binding2.btnRefresh.updateState(1);
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                }
            }
        }
    }
}
