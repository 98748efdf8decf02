package bridetia.face.handlers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceFragment;

import f.b.a.p.ApiException;
import timber.log.Timber;

public final class FaceResultObserver implements Observer {

    public final FaceFragment faceFragment;

    public FaceResultObserver(FaceFragment faceFragment) {
        this.faceFragment = faceFragment;
    }

    @Override
    public final void onChanged(Object t) {
        FaceFragment.Companion companion = FaceFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faceFragment, StringFog.decrypt(""));

        final i.j_2 result = (i.j_2) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, StringFog.decrypt(""));
        Object value = result.a;
        if (!(value instanceof i.j_2.a)) {

            UiProgress uiProgress = faceFragment.uiProgress;
            if (null != uiProgress) {
                uiProgress.loadingSuccess();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        } else {
            Throwable throwable = i.j_2.a(value);
            Timber.Forest.i(StringFog.decrypt(""), null == throwable ? null : throwable.getMessage(), (null == throwable ? null : throwable.getCause()) == null ? null : throwable.getCause().getMessage());

            if (null != throwable && throwable instanceof ApiException) {
                switch (((ApiException) throwable).errorCode) {
                    case -3: {
                        UiProgress uiProgress = faceFragment.uiProgress;
                        if (null != uiProgress) {
                            uiProgress.networkblocked();
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    }
                    break;
                    case -1: {
                        UiProgress uiProgress = faceFragment.uiProgress;
                        if (null != uiProgress) {
                            uiProgress.networkNo();
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    }
                    break;
                    default: {
                        UiProgress uiProgress = faceFragment.uiProgress;
                        if (null != uiProgress) {
                            uiProgress.error(faceFragment.getString(R.string.load_data_error_2));
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    }
                    break;
                }
            }
        }
    }
}
