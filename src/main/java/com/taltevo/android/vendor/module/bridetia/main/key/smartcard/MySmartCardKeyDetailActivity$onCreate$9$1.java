package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import android.content.Intent;
import android.view.View;

/** The door-password entry of a key: opens the password screen of the door-access module. */
public final class MySmartCardKeyDetailActivity$onCreate$9$1 implements View.OnClickListener {
    public final MySmartCardKeyDetailActivity this$0;

    public MySmartCardKeyDetailActivity$onCreate$9$1(MySmartCardKeyDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onClick(View v) {
        // the password screens are not part of this build yet: reached by name
        this$0.startActivity(new Intent().setClassName(this$0,
                "com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity"));
    }
}
