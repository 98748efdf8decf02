/*
 * Shows one centered line telling the user the request was sent. actionActivity starts it from any
 * Context, and onCreate builds its only view in code instead of inflating a layout.
 */
package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/** Tells the user that the request was sent. */
public class ServiceAllianceApplySuccessActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, ServiceAllianceApplySuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        // The wording comes from a string resource, so change it there and not here.
        text.setText(R.string.service_alliance_apply_success);
        setContentView(text);
    }
}
