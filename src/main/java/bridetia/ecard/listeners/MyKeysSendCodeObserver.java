package bridetia.ecard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeysActivity;

import timber.log.Timber;

public final class MyKeysSendCodeObserver implements Observer {
    public final MyKeysActivity activity;

    @Override
    public final void onChanged(Object o) {
        SendVerifyCodeResponse response = (SendVerifyCodeResponse) o;

        if (response != null) {
            Timber.Forest.i(String.valueOf(response));
            Byte code = response.getCode();
            boolean success = false;
            if (code != null && code == 1) {
                success = true;
            }

            if (!success) {
                String it = response.getMsg();
                if (it == null) {
                    it = activity.getString(R.string.bridetia_send_fail);
                }

                activity.showWarningTopTip(it);
            }
        }

    }

    public MyKeysSendCodeObserver(MyKeysActivity activity) {
        this.activity = activity;
    }
}
