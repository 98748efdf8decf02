package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigBinding;

import timber.log.Timber;

/**
 * 接口_提交配置后的反馈_Observer_异常
 */
public final class Bridetia500ConfigErrorObserver implements Observer<i.j_2> {
    public final Bridetia500ConfigActivity activity;
    public Bridetia500ConfigErrorObserver(Bridetia500ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(i.j_2 it) {
        Bridetia500ConfigActivity.Companion companion = Bridetia500ConfigActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Timber.i(String.valueOf(it), new Object[0]);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, StringFog.decrypt(""));
        Object value = it.a;
        if (value instanceof i.j_2.a) {
            Throwable exceptionOrNull = i.j_2.a(value);
            Throwable cause = exceptionOrNull == null ? null : exceptionOrNull.getCause();
            Timber.i(StringFog.decrypt(""), exceptionOrNull == null ? null : exceptionOrNull.getMessage(),
                    cause == null ? null : cause.getMessage());

            if (exceptionOrNull != null) {
                if (exceptionOrNull instanceof f.b.a.p.e_2) {
                    String str = ((f.b.a.p.e_2) exceptionOrNull).getMessage();
                    activity.showWarningTopTip(str);

                    BridetiaAdmin500ActivityConfigBinding bindingFor = activity.binding;
                    if (bindingFor == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                    bindingFor.btnNext.updateState(1);
                }
            }
        } else {
            BridetiaAdmin500ActivityConfigBinding bindingFor = activity.binding;
            if (bindingFor == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor.btnNext.updateState(1);
        }
    }
}
