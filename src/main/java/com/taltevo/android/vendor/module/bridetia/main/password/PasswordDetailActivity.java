/*
 * Builds a door authorisation from the JSON extra, hands it to the detail view model and loads it
 * by its id; observers then fill the screen and react to the SMS code steps. Three buttons drive
 * it. Show password works directly when a stored flag is set, else after an SMS code. Change
 * password always needs an SMS code. Resync reloads the state once its result arrives. Loading and
 * error states come from UiProgress, whose retries reload the same id.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.ecard.TempAuthActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.KotlinResults;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.PasswordDetailViewModel;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;
import com.taltevo.android.vendor.module.bridetia.main.setting.ResultBox;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Locale;

import bridetia.password.observers.CheckVerifyCodeObserver;
import bridetia.password.observers.PasswordDetailErrorObserver;
import bridetia.password.observers.PasswordDetailLoadObserver;
import bridetia.password.observers.SendVerifyCodeObserver;
import bridetia.password.observers.TempAuthVisibilityObserver;
import bridetia.password.observers.VerifyCodeConfirmListener;

/**
 * A door password: its door and owner, how long a temporary one holds, whether it is synced to the lock; shows the
 * password after an SMS code, resyncs it, and changes it (after an SMS code).
 */
public class PasswordDetailActivity extends BaseFragmentActivity implements UiProgress.Callback {

    /**
     * The single holder of the start helper; the static actionActivity below forwards to it.
     */
    public static final Companion Companion = new Companion();

    private static final String EXTRA_JSON = "json";

