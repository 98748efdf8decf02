package app.bridetia.iccard.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardFragment;

import f.b.a.p.e_2;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ICCardLoadErrorObserver implements Observer{
    public final ICCardFragment fragment;

    public ICCardLoadErrorObserver(ICCardFragment ICcardfragment){
        this.fragment = ICcardfragment;
    }

    @Override
    public final void onChanged(Object o) {
        i.j_2 it = (i.j_2) o;
        ICCardFragment.Companion companion = ICCardFragment.Companion;
        ICCardFragment ICcardfragment = this.fragment;
        Intrinsics.checkNotNullParameter(ICcardfragment,StringFog.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(it, StringFog.decrypt(""));
        Object value = it.a;
        if (value instanceof i.j_2.a) {
            Throwable error = i.j_2.a(value);
            Timber.Forest forest = Timber.Forest;
            Object[] objArr = new Object[2];
            objArr[0] = error == null ? null : error.getMessage();
            Throwable cause;
            objArr[1] = (error == null || (cause = error.getCause()) == null) ? null : cause.getMessage();
            forest.i(StringFog.decrypt(""), objArr);
            if (error != null && (error instanceof e_2)) {
                int code = ((e_2) error).a_4;
                if (code != -3) {
                    if (code != -1) {
                        UiProgress uiProgress = ICcardfragment.uiProgress;
                        if (uiProgress != null) {
                            String string = ICcardfragment.getString(R.string.load_data_error_2);
                            uiProgress.error(string);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    } else {
                        UiProgress uiProgress2 = ICcardfragment.uiProgress;
                        if (uiProgress2 != null) {
                            uiProgress2.networkNo();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    }
                } else {
                    UiProgress uiProgress3 = ICcardfragment.uiProgress;
                    if (uiProgress3 != null) {
                        uiProgress3.networkblocked();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                }
            }
        }
    }
}
