package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;

/** The vehicles the user keeps at a lot (by the lot and its owner): a titled page, its list is not written. */
public class VehicleManagerActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, Long parkingLotId, Long ownerId) {
        Intent intent = new Intent(context, VehicleManagerActivity.class);
        intent.putExtra(StringFog.decrypt(""), new long[]{parkingLotId, ownerId});
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.park_vehicle_manager);
        setContentView(new FrameLayout(this));
    }
}
