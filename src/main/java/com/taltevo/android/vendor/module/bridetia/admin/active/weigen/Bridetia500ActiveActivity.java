/*
 * Takes a controller serial number and a door number from the intent, checks the door on start,
 * then activates it under a name the user types. The next button goes through states: 0 on
 * creation, 1 through checkDevice, 2 while activation runs. Check results go to
 * Bridetia500ActivatedObserver, and failures from getResp, boxed by ResultBox, go to the error
 * observer. Each tap with a non-empty name replaces the success observer with one that carries
 * that name.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.Bridetia500ViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityActiveBinding;
import com.taltevo.android.vendor.module.bridetia.main.setting.ResultBox;

import bridetia.weigen.observers.Bridetia500ActivatedObserver;
import bridetia.weigen.observers.Bridetia500ActiveErrorObserver;
import bridetia.weigen.observers.Bridetia500ActiveSuccessObserver;

/** Activates (publishes) a configured Weigen 500 door under a name; tells first when it is already activated. */
public final class Bridetia500ActiveActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    private static final String EXTRA_SN = "sn";
    private static final String EXTRA_DOOR_NO = "doorNo";

    public BridetiaAdmin500ActivityActiveBinding binding;
    public Dialog activatedDialog;
    private Bridetia500ViewModel viewModel;
    /**
     * Missing extras give serial 0 and door 1.
     */
    private int sn;
    private byte doorNo;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, int sn, byte doorNo) {
            Intent intent = new Intent(context, Bridetia500ActiveActivity.class);
            intent.putExtra(EXTRA_SN, sn);
            intent.putExtra(EXTRA_DOOR_NO, doorNo);
            context.startActivity(intent);
        }
    }

    /** The door may be activated: its name is asked for. */
    public void checkDevice() {
        // Moves the button from its initial state 0 to state 1.
        binding.btnNext.updateState(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sn = getIntent().getIntExtra(EXTRA_SN, 0);
        doorNo = getIntent().getByteExtra(EXTRA_DOOR_NO, (byte) 1);
        binding = BridetiaAdmin500ActivityActiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_500_title);
        binding.btnNext.updateState(0);
        viewModel = new ViewModelProvider(this).get(Bridetia500ViewModel.class);
        viewModel.getCheckResult().observe(this, new Bridetia500ActivatedObserver(this));
        ResultBox.boxed(viewModel.getResp()).observe(this, new Bridetia500ActiveErrorObserver(this));
        binding.btnNext.setOnClickListener(v -> {
            String name = binding.etName.getText().toString().trim();
            if (name.isEmpty()) {
                showWarningTopTip(R.string.bridetia_name_empty_tips);
                return;
            }
            binding.btnNext.updateState(2);
            // Clearing earlier observers keeps repeated taps from stacking success observers;
            // without it, each stacked observer would handle the same result.
            viewModel.getResult().removeObservers(this);
            viewModel.getResult().observe(this, new Bridetia500ActiveSuccessObserver(this, String.valueOf(sn), doorNo, name));
            // The serial is sent as a decimal string. Only the serial, the name and the door
            // number are given here.
            viewModel.activeWeigen(String.valueOf(sn), name, null, null, null, null, null, doorNo, null);
        });
        // The check is sent on every onCreate, including when the activity is recreated.
        viewModel.checkWeigen(sn, doorNo);
    }
}
