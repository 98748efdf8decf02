package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import android.view.View;

import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** The door-password entry of a key: opens the password screen of the key. */
public final class MySmartCardKeyDetailActivity$onCreate$9$1 implements View.OnClickListener {
    public final MySmartCardKeyDetailActivity this$0;

    public MySmartCardKeyDetailActivity$onCreate$9$1(MySmartCardKeyDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View v) {
        PasswordDetailActivity.actionActivity(this$0, 0, GsonHelper.toJson(this$0.doorAuth));
    }
}
