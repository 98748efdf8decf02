/*
 * Shows the name and serial number passed in the intent once a door is activated, with a button
 * that closes the page.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityActiveSuccessBinding;

/** The activated door's name and serial number. */
public final class Bridetia500ActiveSuccessActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    private static final String EXTRA_SN = "sn";
    private static final String EXTRA_DOOR_NO = "doorNo";
    private static final String EXTRA_NAME = "name";

    public BridetiaAdmin500ActivityActiveSuccessBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, int sn, byte doorNo, String name) {
            Intent intent = new Intent(context, Bridetia500ActiveSuccessActivity.class);
            intent.putExtra(EXTRA_SN, sn);
            intent.putExtra(EXTRA_DOOR_NO, doorNo);
            intent.putExtra(EXTRA_NAME, name);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaAdmin500ActivityActiveSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_500_title);
        // The name is formatted into the success string resource. A missing extra is formatted as
        // the text "null".
        binding.tvName.setText(getString(R.string.bridetia_300_active_success, getIntent().getStringExtra(EXTRA_NAME)));
        // The serial is read as an int, 0 when missing, and shown as a decimal string.
        binding.tvSn.setText(getString(R.string.bridetia_500_active_sn_label, String.valueOf(getIntent().getIntExtra(EXTRA_SN, 0))));
        // Done finishes only this activity.
        binding.btnDone.setOnClickListener(v -> finish());
    }
}
