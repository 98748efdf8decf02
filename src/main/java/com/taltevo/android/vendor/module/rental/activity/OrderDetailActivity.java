/*
 * Loads one order by its rental bill id when created and again on pull-to-refresh, then bind()
 * fills the views according to the order's status. An unpaid order shows a countdown from its
 * creation time plus PAY_TIME. Both cancel controls first open confirmCancel, which runs the given
 * listener only on confirm. An anonymous RentalHandler sends every request and passes replies to
 * onRequestComplete and errors to onRequestError, which tell the cancel reply apart from the order
 * reply by id.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.SiteBillStatus;
import com.taltevo.rest.RestResponseBase;

import app.rental.listener2.OrderDetailCancelClickListener;
import app.rental.listener2.OrderDetailCountdownEndListener;
import app.rental.listener2.OrderDetailDialogRefresh;
import app.rental.listener2.OrderDetailLateCancelClickListener;
import app.rental.listener2.OrderDetailScrollListener;
import app.rental.listener2.OrderListRefreshClick;

/**
 * A booked rental site: its time, state and amount. An unpaid order counts down its time to pay (15 minutes from
 * creation) and can be cancelled within it; a paid one can be cancelled until its time starts.
 */
public class OrderDetailActivity extends BaseFragmentActivity {
    /** The time an unpaid order may wait for payment. */
    public static final long PAY_TIME = 15L * 60 * 1000L;
    /**
     * The request code used by actionActivityForResult.
     */
    public static final int REQUEST_CODE = 1;

    public RentalOrderDTO order;
    public Long rentalBillId;
    public RentalHandler requestHandler;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ScrollView scrollView;
    public TextView cancelTextView;
    public TextView tipView;
    public SubmitTextView orderStateView;
    public TextView siteNameView;
    public TextView statusView;
    public TextView timeView;
    public TextView priceView;
    public CountdownView countdownView;

    public static void actionActivity(Context context, Long rentalBillId) {
        context.startActivity(newIntent(context, rentalBillId));
    }

    public static void actionActivityForResult(Activity activity, Long rentalBillId) {
        activity.startActivityForResult(newIntent(activity, rentalBillId), REQUEST_CODE);
    }

    /**
     * Shared by both launch methods, so the two always put the id under the same key.
     */
    private static Intent newIntent(Context context, Long rentalBillId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(StringFog.decrypt(""), rentalBillId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_activity_order_detail);
        // Read back as a Serializable, which matches the Long that newIntent stores.
        rentalBillId = (Long) getIntent().getSerializableExtra(StringFog.decrypt(""));
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        scrollView = findViewById(R.id.scroll_view);
        siteNameView = findViewById(R.id.tv_site_name);
        statusView = findViewById(R.id.tv_status);
        timeView = findViewById(R.id.tv_time);
        priceView = findViewById(R.id.tv_price);
        tipView = findViewById(R.id.tv_tip);
        countdownView = findViewById(R.id.countdown_view);
        cancelTextView = findViewById(R.id.tv_cancel);
        orderStateView = findViewById(R.id.btn_cancel);
        // The progress and cancel hooks do nothing here, so the swipe indicator is the only
        // loading cue. It is cleared in both reply paths.
        requestHandler = new RentalHandler(this) {
            @Override
            public void call(Request<?> request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request<?> request) {
            }

            @Override
            public void progressShow() {
            }

            @Override
            public void progressHide() {
            }

            @Override
            public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                onRequestComplete(request, response);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                // Every error goes to the same handler, whichever request failed.
                onRequestError(errorDescription);
                return true;
            }
        };
        // Kept in a field so that onCreate can start the first load through the same path a swipe
        // uses.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestHandler.getRentalOrder(rentalBillId);
            }
        };
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new OrderDetailScrollListener(this));
        countdownView.setOnCountdownEndListener(new OrderDetailCountdownEndListener(this));
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCancel(new OrderDetailCancelClickListener(OrderDetailActivity.this));
            }
        });
        orderStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCancel(new OrderDetailLateCancelClickListener(OrderDetailActivity.this));
            }
        });
        // Calling onRefresh directly does not show the swipe indicator on the first load.
        refreshListener.onRefresh();
    }

    public void confirmCancel(DialogInterface.OnClickListener listener) {
        // The listener runs only when Confirm is pressed. The negative button has no listener and
        // just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.rental_order_cancel_confirm)
                .setPositiveButton(R.string.confirm, listener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        // Cleared first, for replies of either kind.
        swipeRefreshLayout.setRefreshing(false);
        // The cancel reply is a bare RestResponseBase. Returning here keeps it away from the cast
        // to GetRentalOrderRestResponse below.
        if (request.getId() == RentalHandler.CANCEL_RENTAL_BILL) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.order_cancelled)
                    .setPositiveButton(R.string.confirm, new OrderListRefreshClick(this))
                    .show();
            return;
        }
        // Every reply id other than cancel is read as an order, so a new request type sent through
        // this handler needs its own branch above.
        order = ((GetRentalOrderRestResponse) response).getResponse();
        bind();
    }

    public void onRequestError(String errorDescription) {
        swipeRefreshLayout.setRefreshing(false);
        // Resets orderStateView to state 1, as bind() does, before the error is shown.
        orderStateView.updateState(1);
        tipView.setText(errorDescription);
        tipView.setVisibility(View.VISIBLE);
        new AlertDialog.Builder(this)
                .setMessage(errorDescription)
                .setPositiveButton(R.string.rental_order_refresh, new OrderDetailDialogRefresh(this))
                .show();
    }

    public void bind() {
        if (order == null) {
            return;
        }
        // A null status becomes 0, so the byte comparisons below never unbox a null.
        byte status = order.getStatus() == null ? 0 : order.getStatus();
        boolean unpaid = status == SiteBillStatus.UNPAID.getCode();
        boolean paid = status == SiteBillStatus.SUCCESS.getCode();
        siteNameView.setText(order.getSiteName());
        // Any status that is neither unpaid nor successful shows the cancelled text.
        statusView.setText(unpaid ? R.string.rental_order_status_unpaid
                : paid ? R.string.rental_order_status_paid : R.string.order_cancelled);
        timeView.setText(formatTime(order.getStartTime()) + " - " + formatTime(order.getEndTime()));
        priceView.setText(String.valueOf(order.getPayTotalMoney()));
        orderStateView.updateState(1);
        orderStateView.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        cancelTextView.setVisibility(paid ? View.VISIBLE : View.GONE);
        // Stopped before any restart, so a refresh never leaves an older countdown running. It
        // also stays stopped for orders that are no longer unpaid.
        countdownView.stop();
        countdownView.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        if (unpaid && order.getCreateTime() != null) {
            // The time left is creation time + 900000 ms − now. For an order refreshed 6 minutes
            // after creation, that is 900000 − 360000 = 540000 ms, or 9 minutes.
            countdownView.start(order.getCreateTime() + PAY_TIME - System.currentTimeMillis());
        }
    }

    public static String formatTime(Long time) {
        // Formatted as "yyyy-MM-dd HH:mm" in the device's time zone. A null time gives an empty
        // string.
        return time == null ? "" : DateFormat.format("yyyy-MM-dd HH:mm", time).toString();
    }

    @Override
    protected void onDestroy() {
        // Stopped here so the countdown does not keep running after the screen is gone.
        countdownView.stop();
        super.onDestroy();
    }
}
