/*
 * Activates a face device from a code the user enters, or requests a configuration code instead,
 * using the command passed in from the form. Companion.actionActivity puts the command JSON in the
 * Intent. onCreate parses it once into activingCommand and connects two LiveData streams of
 * MoredianCaptureViewModel to CaptureActivatingObserver and CaptureResultObserver. It then wires
 * the two buttons, and both send the same activingCommand object to the view model.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.MoredianCaptureViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMoredianCaptureBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingCommand;

import app.bridetia.moredian.observer.CaptureActivatingObserver;
import app.bridetia.moredian.observer.CaptureResultObserver;

/**
 * Reads the Moredian device's code and activates it with the form's command, or gets the configuration code the
 * device scans. The camera scanner is a stand-in here (no camera): the code read is typed into the field.
 */
public final class MoredianCaptureActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    private static final String EXTRA_COMMAND = "command";

    public BridetiaActivityMoredianCaptureBinding binding;
    public ThirdPartActivingCommand activingCommand;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, String commandJson) {
            Intent intent = new Intent(context, MoredianCaptureActivity.class);
            intent.putExtra(EXTRA_COMMAND, commandJson);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityMoredianCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_moredian_capture);
        // Parsed only once. The active button writes the device code into this same object, so a
        // later config request carries the last code entered.
        activingCommand = GsonHelper.fromJson(getIntent().getStringExtra(EXTRA_COMMAND), ThirdPartActivingCommand.class);
        MoredianCaptureViewModel viewModel = new ViewModelProvider(this).get(MoredianCaptureViewModel.class);
        // Both observers are tied to this activity's lifecycle, so they receive results only while
        // it is started.
        viewModel.getActivating().observe(this, new CaptureActivatingObserver(this));
        viewModel.getCustomConfig().observe(this, new CaptureResultObserver(this));
        binding.btnActive.setOnClickListener(v -> {
            // The field is trimmed and set on every tap, so each activation sends whatever the
            // field holds at that moment.
            activingCommand.setDeviceCode(binding.etCode.getText().toString().trim());
            viewModel.activate(activingCommand);
        });
        // Sends the command without reading the field. It therefore carries whatever code an
        // earlier activation set, or else the code from the original JSON.
        binding.btnConfig.setOnClickListener(v -> viewModel.customConfig(activingCommand));
    }
}
