package bridetia.password.observers;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeResponse;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityUpdatePasswordBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.UpdatePasswordActivity;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class CheckCodeObserver implements Observer {
    public final UpdatePasswordActivity updatePasswordActivity;

    public CheckCodeObserver(UpdatePasswordActivity updatePasswordActivity) {
    this.updatePasswordActivity = updatePasswordActivity;
    }

    @Override
    public final void onChanged(Object o) {
    CheckCodeResponse mobileResetPassword = (CheckCodeResponse) o;

    if (mobileResetPassword != null) {
        if (mobileResetPassword.getCode() != null) {
            Byte code = mobileResetPassword.getCode();
            if (code != null && code.byteValue() == (byte)0x0) {
                String backCode = mobileResetPassword.getBackCode();
                if (backCode != null && !StringsKt.isBlank(backCode)) {
                    BridetiaActivityUpdatePasswordBinding bridetiaActivityUpdatePasswordBinding = updatePasswordActivity.binding;
                    bridetiaActivityUpdatePasswordBinding.tvTips.setVisibility(0);
                    bridetiaActivityUpdatePasswordBinding = updatePasswordActivity.binding;
                    String otp = bridetiaActivityUpdatePasswordBinding.otpView.getOtp();
                    String otpValue = otp == null ? "" : otp;

                    String backCode2 = mobileResetPassword.getBackCode();
                    int indexOfStr = StringsKt.indexOf(otpValue, backCode2, 0, false);
                    if (indexOfStr == -1) {
                        bridetiaActivityUpdatePasswordBinding = updatePasswordActivity.binding;
                        bridetiaActivityUpdatePasswordBinding.otpView.resetState();
                        return;
                    }
                    // Mark the part of the entered code that matches the returned back code.
                    int endIndex = mobileResetPassword.getBackCode().length() + indexOfStr;
                    Timber.Forest.i(indexOfStr + "" + endIndex);
                    bridetiaActivityUpdatePasswordBinding = updatePasswordActivity.binding;
                    bridetiaActivityUpdatePasswordBinding.otpView.showError(RangesKt.until(indexOfStr, endIndex));
                    return;
                }
            }
        }
        BridetiaActivityUpdatePasswordBinding bridetiaActivityUpdatePasswordBinding2 = updatePasswordActivity.binding;
        if (StringsKt.trim((CharSequence) String.valueOf(bridetiaActivityUpdatePasswordBinding2.otpView.getOtp())).toString().length() == 0x6) {
            bridetiaActivityUpdatePasswordBinding2 = updatePasswordActivity.binding;
            bridetiaActivityUpdatePasswordBinding2.btnSubmit.updateState(1);
            bridetiaActivityUpdatePasswordBinding2 = updatePasswordActivity.binding;
            bridetiaActivityUpdatePasswordBinding2.tvTips.setVisibility(8);
            bridetiaActivityUpdatePasswordBinding2 = updatePasswordActivity.binding;
            bridetiaActivityUpdatePasswordBinding2.otpView.showSuccess();
        } else {
            bridetiaActivityUpdatePasswordBinding2 = updatePasswordActivity.binding;
            bridetiaActivityUpdatePasswordBinding2.tvTips.setVisibility(8);
            bridetiaActivityUpdatePasswordBinding2 = updatePasswordActivity.binding;
            bridetiaActivityUpdatePasswordBinding2.otpView.resetState();
        }
    }
    }
}
