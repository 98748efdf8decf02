package com.taltevo.android.vendor.module.bridetia.admin.active.weigen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;

/** The configuration of a checked Weigen 500 controller: its serial number and door. */
public final class Bridetia500ConfigNextActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();
    private static final String EXTRA_SN = "sn";
    private static final String EXTRA_DOOR_NO = "doorNo";
    private static final String EXTRA_NAME = "name";

    public int sn;
    public byte doorNo;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, int sn, byte doorNo, String name) {
            Intent intent = new Intent(context, Bridetia500ConfigNextActivity.class);
            intent.putExtra(EXTRA_SN, sn);
            intent.putExtra(EXTRA_DOOR_NO, doorNo);
            intent.putExtra(EXTRA_NAME, name);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sn = getIntent().getIntExtra(EXTRA_SN, 0);
        doorNo = getIntent().getByteExtra(EXTRA_DOOR_NO, (byte) 1);
        TextView text = new TextView(this);
        text.setText(getString(R.string.bridetia_500_active_sn_label, String.valueOf(sn)));
        setContentView(text);
        setTitle(R.string.bridetia_500_title);
    }
}
