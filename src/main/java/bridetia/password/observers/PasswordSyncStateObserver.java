package bridetia.password.observers;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentDialogPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordBottomDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordBottomDialog.ResyncClickListener;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordBottomDialog.SyncRefreshClickListener;

import kotlin.Pair;
import timber.log.Timber;

public final class PasswordSyncStateObserver implements Observer {
    public final PasswordBottomDialog passwordBottomDialog;

    public PasswordSyncStateObserver(PasswordBottomDialog passwordBottomDialog) {
    this.passwordBottomDialog = passwordBottomDialog;
    }

    @Override
    public final void onChanged(Object o) {

        Pair pair = (Pair) o;
        Timber.Forest.i(((Boolean) pair.getFirst()).booleanValue() + StringFog.decrypt("") + ((Boolean) pair.getSecond()).booleanValue());
        if (((Boolean) pair.getFirst()).booleanValue()) {
            BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding = passwordBottomDialog.binding;
            bridetiaFragmentDialogPasswordDetailBinding.tvTips.setText(passwordBottomDialog.getString(
                    R.string.bridetia_password_open_tips));
            bridetiaFragmentDialogPasswordDetailBinding = passwordBottomDialog.binding;
            bridetiaFragmentDialogPasswordDetailBinding.tvShowOriginalPwd.setVisibility(8);
            bridetiaFragmentDialogPasswordDetailBinding = passwordBottomDialog.binding;
            bridetiaFragmentDialogPasswordDetailBinding.btnRefresh.setVisibility(8);
            bridetiaFragmentDialogPasswordDetailBinding = passwordBottomDialog.binding;
            bridetiaFragmentDialogPasswordDetailBinding.refreshContainer.setVisibility(0);
            bridetiaFragmentDialogPasswordDetailBinding = passwordBottomDialog.binding;
            bridetiaFragmentDialogPasswordDetailBinding.refreshContainer.setOnClickListener(new ResyncClickListener(passwordBottomDialog));
        } else if (((Boolean) pair.getSecond()).booleanValue()) {
            BridetiaFragmentDialogPasswordDetailBinding bridetiaFragmentDialogPasswordDetailBinding2 = passwordBottomDialog.binding;
            bridetiaFragmentDialogPasswordDetailBinding2.tvTips.setText(passwordBottomDialog.getString(
                    R.string.bridetia_password_sync_tips));
            bridetiaFragmentDialogPasswordDetailBinding2 = passwordBottomDialog.binding;
            bridetiaFragmentDialogPasswordDetailBinding2.btnRefresh.setVisibility(0);
            bridetiaFragmentDialogPasswordDetailBinding2 = passwordBottomDialog.binding;
            bridetiaFragmentDialogPasswordDetailBinding2.refreshContainer.setVisibility(8);
            passwordBottomDialog.getViewModel().getOldCode().observe(passwordBottomDialog.getViewLifecycleOwner(), new OriginalPasswordObserver(passwordBottomDialog));
            bridetiaFragmentDialogPasswordDetailBinding2 = passwordBottomDialog.binding;
            bridetiaFragmentDialogPasswordDetailBinding2.btnRefresh.setOnClickListener(new SyncRefreshClickListener(passwordBottomDialog));
        }
    }
}
