/*
 * Loads one VIP parking-space order by its bill id and keeps it in rentalOrder. Only the
 * order-load response sets that field, and bind() turns it into the screen: site, time, amount,
 * state, which buttons show and the pay countdown. All requests go through the RentalHandler built
 * in onCreate, whose callbacks forward to onRequestComplete and onRequestError; both switch on the
 * request id. A successful order load rebinds the screen, a renewal quote asks for confirmation,
 * and any other success reloads the order, so cancelling or renewing ends with a fresh load. Each
 * failure shows a dialog with a refresh button.
 */
package com.taltevo.android.vendor.module.rental.vipparking;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityVipParkingOrderDetailBinding;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetRenewRentalOrderInfoRestResponse;
import com.taltevo.customsp.rest.rentalv2.RenewRentalOrderInfoDTO;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.rest.RestResponseBase;

import app.rental.vipparking.listener.CancelBillClickListener;
import app.rental.vipparking.listener.CancelBillTimeoutClickListener;
import app.rental.vipparking.listener.DetailCancelListener;
import app.rental.vipparking.listener.DetailCancelListenerB;
import app.rental.vipparking.listener.DetailCancelListenerC;
import app.rental.vipparking.listener.DetailCancelListenerD;
import app.rental.vipparking.listener.DetailCancelListenerE;
import app.rental.vipparking.listener.OrderTimeoutListener;
import app.rental.vipparking.listener.RefreshClickListener;
import app.rental.vipparking.listener.RefreshClickListenerB;
import app.rental.vipparking.listener.RefreshClickListenerC;
import app.rental.vipparking.listener.RefreshClickListenerD;
import app.rental.vipparking.listener.RefreshClickListenerE;
import app.rental.vipparking.listener.RenewOrderClickListener;
import app.rental.vipparking.listener.RenewPickerClickListener;
import app.rental.vipparking.listener.SwipeRefreshScrollListener;

/**
 * A VIP parking-space order: its site, state, time and amount; an unpaid order counts down its time to pay (15
 * minutes from creation) and can be cancelled within it; a running order can be cancelled or renewed by 1..n steps.
 */
public class OrderDetailActivity extends BaseFragmentActivity {
    /** Order states as the server sends them. */
    public static final byte STATUS_UNPAID = 1;
    public static final byte STATUS_RUNNING = 2;
    /** The time an unpaid order may wait for payment. */
    public static final long PAY_TIME = 900000L;
    /** The most steps one renewal offers. */
    public static final int MAX_RENEW_COUNT = 12;

    public RentalActivityVipParkingOrderDetailBinding binding;
    public RentalOrderDTO rentalOrder;
    public RentalHandler rentalHandler;
    public SubmitTextView progressView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ScrollView scrollView;
    public PickerView renewPicker;
    /**
     * Read from the intent in onCreate; every order load asks for this id.
     */
    public Long rentalBillId;
    /** The renewal count asked for in the last quote. */
    public Double renewCount;

