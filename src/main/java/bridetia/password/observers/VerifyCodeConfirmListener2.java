package bridetia.password.observers;

import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener;

public final class VerifyCodeConfirmListener2 implements OnConfirmListener {
    public final PasswordFragment fragment;

    public VerifyCodeConfirmListener2(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(String str) {

        // 提交验证码
        fragment.verifyCodeDialog.updateState(2);
        fragment.verifyCodeViewModel().checkVerifyCode(str);
    }
}
