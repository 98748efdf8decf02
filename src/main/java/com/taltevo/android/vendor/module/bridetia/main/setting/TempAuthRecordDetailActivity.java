/*
 * Shows one door authorisation, received as a JSON string in the intent, and lets the user cancel
 * it. onCreate binds the layout and observes each field of TempAuthDetailViewModel plus its cancel
 * error and result. It then parses the JSON into a DoorAuthDTO and passes it to setAuth, whose
 * setValue calls reach the observers once the screen starts. A tap on the cancel button moves it
 * to a new state and calls cancelAuth; the observers of cancelError and cancelResult handle what
 * follows.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityTempAuthRecordDetailBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;

import bridetia.setting.listeners.TempAuthCancelErrorObserver;
import bridetia.setting.listeners.TempAuthCancelResultObserver;
import bridetia.setting.listeners.TempAuthDescriptionObserver;
import bridetia.setting.listeners.TempAuthDetailDoorNameObserver;
import bridetia.setting.listeners.TempAuthDetailEndTimeObserver;
import bridetia.setting.listeners.TempAuthDetailMethodObserver;
import bridetia.setting.listeners.TempAuthDetailStartTimeObserver;
import bridetia.setting.listeners.TempAuthDetailStatusObserver;
import bridetia.setting.listeners.TempAuthNicknameObserver;
import bridetia.setting.listeners.TempAuthPhoneObserver;

/** One door authorisation the user gave; it can be cancelled (the list reloads on RESULT_OK). */
public class TempAuthRecordDetailActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    private static final String KEY_JSON = "json";

    public BridetiaActivityTempAuthRecordDetailBinding binding;
    private TempAuthDetailViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The caller's requestCode comes back in its onActivityResult; the list screen reloads
         * only for code 1.
         */
        public void actionActivityForResult(Activity activity, String json, int requestCode) {
            activity.startActivityForResult(new Intent(activity, TempAuthRecordDetailActivity.class)
                    .putExtra(KEY_JSON, json), requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityTempAuthRecordDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.bridetia_auth_detail));
        // Scoped to this activity, so it outlives a configuration change; setAuth below then
        // refills it from the same intent.
        viewModel = new ViewModelProvider(this).get(TempAuthDetailViewModel.class);
        viewModel.doorName.observe(this, new TempAuthDetailDoorNameObserver(this));
        viewModel.nickname.observe(this, new TempAuthNicknameObserver(this));
        viewModel.phone.observe(this, new TempAuthPhoneObserver(this));
        viewModel.startTime.observe(this, new TempAuthDetailStartTimeObserver(this));
        viewModel.endTime.observe(this, new TempAuthDetailEndTimeObserver(this));
        viewModel.status.observe(this, new TempAuthDetailStatusObserver(this));
        viewModel.description.observe(this, new TempAuthDescriptionObserver(this));
        viewModel.authMethod.observe(this, new TempAuthDetailMethodObserver(this));
        // Error and result are observed separately, though both derive from the same response.
        viewModel.cancelError.observe(this, new TempAuthCancelErrorObserver(this));
        viewModel.cancelResult.observe(this, new TempAuthCancelResultObserver(this));
        // setAuth reads the parsed object's id at once, so the extra must hold a door
        // authorisation's JSON.
        viewModel.setAuth(GsonHelper.fromJson(getIntent().getStringExtra(KEY_JSON), DoorAuthDTO.class));
        // The button starts in state 1 and moves to state 2 on each tap, just before the request
        // is sent.
        binding.btnCancelAuth.updateState(1);
        binding.btnCancelAuth.setOnClickListener(v -> {
            binding.btnCancelAuth.updateState(2);
            viewModel.cancelAuth();
        });
    }
}
