/*
 * Gets a parking lot as JSON in the launching intent and rebuilds it on create. It then shows the
 * lot's name above a button. The button starts the card application with that lot as its only
 * input.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingLotDTO;

/** The start of a monthly card application at a lot: shows the lot and opens the application form. */
public class ApplyCardChooseActivity extends BaseFragmentActivity {
    public ParkingLotDTO parkingLot;
    public Button applyButton;

    public static void actionActivity(Context context, ParkingLotDTO parkingLot) {
        Intent intent = new Intent(context, ApplyCardChooseActivity.class);
        // The lot travels as a GsonHelper JSON string under the same key that onCreate reads it
        // back from.
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(parkingLot));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.park_apply_card);
        // The lot is parsed before any view is built, because both the name label and the button's
        // click handler read this field.
        parkingLot = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), ParkingLotDTO.class);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView view = new TextView(this);
        view.setText(parkingLot.getName());
        layout.addView(view);
        applyButton = new Button(this);
        applyButton.setText(R.string.park_apply_card);
        // Passes the lot and null for the three remaining arguments of ApplyCardActivity's
        // launcher.
        applyButton.setOnClickListener(v -> ApplyCardActivity.actionActivity(this, parkingLot, null, null, null));
        layout.addView(applyButton);
        setContentView(layout);
    }
}
