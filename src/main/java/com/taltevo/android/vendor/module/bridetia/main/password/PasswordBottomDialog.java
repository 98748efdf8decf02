package com.taltevo.android.vendor.module.bridetia.main.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentDialogPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.PasswordDetailViewModel;

import bridetia.password.observers.PasswordContainerObserver;
import bridetia.password.observers.PasswordSyncStateObserver;

/** The door password digit by digit, with its sync state: in force (resync offered), or still being synced. */
public class PasswordBottomDialog extends BottomSheetDialogFragment {
    public BridetiaFragmentDialogPasswordDetailBinding binding;

    /** The password detail's view model (the screen that shows this dialog). */
    public PasswordDetailViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(PasswordDetailViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BridetiaFragmentDialogPasswordDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().getNewCode().observe(getViewLifecycleOwner(), new PasswordContainerObserver(this));
        getViewModel().isAuditSuccess().observe(getViewLifecycleOwner(), new PasswordSyncStateObserver(this));
    }

    /** A password in force: resyncs it to the lock. */
    public static final class ResyncClickListener implements View.OnClickListener {
        private final PasswordBottomDialog dialog;

        public ResyncClickListener(PasswordBottomDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.getViewModel().refresh(true, dialog.getViewModel().getAuthId().getValue());
        }
    }

    /** While the new password is being synced: shows the original one, which still opens the door. */
    public static final class OriginalPasswordClickListener implements View.OnClickListener {
        private final PasswordBottomDialog dialog;
        private final String password;

        public OriginalPasswordClickListener(PasswordBottomDialog dialog, String password) {
            this.dialog = dialog;
            this.password = password;
        }

        @Override
        public void onClick(View v) {
            dialog.binding.tvShowOriginalPwd.setText(dialog.getString(R.string.bridetia_password_original, password));
        }
    }

    /** While the password is being synced: asks for its state again. */
    public static final class SyncRefreshClickListener implements View.OnClickListener {
        private final PasswordBottomDialog dialog;

        public SyncRefreshClickListener(PasswordBottomDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.binding.btnRefresh.updateState(2);
            dialog.getViewModel().setAuthId(dialog.getViewModel().getAuthId().getValue());
        }
    }
}
