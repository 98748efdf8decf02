package bridetia.password.observers;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;

import timber.log.Timber;

public final class CheckVerifyCodeObserver2 implements Observer {
    public final PasswordFragment fragment;

    public CheckVerifyCodeObserver2(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        PasswordFragment passwordFragment = this.fragment;
        CheckVerifyCodeResponse checkVerifyCodeResponse = (CheckVerifyCodeResponse) o;

        // 校验验证码
        if (checkVerifyCodeResponse != null) {
            Timber.Forest.i(String.valueOf(checkVerifyCodeResponse));
            if (checkVerifyCodeResponse.getCode() != null && checkVerifyCodeResponse.getCode().byteValue() == 1) {
                // code 为 1 表示验证成功
                passwordFragment.verifyCodeDialog.dismiss();
                if (passwordFragment.mmkv != null) {
                    passwordFragment.mmkv.encode(StringFog.decrypt(""), true);
                }
                passwordFragment.showTempAuthPassword();
            } else {
                String msg;
                String msg2 = checkVerifyCodeResponse.getMsg();
                if (msg2 == null) {
                    msg = passwordFragment.getString(R.string.bridetia_check_fail);
                } else {
                    msg = checkVerifyCodeResponse.getMsg();
                }

                passwordFragment.showWarningTopTip(msg);
                passwordFragment.verifyCodeDialog.updateState(0);
            }
        }
    }
}
