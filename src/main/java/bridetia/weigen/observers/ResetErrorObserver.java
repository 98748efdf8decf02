package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ResetActivity;

import i.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ResetErrorObserver implements Observer<Result<? extends Object>> {

    public final Bridetia500ResetActivity activity;

    public ResetErrorObserver(Bridetia500ResetActivity bridetia500ResetActivity) {
        this.activity = bridetia500ResetActivity;
    }

    @Override
    public final void onChanged(Result<? extends Object> result) {
        String message;
        Bridetia500ResetActivity bridetia500ResetActivity = this.activity;
        Result<? extends Object> received = result;
        Bridetia500ResetActivity.Companion companion = Bridetia500ResetActivity.Companion;
        Intrinsics.checkNotNullParameter(bridetia500ResetActivity, StringFog.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(received, StringFog.decrypt(""));
        Object value = received.a;
        if (value instanceof Result.Failure) {
            Throwable error = Result.a(value);
            BaseFragmentActivity baseFragmentActivity = bridetia500ResetActivity;
            if (error == null) {
                message = null;
            } else {
                message = error.getMessage();
            }
            if (message == null) {
                message = "";
            }
            baseFragmentActivity.showWarningTopTip(message);
        }
    }
}
