package com.taltevo.android.vendor.module.punch.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.vendor.module.punch.R;

import punch.fragment.callback.LocateDialogClickListener;

/** The "punch again" button of PunchCompleteFragment: asks first, then locates and punches. */
public class PunchCompleteFragment$7 implements View.OnClickListener {
    public final PunchCompleteFragment this$0;

    public PunchCompleteFragment$7(PunchCompleteFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(this$0.activity)
                .setMessage(R.string.oa_punch_again_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.oa_punch_punch_out, new LocateDialogClickListener(this))
                .show();
    }
}