    public static void actionActivity(Context context, Long rentalBillId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        // The boxed Long travels as a Serializable extra and is read back with
        // getSerializableExtra under the same key.
        intent.putExtra(StringFog.decrypt(""), rentalBillId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RentalActivityVipParkingOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rentalBillId = (Long) getIntent().getSerializableExtra(StringFog.decrypt(""));
        // The cancel button also serves as the progress view, and its state is reset through
        // updateState in bind() and after a failed cancel.
        progressView = binding.btnCancel;
        swipeRefreshLayout = binding.swipeRefreshLayout;
        scrollView = binding.scrollView;
        // One picker is made and added to the root layout here, then refilled and shown for each
        // renewal.
        renewPicker = new PickerView(this);
        binding.getRoot().addView(renewPicker.getView());
        // Requests run through the activity's executeRequest, and cancel and requestForResult do
        // nothing. Results and errors are forwarded to this activity's handlers.
        rentalHandler = new RentalHandler(this) {
            @Override
            public void call(Request<?> request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request<?> request) {
            }

            @Override
            public void progressShow() {
                showProgress();
            }

            @Override
            public void progressHide() {
                hideProgress();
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
                onRequestError(request, errorDescription);
                return true;
            }
        };
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                OrderDetailActivity.this.onRefresh();
            }
        });
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new SwipeRefreshScrollListener(this));
        binding.countdownView.setOnCountdownEndListener(new OrderTimeoutListener(this));
        progressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        binding.btnRenew.setOnClickListener(new RenewClickListener(this));
        // The first load starts at once, and swipe refresh also calls onRefresh.
        onRefresh();
    }

    public void onRefresh() {
        // The answer arrives in onRequestComplete under GET_RENTAL_ORDER, or in onRequestError if
        // the request fails.
        rentalHandler.getRentalOrder(rentalBillId);
    }

    public void onCountdownEnd() {
        showDialog(getString(R.string.rental_order_timeout), new RefreshClickListener(this), new DetailCancelListener(this));
    }

    public void onCancelClick() {
        // Nothing happens until an order has loaded.
        if (rentalOrder == null) {
            return;
        }
        // An unpaid order and a running one get different confirm listeners, but the dialog text
        // is the same.
        DialogInterface.OnClickListener listener = isUnpaid()
                ? new CancelBillTimeoutClickListener(this) : new CancelBillClickListener(this);
        new AlertDialog.Builder(this)
                .setMessage(R.string.rental_order_cancel_confirm)
                .setPositiveButton(R.string.confirm, listener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Offers 1..MAX_RENEW_COUNT steps of the order's rental unit. */
    public void showRenewPicker(PickerView.OnPositiveClickListener listener) {
        // The picker gets the counts as text, "1" through "12".
        java.util.List<String> counts = new java.util.ArrayList<>();
        for (int i = 1; i <= MAX_RENEW_COUNT; i++) {
            counts.add(String.valueOf(i));
        }
        renewPicker.setDataList(counts);
        renewPicker.setOnPositiveClickListener(listener);
        renewPicker.show();
    }

    public boolean isUnpaid() {
        // getStatus() is checked for null before the comparison unboxes it, so a null status
        // counts as neither unpaid nor running.
        return rentalOrder != null && rentalOrder.getStatus() != null && rentalOrder.getStatus() == STATUS_UNPAID;
    }

    public void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case RentalHandler.GET_RENTAL_ORDER:
                // The spinner stops here only for an order load; onRequestError stops it for every
                // failure.
                swipeRefreshLayout.setRefreshing(false);
                rentalOrder = ((GetRentalOrderRestResponse) response).getResponse();
                bind();
                break;
            case RentalHandler.GET_RENEW_RENTAL_ORDER_INFO:
                RenewRentalOrderInfoDTO info = ((GetRenewRentalOrderInfoRestResponse) response).getResponse();
                // The count is read back from the request's own command, so the confirmation uses
                // the count this quote was asked for.
                Double count = ((com.taltevo.customsp.rest.rentalv2.RenewRentalOrderCommand) request.getCommand()).getRenewCount();
                // The message carries the formatted renew time and the price, and confirming hands
                // the count, time and price to the renewal listener.
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.rental_order_renew_confirm, formatTime(info.getRenewTime()), String.valueOf(info.getPrice())))
                        .setPositiveButton(R.string.confirm, new RenewOrderClickListener(this, count, info.getRenewTime(), info.getPrice()))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            default:
                // Any other successful request, such as a cancel or a renewal, reloads the order
                // so the screen shows its new state.
                onRefresh();
                break;
        }
    }

    public void onRequestError(RestRequestBase request, String errorDescription) {
        swipeRefreshLayout.setRefreshing(false);
        switch (request.getId()) {
            case RentalHandler.CANCEL_RENTAL_BILL:
                // The cancel button goes back to the same state that bind() gives it, before the
                // error dialog shows.
                progressView.updateState(1);
                // Each of the three named failures, and all other failures together, get their own
                // pair of refresh and cancel listeners; the dialog itself looks the same.
                showDialog(errorDescription, new RefreshClickListenerB(this), new DetailCancelListenerB(this));
                break;
            case RentalHandler.GET_RENEW_RENTAL_ORDER_INFO:
                showDialog(errorDescription, new RefreshClickListenerC(this), new DetailCancelListenerC(this));
                break;
            case RentalHandler.RENEW_RENTAL_ORDER:
                showDialog(errorDescription, new RefreshClickListenerD(this), new DetailCancelListenerD(this));
                break;
            default:
                showDialog(errorDescription, new RefreshClickListenerE(this), new DetailCancelListenerE(this));
                break;
        }
    }

    /**
     * One positive button carries the given refresh listener, and cancelling the dialog runs the
     * given cancel listener.
     */
    public void showDialog(String message, DialogInterface.OnClickListener refresh, DialogInterface.OnCancelListener cancel) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.rental_order_refresh, refresh)
                .setOnCancelListener(cancel)
                .show();
    }

    public void bind() {
        // If this is called before any order has loaded, or when the response held none, it leaves
        // the screen as it is.
        if (rentalOrder == null) {
            return;
        }
        binding.tvSiteName.setText(rentalOrder.getSiteName());
        // A missing start or end time shows as an empty string on its side of the dash.
        binding.tvTime.setText(formatTime(rentalOrder.getStartTime()) + " - " + formatTime(rentalOrder.getEndTime()));
        binding.tvPrice.setText(String.valueOf(rentalOrder.getPayTotalMoney()));
        boolean unpaid = isUnpaid();
        boolean running = rentalOrder.getStatus() != null && rentalOrder.getStatus() == STATUS_RUNNING;
        // Any state other than unpaid or running, including null, is shown as cancelled.
        binding.tvStatus.setText(unpaid ? R.string.rental_order_status_unpaid
                : running ? R.string.rental_order_status_paid : R.string.order_cancelled);
        // Cancel is offered for unpaid and running orders; renew is offered only for running ones.
        progressView.setVisibility(unpaid || running ? View.VISIBLE : View.GONE);
        progressView.updateState(1);
        binding.btnRenew.setVisibility(running ? View.VISIBLE : View.GONE);
        // The countdown is stopped on every bind and restarted only for an unpaid order that has a
        // creation time.
        binding.countdownView.stop();
        binding.countdownView.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        if (unpaid && rentalOrder.getCreateTime() != null) {
            // The remaining time is the creation time plus 900000 ms (15 minutes) minus now: an
            // order created 600000 ms ago gets 300000 ms, which is five minutes.
            binding.countdownView.start(rentalOrder.getCreateTime() + PAY_TIME - System.currentTimeMillis());
        }
    }

    public String formatTime(Long time) {
        // A null time gives an empty string; other times read as year-month-day followed by a
        // 24-hour hour:minute.
        return time == null ? "" : DateFormat.format("yyyy-MM-dd HH:mm", time).toString();
    }

    /** Lays the screen out again to the parts that stay visible (see CommonHelper.setViewVisibilityAndCollapse). */
    public void collapse() {
        // Requesting layout on the decor view measures the whole window again.
        getWindow().getDecorView().requestLayout();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the activity goes away.
        binding.countdownView.stop();
        super.onDestroy();
    }

    /** The renew button of {@link OrderDetailActivity}: a picker of renewal counts, whose confirm asks for a quote. */
    public static class RenewClickListener implements View.OnClickListener {
        /**
         * The activity whose order and picker this listener uses.
         */
        public final OrderDetailActivity this$0;

        public RenewClickListener(OrderDetailActivity activity) {
            this$0 = activity;
        }

        @Override
        public void onClick(View v) {
            // Before the first order load there is nothing to renew, so the tap is ignored.
            if (this$0.rentalOrder != null) {
                // The picker's confirm listener is given this listener, through which it reaches
                // the activity.
                this$0.showRenewPicker(new RenewPickerClickListener(this));
            }
        }
    }
}
