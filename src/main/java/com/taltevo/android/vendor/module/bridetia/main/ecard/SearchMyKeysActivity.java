/*
 * Searches the e-card keys by door name: the keyboard's search action reloads UserKeysViewModel
 * with the trimmed text, and each result replaces the list. Row buttons go to
 * SearchMyKeysItemClickListener. The row being handled is kept as an Integer tag on the
 * RecyclerView, which taggedKey, resetButtons and openWithPassword all read. Remote and Bluetooth
 * results set that row's open buttons back to state 1; a passed SMS check writes a true flag to
 * MMKV and shows the row's password. Public getters and fields give outside classes access to the
 * view models, the helper and the toggle state.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySearchMyKeysBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.LockViewModel;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.ScanViewModel;
import com.taltevo.android.vendor.module.bridetia.main.password.dialog.VerifyCodeInputNumberDialog;
import com.taltevo.android.vendor.module.bridetia.main.password.viewmodel.VerifyCodeViewModel;
import com.taltevo.android.vendor.module.bridetia.util.event.EventObserver;
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO;
import com.tencent.mmkv.MMKV;

import bridetia.ecard.listeners.SearchMyKeysItemClickListener;

/**
 * Searches the e-card keys by door name; each key opens remotely, by Bluetooth or by whichever it allows, and shows its
 * door password after an SMS code.
 */
