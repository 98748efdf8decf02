package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

import timber.log.Timber;

import f.b.a.p.ApiException;

public final class TempAuthCancelErrorObserver implements Observer<i.j_2> {

    public final TempAuthRecordDetailActivity activity;

    public TempAuthCancelErrorObserver(TempAuthRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(i.j_2 apiResult) {
        Object value = apiResult.a;
        // Only failed results are handled here
        if (value instanceof i.j_2.a) {
            Throwable e = i.j_2.a(value);
            String message = e == null ? null : e.getMessage();
            Throwable cause;
            String causeMessage;
            if (e != null && (cause = e.getCause()) != null) {
                causeMessage = cause.getMessage();
            } else {
                causeMessage = null;
            }
            Timber.Forest.i(StringFog.decrypt(""), message, causeMessage);
            if (e instanceof ApiException) {
                activity.binding.btnCancelAuth.updateState(1);
                int code = ((ApiException) e).code;
                // -3: request timed out, -1: no network
                if (code == -3) {
                    activity.showWarningTopTip(R.string.load_overtime_network);
                } else if (code == -1) {
                    activity.showWarningTopTip(R.string.load_no_network);
                } else {
                    activity.showWarningTopTip(R.string.bridetia_cancel_auth_fail);
                }
            }
        }
    }
}
