package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import android.view.View;
import android.view.animation.LinearInterpolator;

/** The QR key's refresh button: spins its icon and asks for a fresh key. */
public final class MySmartCardKeyDetailActivity$onCreate$4$1$5 implements View.OnClickListener {
    public final MySmartCardKeyDetailActivity this$0;

    public MySmartCardKeyDetailActivity$onCreate$4$1$5(MySmartCardKeyDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View v) {
        this$0.binding.toolLayout.ivRefresh.animate().rotationBy(720.0F).setDuration(1000L)
                .setInterpolator(new LinearInterpolator()).start();
        this$0.getQrViewModel().refresh(true);
    }
}
