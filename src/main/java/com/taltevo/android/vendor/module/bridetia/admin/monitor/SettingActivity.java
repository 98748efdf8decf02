/*
 * Shows one switch for the exception warning, kept in step with the server through
 * MonitorViewModel. onCreate observes the view model's warning status with an observer holding
 * this activity, then calls setStatus(null) to read the current value. Each time the switch
 * changes, setStatus sends 1 for on or 0 for off.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel.MonitorViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorSettingActivityBinding;

import bridetia.monitor.search.WarningSwitchObserver;

/** The exception-warning switch: read from the server, and sent back when it is turned. */
public final class SettingActivity extends BaseFragmentActivity implements CompoundButton.OnCheckedChangeListener {

    public static final Companion Companion = new Companion();

    public BridetiaAdminMonitorSettingActivityBinding binding;
    private MonitorViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, SettingActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaAdminMonitorSettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_monitor_exception_reminder);
        viewModel = new ViewModelProvider(this).get(MonitorViewModel.class);
        viewModel.getWaringStatus().observe(this, new WarningSwitchObserver(this));
        // The listener is attached before the first read, so if the observer sets the switch from
        // the server value, that change also reaches onCheckedChanged and is sent back.
        binding.switchWarning.setOnCheckedChangeListener(this);
        viewModel.setStatus(null);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.setStatus(isChecked ? (byte) 1 : (byte) 0);
    }
}
