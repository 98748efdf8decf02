package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import android.content.Intent;
import android.view.View;

/** The IC-card entry of a key: opens the IC-card screen of the door-access module. */
public final class MySmartCardKeyDetailActivity$onCreate$4$2$1 implements View.OnClickListener {
    public final MySmartCardKeyDetailActivity this$0;

    public MySmartCardKeyDetailActivity$onCreate$4$2$1(MySmartCardKeyDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View v) {
        // the IC-card screens are not part of this build yet: reached by name
        this$0.startActivity(new Intent().setClassName(this$0,
                "com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthActivity"));
    }
}
