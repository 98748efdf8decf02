/*
 * Shows the reset QR code for one door of a device. A caller starts it through
 * Companion.actionActivity with the serial number and door number as extras, and onCreate reads
 * them back and asks WeigenConfigViewModel to reset. The result reaches the screen only through
 * the two observers registered just before the request, one for the QR string and one for the
 * error.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel.WeigenConfigViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityResetBinding;

import bridetia.weigen.observers.ResetErrorObserver;
import bridetia.weigen.observers.ResetQrObserver;

/** The QR code that resets a Weigen 500 door's controller when it scans it. */
public final class Bridetia500ResetActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    private static final String EXTRA_SN = "sn";
    private static final String EXTRA_DOOR_NO = "doorNo";

    public BridetiaAdmin500ActivityResetBinding binding;

    public static final class Companion {
        private Companion() {
        }

        /**
         * doorNo is stored as a byte extra, so it must be read back with getByteExtra; reading it
         * as an int would miss it and give the default.
         */
        public void actionActivity(Context context, int sn, byte doorNo) {
            Intent intent = new Intent(context, Bridetia500ResetActivity.class);
            intent.putExtra(EXTRA_SN, sn);
            intent.putExtra(EXTRA_DOOR_NO, doorNo);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaAdmin500ActivityResetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_500_reset);
        WeigenConfigViewModel viewModel = new ViewModelProvider(this).get(WeigenConfigViewModel.class);
        viewModel.getResetQr().observe(this, new ResetQrObserver(this));
        viewModel.getResetError().observe(this, new ResetErrorObserver(this));
        // Missing extras fall back to serial number 0 and door 1.
        viewModel.reset(getIntent().getIntExtra(EXTRA_SN, 0), getIntent().getByteExtra(EXTRA_DOOR_NO, (byte) 1));
    }
}
