package bridetia.password.observers;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;

import timber.log.Timber;

public final class SendVerifyCodeObserver2 implements Observer {

    public final PasswordFragment fragment;

    public SendVerifyCodeObserver2(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        PasswordFragment passwordFragment = this.fragment;
        SendVerifyCodeResponse sendVerifyCodeResponse = (SendVerifyCodeResponse) o;

        // 发送结果
        if (sendVerifyCodeResponse != null) {
            Timber.Forest.i(String.valueOf(sendVerifyCodeResponse));
            if (sendVerifyCodeResponse.getCode() != null && sendVerifyCodeResponse.getCode().byteValue() == 1) {
                return;
            } else {
                String msg = sendVerifyCodeResponse.getMsg();
                if (msg == null) {
                    msg = passwordFragment.getString(R.string.bridetia_send_fail);
                }

                passwordFragment.showWarningTopTip(msg);
            }
        }
    }
}
