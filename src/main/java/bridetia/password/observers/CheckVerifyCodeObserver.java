package bridetia.password.observers;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.UpdatePasswordActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Handles the result of checking the verification code.
 */
public final class CheckVerifyCodeObserver implements Observer {

    public final PasswordDetailActivity activity;
    public CheckVerifyCodeObserver(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        PasswordDetailActivity.Companion companion = PasswordDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        CheckVerifyCodeResponse response = (CheckVerifyCodeResponse) it;
        if (response == null) {
            return;
        } else {
            Timber.Forest.i(String.valueOf(response));
        }
        verify:
        {
            // code 1 means the code was accepted
            if (response.getCode() != null && response.getCode().byteValue() == 1) {
                VerifyCodeInputNumberDialog verifyCodeInputNumberDialog = activity.verifyCodeDialog;
                if (verifyCodeInputNumberDialog != null) {
                    verifyCodeInputNumberDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                MMKV mmkv = MMKV.mmkvWithID(StringFog.decrypt(""));
                if (mmkv != null) {
                    mmkv.encode(StringFog.decrypt(""), true);
                }
                if (activity.isUpdatePassword) {
                    UpdatePasswordActivity.Companion companion1 = UpdatePasswordActivity.Companion;
                    DoorAuthDTO doorAuthDTO = activity.doorAuth;
                    if (doorAuthDTO != null) {
                        Number id = doorAuthDTO.getId();
                        Intrinsics.checkNotNullExpressionValue(id, StringFog.decrypt(""));
                        companion1.actionActivity(activity, id.longValue());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                    activity.isUpdatePassword = false;
                    break verify;
                }
                if (mmkv != null) {
                    mmkv.encode(StringFog.decrypt(""), true);
                }
                DoorAuthDTO doorAuthDTO = activity.doorAuth;
                if (doorAuthDTO != null) {
                    activity.showPassword(doorAuthDTO.getNewCode());
                    String aDouble = StringFog.decrypt("");
                    DoorAuthDTO doorAuthDTO2 = activity.doorAuth;
                    if (doorAuthDTO2 != null) {
                        String oldCodePwd = doorAuthDTO2.getOldCode();
                        boolean b = oldCodePwd == null || StringsKt.isBlank(oldCodePwd);
                        Timber.Forest.i(Intrinsics.stringPlus(aDouble, (!b && activity.showOldCode)));
                        activity.updatePasswordView();
                        break verify;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            String msg = response.getMsg();
            if (msg == null) {
                msg =
                        activity.getString(R.string.bridetia_check_fail);
                Intrinsics.checkNotNullExpressionValue(msg, StringFog.decrypt(""));
            }
            activity.showWarningTopTip(msg);
            VerifyCodeInputNumberDialog verifyCodeInputNumberDialog = activity.verifyCodeDialog;
            if (verifyCodeInputNumberDialog != null) {
                verifyCodeInputNumberDialog.updateState(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
        BridetiaActivityPasswordDetailBinding binding = activity.binding;
        if (binding != null) {
            binding.btnShowPassword.updateState(1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
    }
}
