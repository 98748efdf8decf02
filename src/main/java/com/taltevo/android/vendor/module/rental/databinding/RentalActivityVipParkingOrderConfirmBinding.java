/*
 * Binds the VIP parking order-confirm layout: inflate builds the tree, and the constructor finds
 * the site name, price and submit button once, for the page to fill and listen on through these
 * fields.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.rental.R;

public final class RentalActivityVipParkingOrderConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvSiteName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView btnSubmit;

    private RentalActivityVipParkingOrderConfirmBinding(LinearLayout root) {
        this.root = root;
        tvSiteName = root.findViewById(R.id.tv_site_name);
        tvPrice = root.findViewById(R.id.tv_price);
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RentalActivityVipParkingOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches getRoot itself; the layout's root must
        // be a LinearLayout for the cast below.
        View view = inflater.inflate(R.layout.rental_activity_vip_parking_order_confirm, null, false);
        return new RentalActivityVipParkingOrderConfirmBinding((LinearLayout) view);
    }
}
