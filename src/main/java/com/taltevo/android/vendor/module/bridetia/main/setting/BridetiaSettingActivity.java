/*
 * Settings screen for door access. It shows and edits shake-to-open from the ShakeConfig that
 * SharedPreferenceManager returns, lets the user choose the door a shake opens, and opens the
 * record screens. onCreate fills the switch and its rows from that config, then loads every page
 * of the user's door authorisations. Each page goes as a BridetiaKey into a LiveData watched by
 * DoorAuthObserver. Both the switch and the door chooser go through ShakeSwitchListener, which is
 * given this activity; the state they may share is kept in public fields. ShakeUploadCallback
 * clears isUploading when an upload ends.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivitySettingBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.ListUserAuthRequest;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaKey;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;
import com.taltevo.android.vendor.module.bridetia.main.shake.util.SharedPreferenceManager;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthResponse;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse;
import com.taltevo.bridetia.rest.bridetia.UpdateShakeOpenDoorRequest;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import bridetia.setting.listeners.DoorAuthObserver;
import bridetia.setting.listeners.ShakeSwitchListener;

/** Door-access settings: shake to open (and its door), and the record lists. */
public class BridetiaSettingActivity extends BaseFragmentActivity {

    public BridetiaActivitySettingBinding binding;
    /**
     * Hardware id of the door a shake opens. It comes first from the stored config and later from
     * the chooser.
     */
    public String hardwareId;
    /**
     * Name of the door picked in the chooser. onCreate does not set it, so it stays null until a
     * pick is made.
     */
    public String deviceName;
    /**
     * Cleared by ShakeUploadCallback when an upload answers, fails or reaches QUIT.
     */
    public boolean isUploading;
    public UpdateShakeOpenDoorRequest request;
    /**
     * The chooser reads this by position, and row i of the dialog maps to entry i. This class
     * never adds to it.
     */
    public final List<DoorAuthLiteDTO> doorAuths = new ArrayList<>();
    private ShakeSwitchListener shakeSwitchListener;

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, BridetiaSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.bridetia_setting));
        ShakeConfig config = SharedPreferenceManager.getShakeConfig();
        hardwareId = config.hardwareId;
        // The switch is set before its listener is attached, so restoring the stored state does
        // not call ShakeSwitchListener.
        binding.switchShake.setChecked(config.open);
        // The door row and its tip are visible only while shake to open is on.
        binding.layoutSettingShake.setVisibility(config.open ? View.VISIBLE : View.GONE);
        binding.tvSettingShakeTips.setVisibility(config.open ? View.VISIBLE : View.GONE);
        shakeSwitchListener = new ShakeSwitchListener(this);
        binding.switchShake.setOnCheckedChangeListener(shakeSwitchListener);
        binding.layoutSettingShake.setOnClickListener(v -> chooseDevice());
        binding.tvOpenDoorRecord.setOnClickListener(v -> OpenDoorRecordActivity.Companion.actionActivity(this));
        binding.tvAuthRecord.setOnClickListener(v -> TempAuthRecordActivity.Companion.actionActivity(this, null));
        binding.tvTempAuthRecord.setOnClickListener(
                v -> TempAuthRecordActivity.Companion.actionActivity(this, DoorAuthType.TEMPERATE.getCode()));
        // A LiveData local to this screen. Each page of keys, or an error, arrives as one
        // BridetiaKey and is observed for as long as the activity lives.
        MutableLiveData<BridetiaKey> keys = new MutableLiveData<>();
        keys.observe(this, new DoorAuthObserver(this));
        loadDoorAuths(keys);
    }

    /** The user's keys (every page), handed on page by page as BridetiaKey. */
    private void loadDoorAuths(MutableLiveData<BridetiaKey> keys) {
        loadDoorAuths(keys, null);
    }

    /**
     * Fetches one page starting at anchor (null means the first page). On success it requests the
     * next page, so pages arrive in order until the server returns no anchor.
     */
    private void loadDoorAuths(MutableLiveData<BridetiaKey> keys, Long anchor) {
        ListUserAuthRequest request = new ListUserAuthRequest(this, anchor);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ListUserAuthResponse page = ((ListUserAuthRestResponse) response).getResponse();
                // A null body ends the chain without posting anything, so the observer sees
                // neither data nor an error.
                if (page == null) {
                    return true;
                }
                BridetiaKey key = new BridetiaKey();
                // errCode 200 marks a page of data. onRestError instead posts the server's code
                // with an empty door list.
                key.errCode = 200;
                key.nextPageAnchor = page.getNextPageAnchor();
                // Top authorisations come before the others within a page. For example, 2 top and
                // 5 regular entries give 7 entries with the top 2 first.
                if (page.getTopAuths() != null) {
                    key.doorAuthLiteDTOs.addAll(page.getTopAuths());
                }
                if (page.getAuths() != null) {
                    key.doorAuthLiteDTOs.addAll(page.getAuths());
                }
                // Each page is posted on its own before the next request, so the observer receives
                // pages one by one rather than a merged list.
                keys.setValue(key);
                if (key.nextPageAnchor != null) {
                    // Every page starts the next one, so a failing page stops all later pages.
                    loadDoorAuths(keys, key.nextPageAnchor);
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // An error posts a BridetiaKey that holds only the code, and no further pages are
                // requested.
                BridetiaKey key = new BridetiaKey();
                key.errCode = errorCode;
                keys.setValue(key);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            }
        });
        executeRequest(request.call());
    }

    /** Picks the door that a shake opens among the user's keys, and saves the setting again with it. */
    private void chooseDevice() {
        // Dialog row i is doorAuths entry i, so which indexes both.
        String[] names = new String[doorAuths.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = doorAuths.get(i).getDoorName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            hardwareId = doorAuths.get(which).getHardwareId();
            deviceName = names[which];
            // Runs the switch listener again with the switch's current state, so a newly picked
            // door takes the same path as a toggle.
            shakeSwitchListener.onCheckedChanged(binding.switchShake, binding.switchShake.isChecked());
        }).show();
    }

    /** The end of the shake-to-open upload: the screen may send the next one. */
    public static final class ShakeUploadCallback implements RestCallback {
        /**
         * The screen whose isUploading flag this callback clears.
         */
        public final BridetiaSettingActivity this$0;

        public ShakeUploadCallback(BridetiaSettingActivity activity) {
            this$0 = activity;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Success and error both clear the flag without reading the response.
            this$0.isUploading = false;
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            this$0.isUploading = false;
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Only QUIT counts as an end here; other state changes leave the flag set.
            if (state == RestRequestBase.RestState.QUIT) {
                this$0.isUploading = false;
            }
        }
    }
}
