package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityActiveBinding;

import timber.log.Timber;

/**
 * 激活请求后异常_Observer
 */
public final class Bridetia500ActiveErrorObserver implements Observer<i.j_2> {
    public final Bridetia500ActiveActivity activity;
    public Bridetia500ActiveErrorObserver(Bridetia500ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(i.j_2 it) {
        Bridetia500ActiveActivity.Companion companion = Bridetia500ActiveActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, StringFog.decrypt(""));
        Object value = it.a;
        if (!(value instanceof i.j_2.a)) {
            return;
        }
        Throwable exceptionOrNull = i.j_2.a(value);
        Throwable cause = exceptionOrNull == null ? null : exceptionOrNull.getCause();
        Timber.i(StringFog.decrypt(""), exceptionOrNull == null ? null : exceptionOrNull.getMessage(),
                cause == null ? null : cause.getMessage());
        if (exceptionOrNull != null) {
            if (exceptionOrNull instanceof f.b.a.p.e_2) {
                activity.showWarningTopTip(((f.b.a.p.e_2) exceptionOrNull).getMessage());
                BridetiaAdmin500ActivityActiveBinding bindingFor = activity.binding;
                if (bindingFor == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                bindingFor.btnNext.updateState(1);
            }
        }
    }
}
