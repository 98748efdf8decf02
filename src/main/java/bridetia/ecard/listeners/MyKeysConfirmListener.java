package bridetia.ecard.listeners;

import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.OnConfirmListener;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;

public final class MyKeysConfirmListener implements OnConfirmListener {
    public final MyKeysActivity activity;

    @Override
    public final void onConfirm(String code) {

        VerifyCodeInputNumberDialog dialog = activity.verifyCodeDialog;
        dialog.updateState(2);
        VerifyCodeViewModel model = activity.getVerifyCodeViewModel();
        model.checkVerifyCode(code);

    }

    public MyKeysConfirmListener(MyKeysActivity activity) {
        this.activity = activity;
    }
}
