/*
 * Shows one recharge order that arrives as JSON in the intent, or an empty page when none does.
 * The Bundle entry point goes through Router with whatever extras the route carries. The String
 * entry point puts the order JSON under the key that onCreate reads.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;

/** A monthly card recharge: plate, months, amount and time, when a record hands it in; else the route's titled page. */
public class RechargeOrderDetailActivity extends BaseFragmentActivity {
    public ParkingRechargeOrderDTO order;
    public TextView textView;

    /**
     * Used by the route. Unless the extras hold order JSON under the same key, onCreate finds no
     * order and shows the blank page.
     */
    public static void actionActivity(Context context, Bundle extras) {
        Router.startActivity(context, RechargeOrderDetailActivity.class, extras);
    }

    public static void actionActivity(Context context, String orderJson) {
        Intent intent = new Intent(context, RechargeOrderDetailActivity.class);
        intent.putExtra(StringFog.decrypt(""), orderJson);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_recharge_order_detail_activity_title);
        String json = getIntent().getStringExtra(StringFog.decrypt(""));
        // A missing extra gives a null order without any parsing. The blank FrameLayout is then
        // set as content, so the page still has a view.
        order = json == null ? null : GsonHelper.fromJson(json, ParkingRechargeOrderDTO.class);
        if (order == null) {
            setContentView(new FrameLayout(this));
            return;
        }
        textView = new TextView(this);
        textView.setPadding(32, 32, 32, 32);
        // The format string takes four values in this order: plate, month count, price as text,
        // and the recharge time formatted as year-month-day hour:minute.
        textView.setText(getString(R.string.park_recharge_order_format, order.getPlateNumber(), order.getMonthCount(),
                String.valueOf(order.getPrice()), DateFormat.format("yyyy-MM-dd HH:mm", order.getRechargeTime())));
        setContentView(textView);
    }
}
