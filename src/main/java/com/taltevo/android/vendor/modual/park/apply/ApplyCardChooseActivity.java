package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingLotDTO;

/** The start of a monthly card application at a lot: shows the lot (the application form is not in the build yet). */
public class ApplyCardChooseActivity extends BaseFragmentActivity {
    public ParkingLotDTO parkingLot;

    public static void actionActivity(Context context, ParkingLotDTO parkingLot) {
        Intent intent = new Intent(context, ApplyCardChooseActivity.class);
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(parkingLot));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.park_apply_card);
        parkingLot = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), ParkingLotDTO.class);
        TextView view = new TextView(this);
        view.setText(parkingLot.getName());
        setContentView(view);
    }
}