    public BridetiaActivityPasswordDetailBinding binding;
    public UiProgress uiProgress;
    public DoorAuthDTO doorAuth;
    /**
     * Formats times to the minute in the device's locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /** Whether the SMS code asked for is the one before changing the password (else before showing it). */
    public boolean isUpdatePassword;
    /** Whether the old password still opens the door (the new one is still being synced to the lock). */
    public boolean showOldCode;
    public VerifyCodeInputNumberDialog verifyCodeDialog;
    /**
     * Scoped to this activity, so the bottom dialog gets the same instance through
     * ViewModelProvider(requireActivity()).
     */
    private PasswordDetailViewModel viewModel;
    private VerifyCodeViewModel verifyCodeViewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, int position, String json) {
            Intent intent = new Intent(context, PasswordDetailActivity.class);
            // the position under the key the password view model reads
            intent.putExtra(StringFog.decrypt(""), position);
            intent.putExtra(EXTRA_JSON, json);
            context.startActivity(intent);
        }
    }

    /**
     * Static form of the same start call, for callers that do not go through Companion.
     */
    public static void actionActivity(Context context, int position, String json) {
        Companion.actionActivity(context, position, json);
    }

    public VerifyCodeViewModel getVerifyCodeViewModel() {
        return verifyCodeViewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityPasswordDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_title_password);
        uiProgress = new UiProgress(this, this);
        // Attached to the content root's parent, with the root as the content it stands in for
        // while loading or failing.
        uiProgress.attach((android.view.ViewGroup) binding.getRoot().getParent(), binding.getRoot());
        String json = getIntent().getStringExtra(EXTRA_JSON);
        doorAuth = GsonHelper.fromJson(json, DoorAuthDTO.class);
        // A null parse result still gives an empty object, so the getId calls below have something
        // to act on; its id stays null, and the load then asks for 0.
        if (doorAuth == null) {
            doorAuth = new DoorAuthDTO();
        }
        if (doorAuth.getId() == null) {
            // the old key cards hand over a key (its authId) rather than a password
            DoorAuthLiteDTO key = GsonHelper.fromJson(json, DoorAuthLiteDTO.class);
            // If neither form holds an id, it stays null.
            doorAuth.setId(key == null ? null : key.getAuthId());
        }
        viewModel = new ViewModelProvider(this).get(PasswordDetailViewModel.class);
        // The verify-code view model is also activity-scoped; its send and check results drive the
        // SMS code steps below.
        verifyCodeViewModel = new ViewModelProvider(this).get(VerifyCodeViewModel.class);

        KotlinResults.of(viewModel.getResource()).observe(this, new PasswordDetailLoadObserver(this));
        ResultBox.boxed(viewModel.getResult()).observe(this, new PasswordDetailErrorObserver(this));
        // a resync asked for: load the password's state again
        viewModel.getUpdateResult().observe(this, result -> {
            // A null result only puts the resync button back to state 1, ending the state 2 that
            // its click set.
            if (result != null) {
                viewModel.setAuthId(doorAuth.getId());
            } else {
                binding.btnRefresh.updateState(1);
            }
        });
        viewModel.isTempAuth().observe(this, new TempAuthVisibilityObserver(this));
        viewModel.getDoorName().observe(this, binding.tvDoorName::setText);
        viewModel.getOwnerName().observe(this, binding.tvOwnerName::setText);
        // Only the second element of the emitted pair is kept.
        viewModel.isAuditSuccess().observe(this, status -> showOldCode = status.getSecond());
        verifyCodeViewModel.getSendResult().observe(this, new SendVerifyCodeObserver(this));
        verifyCodeViewModel.getCheckResult().observe(this, new CheckVerifyCodeObserver(this));

        // The password text stays hidden until updatePasswordView runs.
        binding.tvPassword.setVisibility(View.GONE);
        binding.btnShowPassword.setOnClickListener(v -> {
            MMKV mmkv = MMKV.mmkvWithID(StringFog.decrypt(""));
            // A missing store or key reads as false, which takes the SMS code path.
            if (mmkv != null && mmkv.decodeBool(StringFog.decrypt(""), false)) {
                // With the flag set, the password is shown both in the dialog and on the screen,
                // without a code.
                showPassword(doorAuth.getNewCode());
                updatePasswordView();
            } else {
                isUpdatePassword = false;
                showVerifyCodeDialog();
            }
        });
        binding.tvUpdateCode.setOnClickListener(v -> {
            // Set before the dialog opens, since the same code dialog serves both purposes.
            isUpdatePassword = true;
            showVerifyCodeDialog();
        });
        binding.btnRefresh.setOnClickListener(v -> {
            // State 2 is set before the resync is sent.
            binding.btnRefresh.updateState(2);
            viewModel.refresh(true, doorAuth.getId());
        });
        viewModel.setDoorAuthDTO(doorAuth);
        todoAfterEmpty();
    }

    private void showVerifyCodeDialog() {
        // Kept in a field so onDestroy can dismiss a dialog that is still open.
        verifyCodeDialog = VerifyCodeInputNumberDialog.forSmsCode(this, verifyCodeViewModel, new VerifyCodeConfirmListener(this));
        // Backing out of the code entry puts the show button back to state 1.
        verifyCodeDialog.setOnBackListener(v -> binding.btnShowPassword.updateState(1));
        verifyCodeDialog.show();
    }

    /** Shows the password, digit by digit, with its sync state. */
    public void showPassword(String password) {
        // The dialog takes its password and sync state from the shared detail view model; the
        // class name serves as its fragment tag.
        new PasswordBottomDialog().show(getSupportFragmentManager(), PasswordBottomDialog.class.getName());
    }

    /** The password stays shown on the screen once the SMS code was right. */
    public void updatePasswordView() {
        binding.tvPassword.setText(doorAuth.getNewCode());
        binding.tvPassword.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (verifyCodeDialog != null) {
            // A dialog still showing when its activity is destroyed would leak its window.
            verifyCodeDialog.dismiss();
        }
    }

    @Override
    public void todoAfterEmpty() {
        uiProgress.loading();
        // Loading is shown first; a null id is sent as 0.
        viewModel.setAuthId(doorAuth.getId() == null ? 0L : doorAuth.getId());
    }

    @Override
    public void todoAfterError() {
        // Error and network retries both reload the same id.
        todoAfterEmpty();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterEmpty();
    }

    /** A permanent password's "authorise a visitor": the visitor form for the password's door. */
    public static final class VisitorAuthClickListener implements View.OnClickListener {
        private final PasswordDetailActivity activity;

        public VisitorAuthClickListener(PasswordDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Opens the visitor form for this password's door, by the door's id and name.
            TempAuthActivity.Companion.actionActivity(activity, activity.doorAuth.getDoorId(), activity.doorAuth.getDoorName());
        }
    }

    /** A temporary password's refresh: loads its state again. */
    public static final class TempPasswordRefreshClickListener implements View.OnClickListener {
        private final PasswordDetailActivity activity;

        public TempPasswordRefreshClickListener(PasswordDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The same reload as the first load and the retries, with the loading state shown
            // again.
            activity.todoAfterEmpty();
        }
    }
}
