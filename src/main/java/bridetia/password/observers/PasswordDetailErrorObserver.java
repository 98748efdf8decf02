package bridetia.password.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;

import f.b.a.p.ApiException;
import i.j_2;
import timber.log.Timber;

public final class PasswordDetailErrorObserver implements Observer {
    public final PasswordDetailActivity activity;

    public PasswordDetailErrorObserver(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        j_2 it = (j_2) o;

        if (it.a instanceof j_2.a) {
            Throwable throwable = j_2.a(it.a);
            Timber.Forest.i(StringFog.decrypt(""), throwable == null ? null : throwable.getMessage(), throwable == null || throwable.getCause() == null ? null : throwable.getCause().getMessage());
            if (throwable != null && throwable instanceof ApiException) {
                ApiException ex = (ApiException) throwable;
                switch (ex.errorCode) {
                    case -3: {
                        activity.showWarningTopTip(R.string.load_overtime_network);
                        break;
                    }
                    case -1: {
                        activity.showWarningTopTip(R.string.load_no_network);
                        break;
                    }
                    default: {
                        activity.showWarningTopTip(R.string.load_data_error_2);
                        break;
                    }
                }

            }
        }
    }
}
