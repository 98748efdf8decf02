/*
 * Shows a configuration code given by the caller, both as text and as a QR image. Callers start it
 * through Companion.actionActivity, which puts the code under EXTRA_CODE. onCreate inflates the
 * binding, reads that extra and hands the same string to both the text view and QRCodeUtil.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityConfigCodeBinding;
import com.taltevo.android.vendor.module.bridetia.main.qrcode.util.QRCodeUtil;

/** The configuration code, as a QR code for the device to scan. */
public final class ConfigCodeActivity extends BaseFragmentActivity {

    /**
     * A single shared instance. Because Companion's constructor is private, this field is the only
     * way to reach actionActivity.
     */
    public static final Companion Companion = new Companion();
    private static final String EXTRA_CODE = "code";

    public BridetiaActivityConfigCodeBinding binding;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, String code) {
            Intent intent = new Intent(context, ConfigCodeActivity.class);
            intent.putExtra(EXTRA_CODE, code);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityConfigCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_moredian_config_code);
        String code = getIntent().getStringExtra(EXTRA_CODE);
        binding.tvCode.setText(code);
        // The QR image is drawn from the same string the text view shows, so the two always match.
        QRCodeUtil.displayQRImage(binding.ivQR, code);
    }
}
