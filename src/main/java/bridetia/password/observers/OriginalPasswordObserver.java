package bridetia.password.observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentDialogPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordBottomDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordBottomDialog.OriginalPasswordClickListener;

import kotlin.text.StringsKt;

public final class OriginalPasswordObserver implements Observer {
    public final PasswordBottomDialog passwordBottomDialog;

    public OriginalPasswordObserver(PasswordBottomDialog passwordBottomDialog) {
    this.passwordBottomDialog = passwordBottomDialog;
    }

    @Override
    public final void onChanged(Object o) {

        String password = (String) o;
        if (password == null || StringsKt.isBlank(password)) {
            BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding = passwordBottomDialog.binding;
            TextView textView = bridetiaFragmentDialogPasswordDetailBinding.tvShowOriginalPwd;

            textView.setVisibility(8);
            return;
        }

        BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding = passwordBottomDialog.binding;
        bridetiaFragmentDialogPasswordDetailBinding.tvShowOriginalPwd.setVisibility(0);
        bridetiaFragmentDialogPasswordDetailBinding = passwordBottomDialog.binding;
        bridetiaFragmentDialogPasswordDetailBinding.tvShowOriginalPwd.setOnClickListener(new OriginalPasswordClickListener(passwordBottomDialog, password));
    }
}
