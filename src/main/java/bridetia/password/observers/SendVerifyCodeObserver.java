package bridetia.password.observers;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Shows a warning when sending the verification code fails.
 */
public final class SendVerifyCodeObserver implements Observer {

    public final PasswordDetailActivity activity;

    public SendVerifyCodeObserver(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {

        PasswordDetailActivity.Companion companion = PasswordDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        SendVerifyCodeResponse response = (SendVerifyCodeResponse) it;
        if (response == null) {
            return;
        } else {
            Timber.Forest.i(String.valueOf(response));
        }
        // code 1 means the code was sent
        if (response.getCode() == null || response.getCode().byteValue() != 1) {
            String msg = response.getMsg();
            if (msg == null) {
                msg =
                        activity.getString(R.string.bridetia_send_fail);
                Intrinsics.checkNotNullExpressionValue(msg, StringFog.decrypt(""));
            }
            activity.showWarningTopTip(msg);
        }
    }
}
