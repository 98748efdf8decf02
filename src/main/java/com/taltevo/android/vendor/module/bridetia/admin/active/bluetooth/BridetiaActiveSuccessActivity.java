/*
 * The final screen of activation. actionActivity puts the lock name under a key from
 * StringFog.decrypt, and onCreate reads it back with the same call to fill the success text. On
 * creation it posts ActiveResultEvent(true) on the default EventBus so that subscribers can react.
 * The continue button only finishes this screen.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ActiveResultEvent;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaActiveSuccessBinding;

import org.greenrobot.eventbus.EventBus;

/** A lock is activated: its name; the activation form closes. */
public final class BridetiaActiveSuccessActivity extends BaseFragmentActivity {

    public BridetiaActivityBridetiaActiveSuccessBinding binding;

    public static void actionActivity(Context context, String name) {
        Intent intent = new Intent(context, BridetiaActiveSuccessActivity.class);
        // This key must match the one read in onCreate; both places use the same call.
        intent.putExtra(StringFog.decrypt(""), name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaActiveSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The name fills the placeholder of the success string resource.
        binding.tvName.setText(getString(R.string.bridetia_300_active_success, getIntent().getStringExtra(StringFog.decrypt(""))));
        binding.btnContinueActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The event is posted in onCreate, so it fires again if the activity is recreated.
        EventBus.getDefault().post(new ActiveResultEvent(true));
    }
}
