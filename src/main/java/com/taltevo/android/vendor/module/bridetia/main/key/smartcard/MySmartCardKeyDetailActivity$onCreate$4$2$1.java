package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import android.content.Intent;
import android.view.View;

import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthActivity;

/** The IC-card entry of a key: opens the IC-card screen of the door-access module. */
public final class MySmartCardKeyDetailActivity$onCreate$4$2$1 implements View.OnClickListener {
    public final MySmartCardKeyDetailActivity this$0;

    public MySmartCardKeyDetailActivity$onCreate$4$2$1(MySmartCardKeyDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View v) {
        this$0.startActivity(new Intent(this$0, ICCardAuthActivity.class));
    }
}
