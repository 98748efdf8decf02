/*
 * A single-button screen of QR activation. On creation it asks BridetiaController to check
 * Bluetooth status, using a callback that holds this activity. The button forwards a copy of this
 * intent, with the command, model and code extras, to BridetiaActiveCompareActivity.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.util.BridetiaController;

import bridetia.admin.active.listeners.BridetiaActiveBluetoothStatusCallback;

/** QR activation: Bluetooth and location are checked before the locks nearby are compared. */
public final class BridetiaActiveQrNextActivity1 extends BaseFragmentActivity {

    public Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bridetia_qrcode_active_title);
        btnNext = new Button(this);
        btnNext.setText(R.string.bridetia_active_compare);
        setContentView(btnNext);
        // The check runs once per creation, so it runs again whenever the screen is recreated.
        BridetiaController.instance().checkBluetoothStatus(this, new BridetiaActiveBluetoothStatusCallback(this));
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copied intent keeps every extra, so the compare screen reads the same keys.
                startActivity(new Intent(getIntent()).setClass(BridetiaActiveQrNextActivity1.this, BridetiaActiveCompareActivity.class));
            }
        });
    }
}