public class SearchMyKeysActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    public BridetiaActivitySearchMyKeysBinding binding;
    public UserKeyAdapter adapter;
    /**
     * Opened in onCreate with an id from StringFog.decrypt.
     */
    public MMKV mmkv;
    /** Whether a row's password is shown (the next tap on the eye hides it). */
    public boolean pwdToggleInProgress;
    public String maskedPhone;
    /**
     * onDestroy dismisses it only when it is set.
     */
    public VerifyCodeInputNumberDialog verifyCodeDialog;
    private UserKeysViewModel keysViewModel;
    private RemoteOpenViewModel remoteOpenViewModel;
    private VerifyCodeViewModel verifyCodeViewModel;
    /**
     * Built once in onCreate and shared through getBluetoothHelper with openBluetoothDoor.
     */
    private BluetoothHelper bluetoothHelper;
    private ScanViewModel scanViewModel;
    private LockViewModel lockViewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, SearchMyKeysActivity.class));
        }
    }

    public RemoteOpenViewModel getRemoteOpenViewModel() {
        return remoteOpenViewModel;
    }

    public VerifyCodeViewModel getVerifyCodeViewModel() {
        return verifyCodeViewModel;
    }

    public BluetoothHelper getBluetoothHelper() {
        return bluetoothHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivitySearchMyKeysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_search);
        mmkv = MMKV.mmkvWithID(StringFog.decrypt(""));
        keysViewModel = new ViewModelProvider(this).get(UserKeysViewModel.class);
        remoteOpenViewModel = new ViewModelProvider(this).get(RemoteOpenViewModel.class);
        verifyCodeViewModel = new ViewModelProvider(this).get(VerifyCodeViewModel.class);
        scanViewModel = new ViewModelProvider(this).get(ScanViewModel.class);
        lockViewModel = new ViewModelProvider(this).get(LockViewModel.class);
        bluetoothHelper = new BluetoothHelper(this);
        adapter = new UserKeyAdapter();
        // Every child-button tap on a row goes to this listener, which is given the whole
        // activity.
        adapter.setOnItemChildClickListener(new SearchMyKeysItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        keysViewModel.getKeys().observe(this, keys -> {
            if (keys == null) {
                showWarningTopTip(R.string.load_data_error_2);
            } else {
                adapter.setNewInstance(keys);
            }
        });
        // Code 1 closes the dialog, stores a true flag, and shows the tagged key's pwdInfo newPwd;
        // when no row is tagged, taggedKey returns null and nothing is shown.
        verifyCodeViewModel.getCheckResult().observe(this, response -> {
            if (response.getCode() != null && response.getCode() == 1) {
                verifyCodeDialog.dismiss();
                mmkv.encode(StringFog.decrypt(""), true);
                UserKeyDTO key = taggedKey();
                if (key != null) {
                    openWithPassword(key.getMode().getPwdInfo().getNewPwd());
                }
            } else {
                showWarningTopTip(response.getMsg() != null ? response.getMsg() : getString(R.string.bridetia_check_fail));
                verifyCodeDialog.updateState(0);
            }
        });
        // Only a failed send is reported; a send with code 1 passes silently.
        verifyCodeViewModel.getSendResult().observe(this, response -> {
            if (response.getCode() == null || response.getCode() != 1) {
                showWarningTopTip(response.getMsg() != null ? response.getMsg() : getString(R.string.bridetia_send_fail));
            }
        });
        // Any lock result, success or failure, is shown and then the row's buttons are set back.
        lockViewModel.getOpenResult().observe(this, code -> {
            showTopTip(OpenDoorResult.Companion.fromCode(code).getResult());
            resetButtons();
        });
        // Only IME_ACTION_SEARCH is consumed; other editor actions return false and keep their
        // default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty field sends "" rather than null.
                keysViewModel.load(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private UserKeyDTO taggedKey() {
        // A missing tag, or one that is not an Integer, gives null.
        Object tag = binding.recyclerView.getTag();
        return tag instanceof Integer ? adapter.getItemOrNull((Integer) tag) : null;
    }

    /** Sets the tagged row's open buttons back after an open. */
    void resetButtons() {
        // A null view, for example when the row is not laid out, fails instanceof and is skipped,
        // as is a view that is not a SubmitButton.
        Object tag = binding.recyclerView.getTag();
        if (tag instanceof Integer) {
            for (int id : new int[]{R.id.btn_open, R.id.btn_remote_open, R.id.btn_bt_open}) {
                View button = adapter.getViewByPosition((Integer) tag, id);
                if (button instanceof SubmitButton) {
                    ((SubmitButton) button).updateState(1);
                }
            }
        }
    }

    /** Opens the tagged key's door by Bluetooth: a scan finds the lock among the nearby ones that the keys open. */
    public void openBluetoothDoor() {
        UserKeyDTO key = taggedKey();
        // A missing key or a failed check resets the buttons at once, so they do not stay in their
        // pressed state.
        if (key == null || !bluetoothHelper.checkBluetoothStatus(false)) {
            resetButtons();
            return;
        }
        bluetoothHelper.openDoor(key.getHardwareId(), scanViewModel, lockViewModel);
    }

    /** Shows the tagged row's door password. */
    public void openWithPassword(String password) {
        Object tag = binding.recyclerView.getTag();
        if (tag instanceof Integer) {
            // Nothing is shown when no Integer tag is set.
            adapter.showPassword((Integer) tag, password);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it does not outlive this activity's window.
        if (verifyCodeDialog != null) {
            verifyCodeDialog.dismiss();
        }
    }

    /** A remote open's outcome: shown, and the row's buttons set back. */
    public static final class RemoteOpenResultHandler implements EventObserver.Handler<String> {
        private final SearchMyKeysActivity activity;

        public RemoteOpenResultHandler(SearchMyKeysActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onEvent(String message) {
            // The tip comes first, then the tagged row's buttons are set back.
            activity.showTopTip(message);
            activity.resetButtons();
        }
    }

    /** The SMS code dialog's "send the code". */
    public static final class SendVerifyCodeClickListener implements View.OnClickListener {
        private final SearchMyKeysActivity activity;

        public SendVerifyCodeClickListener(SearchMyKeysActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Only asks the view model to send; its result reaches the send observer registered in
            // onCreate.
            activity.getVerifyCodeViewModel().sendVerifyCode();
        }
    }

    /** The SMS code dialog left without a code: the password stays hidden. */
    public static final class VerifyCodeBackClickListener implements View.OnClickListener {
        private final SearchMyKeysActivity activity;

        public VerifyCodeBackClickListener(SearchMyKeysActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Clears the flag so the next eye tap is taken as a new request to show the password.
            activity.pwdToggleInProgress = false;
        }
    }
}
