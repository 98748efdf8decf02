/*
 * Opens with a PlateChangeParameter passed in as JSON and shows the card's lot name and plate in
 * one padded text view.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.park.bean.PlateChangeParameter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/** Changing a monthly card's plate: shows the card's lot and plate (the plate form is not written yet). */
public class PlateChangeActivity extends BaseFragmentActivity {
    public PlateChangeParameter parameter;

    /**
     * The parameter travels as JSON under one extra, and onCreate parses it back into the same
     * class.
     */
    public static void actionActivity(Context context, PlateChangeParameter parameter) {
        Intent intent = new Intent(context, PlateChangeActivity.class);
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(parameter));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.park_change_plate);
        parameter = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), PlateChangeParameter.class);
        TextView view = new TextView(this);
        // The padding values are in pixels, which is the unit TextView.setPadding takes.
        view.setPadding(32, 32, 32, 32);
        // The parts are joined by string concatenation, so a null lot name or plate shows as the
        // text null.
        view.setText(parameter.getParkingLotName() + "  " + parameter.getPlateNumber());
        setContentView(view);
    }
}
