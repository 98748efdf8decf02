package bridetia.password.observers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentDialogPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordBottomDialog;

import kotlin.text.StringsKt;

public final class PasswordContainerObserver implements Observer {
    public final PasswordBottomDialog passwordBottomDialog;

    public PasswordContainerObserver(PasswordBottomDialog passwordBottomDialog) {
    this.passwordBottomDialog = passwordBottomDialog;
    }

    @Override
    public final void onChanged(Object o) {

        String password = (String) o;
        if (password != null && !StringsKt.isBlank(password)) {
            BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding = passwordBottomDialog.binding;
            LinearLayout linearLayout = bridetiaFragmentDialogPasswordDetailBinding.passwordContainer;

            linearLayout.removeAllViews();
            LayoutInflater from = LayoutInflater.from(passwordBottomDialog.getContext());
            int length = password.length() - 1;
            if (0 <= length) {
                int i2 = 0;

                // One text cell per password character, spaced except after the last.
                while (true) {
                    int i3 = i2 + 1;
                    View inflated = from.inflate(R.layout.bridetia_layout_password_text, null);
                    TextView textView = inflated instanceof TextView ? (TextView) inflated : null;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, DensityUtils
                            .dp2px(passwordBottomDialog.getContext(), 56.0f));
                    if (i2 != password.length() - 1) {
                        layoutParams.rightMargin = DensityUtils.dp2px(passwordBottomDialog.getContext(), 8.0f);
                    } else {
                        layoutParams.rightMargin = 0;
                    }
                    layoutParams.gravity = 17;
                    if (textView != null) {
                        textView.setText(String.valueOf(password.charAt(i2)));
                    }
                    BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding2 = passwordBottomDialog.binding;
                    bridetiaFragmentDialogPasswordDetailBinding2.passwordContainer.addView(textView, layoutParams);
                    if (i3 <= length) {
                        i2 = i3;
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }
}
