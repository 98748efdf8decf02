package bridetia.password.observers;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 *  确认验证码回调
 */
public final class VerifyCodeConfirmListener implements OnConfirmListener {

    public final PasswordDetailActivity activity;

    public VerifyCodeConfirmListener(
            PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(String verifyCode) {

        PasswordDetailActivity.Companion companion = PasswordDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (!activity.isUpdatePassword) {
            BridetiaActivityPasswordDetailBinding binding = activity.binding;
            if (binding != null) {
                binding.btnShowPassword.updateState(2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
        VerifyCodeInputNumberDialog verifyCodeInputNumberDialog = activity.verifyCodeDialog;
        if (verifyCodeInputNumberDialog != null) {
            verifyCodeInputNumberDialog.updateState(2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        VerifyCodeViewModel model = activity.getVerifyCodeViewModel();
        Intrinsics.checkNotNullExpressionValue(verifyCode, StringFog.decrypt(""));
        model.checkVerifyCode(verifyCode);
    }
}
