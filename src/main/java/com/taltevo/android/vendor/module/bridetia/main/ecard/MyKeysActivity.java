/*
 * Lists the user's e-card keys from UserKeysViewModel, loaded once without a filter, and routes
 * taps. A tap on a row opens MyKeyDetailActivity with the key as JSON and its position; a tap on a
 * child button starts a remote open, a Bluetooth open or the SMS check that reveals the password.
 * The tapped position is stored in pending, and later callbacks use it to redraw that row after an
 * open result or to fill in its password once the code check passes. Results arrive as LiveData
 * from the remote-open, lock and verify-code view models, all scoped to this activity.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySearchMyKeysBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.LockViewModel;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.ScanViewModel;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;
import com.taltevo.android.vendor.module.bridetia.util.event.EventObserver;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.tencent.mmkv.MMKV;

import bridetia.ecard.listeners.MyKeysConfirmListener;
import bridetia.ecard.listeners.MyKeysSendCodeObserver;

/**
 * The user's e-card keys: each opens its door remotely or by Bluetooth, shows its door password after an SMS code and
 * its detail on a tap; the menu leads to the key search and to the open and authorisation logs.
 */
public class MyKeysActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    public BridetiaActivitySearchMyKeysBinding binding;
    public UserKeyAdapter adapter;
    /**
     * A new dialog is built on each eye tap; onDestroy dismisses the latest one.
     */
    public VerifyCodeInputNumberDialog verifyCodeDialog;
    private UserKeysViewModel keysViewModel;
    private RemoteOpenViewModel remoteOpenViewModel;
    private VerifyCodeViewModel verifyCodeViewModel;
    /**
     * Stays -1 until the first child tap on a key with an id, and callbacks read it as it stands.
     */
    private int pending = -1;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, MyKeysActivity.class));
        }
    }

    public VerifyCodeViewModel getVerifyCodeViewModel() {
        return verifyCodeViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivitySearchMyKeysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_ecard_keys);
        // The layout is shared with the search screen; the search field is hidden here because the
        // keys load without a filter.
        binding.etSearch.setVisibility(View.GONE);
        keysViewModel = new ViewModelProvider(this).get(UserKeysViewModel.class);
        remoteOpenViewModel = new ViewModelProvider(this).get(RemoteOpenViewModel.class);
        verifyCodeViewModel = new ViewModelProvider(this).get(VerifyCodeViewModel.class);
        ScanViewModel scanViewModel = new ViewModelProvider(this).get(ScanViewModel.class);
        LockViewModel lockViewModel = new ViewModelProvider(this).get(LockViewModel.class);
        BluetoothHelper bluetoothHelper = new BluetoothHelper(this);
        adapter = new UserKeyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> MyKeyDetailActivity.Companion.actionActivity(this,
                GsonHelper.toJson(adapter.getItem(position)), position));
        // Keys without an id are ignored before pending changes, so a later result still refers to
        // the previous row.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            UserKeyDTO key = adapter.getItemOrNull(position);
            if (key == null || key.getId() == null) {
                return;
            }
            pending = position;
            if (view.getId() == R.id.iv_toggle_pwd) {
                showVerifyCodeDialog();
            } else if (view.getId() == R.id.btn_remote_open || view.getId() == R.id.btn_open
                    && TrueOrFalseFlag.TRUE.getCode().equals(key.getMode().getRemote())) {
                ((SubmitButton) view).updateState(2);
                // && binds tighter than ||, so the branch above is taken for btn_remote_open, or
                // for btn_open when the remote flag is TRUE; a btn_open with remote off falls
                // through to the Bluetooth test. The button was put into state 2 just before.
                remoteOpenViewModel.remoteOpen(key.getId());
            } else if (view.getId() == R.id.btn_bt_open || view.getId() == R.id.btn_open
                    && TrueOrFalseFlag.TRUE.getCode().equals(key.getMode().getBt())) {
                ((SubmitButton) view).updateState(2);
                // When the Bluetooth check fails, the row is rebound so the button set to state 2
                // above is drawn again from the adapter.
                if (bluetoothHelper.checkBluetoothStatus(true)) {
                    bluetoothHelper.openDoor(key.getHardwareId(), scanViewModel, lockViewModel);
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        });
        // A null list means loading failed and the current rows stay; otherwise the adapter's data
        // is replaced as a whole.
        keysViewModel.getKeys().observe(this, keys -> {
            if (keys == null) {
                showWarningTopTip(R.string.load_data_error_2);
            } else {
                adapter.setNewInstance(keys);
            }
        });
        // EventObserver takes each remote-open message once, then the pending row is redrawn.
        remoteOpenViewModel.getRemoteOpenResult().observe(this, new EventObserver<>(message -> {
            showTopTip(message);
            adapter.notifyItemChanged(pending);
        }));
        lockViewModel.getOpenResult().observe(this, code -> {
            showTopTip(OpenDoorResult.Companion.fromCode(code).getResult());
            adapter.notifyItemChanged(pending);
        });
        verifyCodeViewModel.getSendResult().observe(this, new MyKeysSendCodeObserver(this));
        // Code 1 means the SMS code passed: the dialog closes, a true flag is written to MMKV, and
        // the pending row shows the key's pwdInfo newPwd.
        verifyCodeViewModel.getCheckResult().observe(this, response -> {
            if (response.getCode() != null && response.getCode() == 1) {
                verifyCodeDialog.dismiss();
                MMKV.mmkvWithID(StringFog.decrypt("")).encode(StringFog.decrypt(""), true);
                UserKeyDTO key = adapter.getItemOrNull(pending);
                if (key != null) {
                    adapter.showPassword(pending, key.getMode().getPwdInfo().getNewPwd());
                }
            } else {
                // On failure the server message is shown, or a generic check-failed text, and the
                // dialog goes back to state 0 so the user can try again.
                showWarningTopTip(response.getMsg() != null ? response.getMsg() : getString(R.string.bridetia_check_fail));
                verifyCodeDialog.updateState(0);
            }
        });
        // A null filter loads every key.
        keysViewModel.load(null);
    }

    private void showVerifyCodeDialog() {
        // The dialog's confirm action goes to MyKeysConfirmListener, which is given this activity.
        verifyCodeDialog = VerifyCodeInputNumberDialog.forSmsCode(this, verifyCodeViewModel, new MyKeysConfirmListener(this));
        verifyCodeDialog.show();
    }

    @Override
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
        // These three ids are the ones matched in onMenuClick.
        navigationBar.addTextMenuView(R.id.menu_bridetia_search, R.string.bridetia_search);
        navigationBar.addTextMenuView(R.id.menu_ecard_open_logs, R.string.bridetia_open_door_record);
        navigationBar.addTextMenuView(R.id.menu_ecard_auth_logs, R.string.bridetia_temp_auth_record);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == R.id.menu_bridetia_search) {
            SearchMyKeysActivity.Companion.actionActivity(this);
            return true;
        }
        if (id == R.id.menu_ecard_open_logs) {
            OpenDoorLogsActivity.Companion.actionActivity(this);
            return true;
        }
        if (id == R.id.menu_ecard_auth_logs) {
            TempAuthLogsActivity.Companion.actionActivity(this);
            return true;
        }
        // Any other id goes to the base class.
        return super.onMenuClick(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it does not outlive this activity's window.
        if (verifyCodeDialog != null) {
            verifyCodeDialog.dismiss();
        }
    }
}
