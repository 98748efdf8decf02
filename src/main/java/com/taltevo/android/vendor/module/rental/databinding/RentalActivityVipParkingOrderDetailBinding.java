/*
 * Binds the VIP parking order-detail layout: inflate builds the tree, and the constructor looks up
 * each view once, from the pull-to-refresh wrapper and its scroll view down to the status,
 * countdown, time, price, cancel and renew controls. The page reads and updates the order through
 * these fields and shows the whole tree through getRoot.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.vendor.module.rental.R;

public final class RentalActivityVipParkingOrderDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvSiteName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final SubmitTextView btnCancel;
    @NonNull
    public final TextView btnRenew;

    /**
     * Each lookup searches the whole tree under root and takes the first match, so these ids must
     * be unique within this layout.
     */
    private RentalActivityVipParkingOrderDetailBinding(FrameLayout root) {
        this.root = root;
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        tvSiteName = root.findViewById(R.id.tv_site_name);
        tvStatus = root.findViewById(R.id.tv_status);
        countdownView = root.findViewById(R.id.countdown_view);
        tvTime = root.findViewById(R.id.tv_time);
        tvPrice = root.findViewById(R.id.tv_price);
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnRenew = root.findViewById(R.id.btn_renew);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RentalActivityVipParkingOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached here; the cast below needs the layout's root
        // to be a FrameLayout.
        View view = inflater.inflate(R.layout.rental_activity_vip_parking_order_detail, null, false);
        return new RentalActivityVipParkingOrderDetailBinding((FrameLayout) view);
    }
}
