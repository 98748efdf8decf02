package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingFunctionEnum;
import com.taltevo.parking.rest.parking.ParkingLotDTO;

import java.util.List;

/**
 * The page of one of a lot's further functions (car lock, vehicle manager, month card); its plate keyboard is not
 * written yet: it shows the lot and the function.
 */
public class ParkMoreActivity extends BaseFragmentActivity {
    public ParkingLotDTO z;
    public Byte code;

    public static void actionActivity(Context context, Byte code, ParkingLotDTO parkingLot, List<Byte> functions) {
        Intent intent = new Intent(context, ParkMoreActivity.class);
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(new Object[]{code, parkingLot}));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.gson.JsonArray extra = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), com.google.gson.JsonArray.class);
        code = extra.get(0).getAsByte();
        z = GsonHelper.fromJson(extra.get(1).toString(), ParkingLotDTO.class);
        String[] titles = getResources().getStringArray(R.array.park_function_titles);
        ParkingFunctionEnum function = ParkingFunctionEnum.fromCode(code);
        setTitle(function == null ? "" : titles[function.ordinal()]);
        TextView view = new TextView(this);
        view.setText(z.getName());
        setContentView(view);
    }
}
