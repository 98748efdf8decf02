package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityBridetiaActiveSuccessBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 第三方激活
 */
public final class QRActiveSuccessActivity extends BaseFragmentActivity {

    public static final String extraName = StringFog.decrypt("");

    public static final Companion Companion = new Companion();
    public BridetiaActivityBridetiaActiveSuccessBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityBridetiaActiveSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(com.taltevo.android.vendor.module.bridetia.R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        String name = getIntent().getStringExtra(extraName);
        if (name == null) {
            name = "";
        }
        if (name.length() > 0) {
            binding.tvName.setText(getString(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_300_active_success, name));
        }

        binding.btnContinueActive.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });
    }

    public static final void actionActivity(Context context, String name) {
        Companion.actionActivity(context, name);
    }

    public static final class Companion {
        public final void actionActivity(Context context, String lockName) {
            Intent intent = new Intent(context, QRActiveSuccessActivity.class);
            intent.putExtra(StringFog.decrypt(""), lockName);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
