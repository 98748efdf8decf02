package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigNextActivity;

import timber.log.Timber;

public final class Bridetia500NextErrorObserver implements Observer<i.j_2> {
    public final Bridetia500ConfigNextActivity activity;

    public Bridetia500NextErrorObserver(Bridetia500ConfigNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(i.j_2 value) {
        Bridetia500ConfigNextActivity.Companion companion = Bridetia500ConfigNextActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, StringFog.decrypt(""));
        Object result = value.a;
        if (result instanceof i.j_2.a) {

            Throwable exceptionOrNull = i.j_2.a(result);
            Throwable cause = exceptionOrNull == null ? null : exceptionOrNull.getCause();
            Timber.i(StringFog.decrypt(""), exceptionOrNull == null ? null : exceptionOrNull.getMessage(),
                    cause == null ? null : cause.getMessage());

            if (exceptionOrNull != null) {
                if (exceptionOrNull instanceof f.b.a.p.e_2) {
                    switch (((f.b.a.p.e_2) exceptionOrNull).a_4) {
                        case -1: {
                            UiProgress uiProgress = activity.uiProgress;
                            if (uiProgress == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                throw null;
                            }
                            uiProgress.networkNo();
                            break;
                        }
                        case -3: {
                            UiProgress uiProgress = activity.uiProgress;
                            if (uiProgress == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                throw null;
                            }
                            uiProgress.networkblocked();
                            break;
                        }
                        default: {
                            UiProgress uiProgress = activity.uiProgress;
                            if (uiProgress == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                throw null;
                            }
                            uiProgress.error(-1, activity.getString(R.string.load_data_fail), activity.getString(R.string.bridetia_reload));
                        }
                    }
                }
            }

        }
    }

}
