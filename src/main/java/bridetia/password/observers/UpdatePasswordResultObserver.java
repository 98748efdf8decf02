package bridetia.password.observers;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeResponse;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityUpdatePasswordBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.UpdatePasswordActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.UpdatePasswordSuccessActivity;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.Objects;

import timber.log.Timber;

public final class UpdatePasswordResultObserver implements Observer {
    public final UpdatePasswordActivity updatePasswordActivity;

    public UpdatePasswordResultObserver(UpdatePasswordActivity updatePasswordActivity) {
    this.updatePasswordActivity = updatePasswordActivity;
    }

    @Override
    public final void onChanged(Object o) {
    YunDingUpdateCodeResponse yunDingUpdateCodeResponse = (YunDingUpdateCodeResponse) o;

    BridetiaActivityUpdatePasswordBinding bridetiaActivityUpdatePasswordBinding = updatePasswordActivity.binding;
    bridetiaActivityUpdatePasswordBinding.btnSubmit.updateState(1);
    if (yunDingUpdateCodeResponse != null && yunDingUpdateCodeResponse.getStatus() != null) {
        Byte status = yunDingUpdateCodeResponse.getStatus();
        Byte b2 = null;
        Integer valueOf = status != null ? Integer.valueOf(status.byteValue()) : null;
        TrueOrFalseFlag falseOrFalse = TrueOrFalseFlag.FALSE;


        Byte falseOrFalse2 = falseOrFalse.getCode();
        if (falseOrFalse2 != null) {
            b2 = Byte.valueOf(falseOrFalse2.byteValue());
        }
        if (Objects.equals(valueOf, b2 != null ? Integer.valueOf(b2.byteValue()) : null)) {
            if(yunDingUpdateCodeResponse.getErrorMsg() != null) {
                String errorMsg = yunDingUpdateCodeResponse.getErrorMsg();
                if (errorMsg.length() > 0) {
                    Timber.Forest.i(yunDingUpdateCodeResponse.getErrorMsg());
                    TopTip.Param param = new TopTip.Param();
                    param.style = 0x1;
                    param.message = yunDingUpdateCodeResponse.getErrorMsg();
                    TopTip.show(updatePasswordActivity, param);
                }
            }
        } else {
            Byte status2 = yunDingUpdateCodeResponse.getStatus();
            Byte b4 = null;
            Integer valueOf2 = status2 != null ? Integer.valueOf(status2.byteValue()) : null;
            TrueOrFalseFlag trueOrFlase = TrueOrFalseFlag.TRUE;
            Byte falseOrFalse3 = trueOrFlase.getCode();
            if (falseOrFalse3 != null) {
                b4 = Byte.valueOf(falseOrFalse3.byteValue());
            }
            if (Objects.equals(valueOf2, b4 != null ? Integer.valueOf(b4.byteValue()) : null)) {

                UpdatePasswordSuccessActivity.Companion.actionActivity(updatePasswordActivity, updatePasswordActivity.getRequest().getPassword());
                updatePasswordActivity.finish();
            }
        }
    }
    }
}
