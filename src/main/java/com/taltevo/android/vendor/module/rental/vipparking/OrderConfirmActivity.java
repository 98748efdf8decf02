/*
 * Receives a placed VIP parking-space order as JSON in its intent and shows the order's site name
 * and total amount. actionActivity writes the extra under the same key that onCreate reads it back
 * with, so the two must change together. Submitting goes to onPayResult(false), which shows the
 * unpaid-order dialog. Both its positive button and its cancel are handled by listeners given this
 * activity.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityVipParkingOrderConfirmBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;

import app.rental.vipparking.listener.ConfirmCancelListener;
import app.rental.vipparking.listener.ConfirmToDetailClickListener;

/**
 * Confirms a placed VIP parking-space order and pays it. Payment is not available here (its stand-in answers unpaid),
 * so submitting tells that the order is placed but not paid, and offers its detail.
 */
public class OrderConfirmActivity extends BaseFragmentActivity {
    public RentalActivityVipParkingOrderConfirmBinding binding;
    public RentalOrderDTO rentalOrder;

    public static void actionActivity(Context context, RentalOrderDTO rentalOrder) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(rentalOrder));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RentalActivityVipParkingOrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Parsing the extra yields the whole order. If that gives null, the activity finishes and
        // returns before any view reads the order.
        rentalOrder = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), RentalOrderDTO.class);
        if (rentalOrder == null) {
            finish();
            return;
        }
        binding.tvSiteName.setText(rentalOrder.getSiteName());
        binding.tvPrice.setText(String.valueOf(rentalOrder.getPayTotalMoney()));
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayResult(false);
            }
        });
    }

    public void onPayResult(boolean paid) {
        // Only a positive button is set. Dismissing the dialog by back or by an outside tap runs
        // the cancel listener instead.
        new AlertDialog.Builder(this)
                .setMessage(R.string.rental_order_unpaid)
                .setPositiveButton(R.string.rental_order_view, new ConfirmToDetailClickListener(this))
                .setOnCancelListener(new ConfirmCancelListener(this))
                .show();
    }
}
