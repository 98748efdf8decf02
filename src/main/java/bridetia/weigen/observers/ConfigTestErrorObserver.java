package bridetia.weigen.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigTestActivity;

import java.io.IOException;

import f.b.a.p.e_2;
import i.Result;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ConfigTestErrorObserver implements Observer<Result<? extends Object>> {

    public final Bridetia500ConfigTestActivity activity;

    public ConfigTestErrorObserver(Bridetia500ConfigTestActivity bridetia500ConfigTestActivity) {
        this.activity = bridetia500ConfigTestActivity;
    }

    @Override
    public final void onChanged(Result<? extends Object> result) {
        Bridetia500ConfigTestActivity bridetia500ConfigTestActivity = this.activity;
        Result<? extends Object> received = result;
        Bridetia500ConfigTestActivity.Companion companion = Bridetia500ConfigTestActivity.Companion;
        Intrinsics.checkNotNullParameter(bridetia500ConfigTestActivity, StringFog.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(received, StringFog.decrypt(""));
        Object value = received.a;
        if (value instanceof Result.Failure) {
            Throwable error = Result.a(value);
            Timber.Forest forest = Timber.Forest;
            String format = StringFog.decrypt("");
            Object[] args = new Object[2];
            args[0] = error == null ? null : error.getMessage();
            Throwable cause = error != null ? error.getCause() : null;
            args[1] = cause != null ? cause.getMessage() : null;
            forest.i(format, args);
            if (error != null && (error instanceof e_2)) {
                IOException ioException = (e_2) error;
                String message = ioException.getMessage();
                if (!(message == null || message.length() == 0)) {
                    bridetia500ConfigTestActivity.showWarningTopTip(ioException.getMessage());
                }
            }
        }
    }
}
