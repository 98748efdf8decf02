package bridetia.ecard.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.ecard.TempAuthActivity;

import timber.log.Timber;

public final class TempAuthSendCodeObserver implements Observer {
    public final TempAuthActivity activity;

    @Override
    public final void onChanged(Object o) {
        SendVerifyCodeResponse response = (SendVerifyCodeResponse) o;

        if (response != null) {
            Timber.Forest.i(response.toString());
            if (response.getCode() == null || response.getCode() != 1) {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    activity.showWarningTopTip(response.getMsg());
                } else {
                    activity.showWarningTopTip(R.string.bridetia_send_fail);
                }
            }
        }
    }

    public TempAuthSendCodeObserver(TempAuthActivity activity) {
        this.activity = activity;
    }
}
