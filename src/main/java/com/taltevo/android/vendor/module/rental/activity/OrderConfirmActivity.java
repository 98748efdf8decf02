/*
 * Receives an AddRentalBillCommand as JSON, shows its time range, and asks the server for the
 * site's name, items and attachments. OrderRequestHandler routes each reply by request id: the
 * site reply goes to onSiteLoaded and the booking reply to onBillAdded. A failed site load shows a
 * retry dialog; any other failure shows a toast. Submitting requires the agreement box to be
 * checked and resends the received site, type and times. The item panel opens only when the site
 * lists two or more items, and ItemPanelCallback passes the chosen one to onItemSelected.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillRestResponse;
import com.taltevo.android.vendor.module.rental.fragment.CheckAttachmentFragment;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.rest.RestResponseBase;

import app.rental.listener2.OrderConfirmCheckToggleListener;
import app.rental.listener2.OrderConfirmFinishClickListener;
import app.rental.listener2.OrderConfirmPanelListener;
import app.rental.listener2.OrderConfirmRetryClickListener;

import java.util.ArrayList;

/**
 * Confirms a booking: the site, its items and notes, the time chosen; with the agreement accepted, submitting creates
 * the order on the server and offers its detail. Where the site has several items, a tap on them opens a panel to
 * choose the one booked with it.
 */
public class OrderConfirmActivity extends BaseFragmentActivity {
    public OrderRequestHandler requestHandler;
    /**
     * The booking received from the caller. Its start and end times are shown on screen and sent
     * again on submit.
     */
    public AddRentalBillCommand booking;
    public Long rentalSiteId;
    public Byte rentalType;
    public RentalBillDTO rentalBill;
    public CheckBox checkBox;
    public TextView siteNameView;
    public TextView timeView;
    public TextView itemsView;
    public TextView attachmentsView;
    /**
     * Stays null until a site reply carries items, which keeps showItemPanel closed until then.
     */
    public ArrayList<String> siteItems;
    /**
     * Null until an item is picked, so the panel's first opening passes indexOf(null), which is
     * -1.
     */
    public String selectedItem;

    public static void actionActivity(Context context, AddRentalBillCommand booking) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra(StringFog.decrypt(""), GsonHelper.toJson(booking));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_activity_order_confirm);
        AppManager.addActivity(this);
        // The extra is read with the same key expression that actionActivity writes under.
        booking = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), AddRentalBillCommand.class);
        rentalSiteId = booking.getRentalSiteId();
        rentalType = booking.getRentalType();
        siteNameView = findViewById(R.id.tv_site_name);
        timeView = findViewById(R.id.tv_time);
        itemsView = findViewById(R.id.tv_items);
        attachmentsView = findViewById(R.id.tv_attachments);
        checkBox = findViewById(R.id.cb_agreement);
        // formatTime turns a null time into empty text, so a missing end time leaves only the
        // start and a dash.
        timeView.setText(OrderDetailActivity.formatTime(booking.getStartTime()) + " - "
                + OrderDetailActivity.formatTime(booking.getEndTime()));
        findViewById(R.id.tv_agreement).setOnClickListener(new OrderConfirmCheckToggleListener(this));
        itemsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItemPanel();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Created and used last, after every view is found, because the site reply writes into
        // those views.
        requestHandler = new OrderRequestHandler(this);
        requestHandler.findRentalSiteItemsAndAttachments(rentalSiteId, rentalType);
    }

    public void submit() {
        if (!checkBox.isChecked()) {
            ToastManager.showToastShort(this, R.string.rental_agreement_required);
            return;
        }
        // Sends only the received booking's values. selectedItem is not part of this request.
        requestHandler.addRentalBill(rentalSiteId, rentalType, booking.getStartTime(), booking.getEndTime());
    }

    /**
     * When the reply has no items, siteItems keeps its earlier value and the items text is not
     * changed.
     */
    public void onSiteLoaded(FindRentalSiteItemsAndAttachmentsRestResponse.SiteItemsAndAttachments site) {
        siteNameView.setText(site.getSiteName());
        if (site.getSiteItems() != null) {
            // A copy is stored, so the panel uses a list owned by this screen.
            siteItems = new ArrayList<>(site.getSiteItems());
            itemsView.setText(TextUtils.join("\n", site.getSiteItems()));
        }
        if (site.getAttachments() != null) {
            attachmentsView.setText(TextUtils.join("\n", site.getAttachments()));
            // Attachments become tappable only when the reply lists some.
            attachmentsView.setOnClickListener(v -> CheckAttachmentFragment.launch(this, site.getAttachments()));
        }
    }

    /** The panel of the site's items, the chosen one checked; its page gets its callback from OrderConfirmPanelListener. */
    public void showItemPanel() {
        // With fewer than two items there is nothing to choose between, so no panel opens.
        if (siteItems == null || siteItems.size() < 2) {
            return;
        }
        new PanelHalfDialog.Builder(this)
                .setOutsideTouchable(true)
                .setPanelFragmentBuilder(SingleSwitchStringPanelFragment.newBuilder(getString(R.string.rental_order_choose_item),
                        siteItems, siteItems.indexOf(selectedItem)))
                .setOnShowPanelFragmentListener(new OrderConfirmPanelListener(this))
                .show();
    }

    /**
     * Changes only the shown text and selectedItem, which a later panel opening uses as its
     * checked row.
     */
    public void onItemSelected(String item) {
        selectedItem = item;
        itemsView.setText(item);
    }

    public void onBillAdded(RentalBillDTO bill) {
        // The bill is stored before the dialog shows, so the button's listener, which is given
        // this activity, can reach it.
        rentalBill = bill;
        new AlertDialog.Builder(this)
                .setMessage(R.string.rental_order_placed)
                .setPositiveButton(R.string.rental_order_view, new OrderConfirmFinishClickListener(this))
                .setCancelable(false)
                .show();
    }

    /** The requests of {@link OrderConfirmActivity}: loading the site fails into a retry dialog, booking into a toast. */
    public static class OrderRequestHandler extends RentalHandler {
        /**
         * The activity this handler serves. It receives every progress call, request and reply.
         */
        public final OrderConfirmActivity this$0;

        public OrderRequestHandler(OrderConfirmActivity activity) {
            super(activity);
            this$0 = activity;
        }

        @Override
        public void call(Request<?> request) {
            // Requests run through the activity's executeRequest.
            this$0.executeRequest(request);
        }

        @Override
        public void cancel(Request<?> request) {
        }

        @Override
        public void progressShow() {
            this$0.showProgress();
        }

        @Override
        public void progressHide() {
            this$0.hideProgress();
        }

        @Override
        public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Ids not handled here are ignored on success.
            if (request.getId() == FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS) {
                this$0.onSiteLoaded(((FindRentalSiteItemsAndAttachmentsRestResponse) response).getResponse());
            } else if (request.getId() == ADD_RENTAL_BILL) {
                this$0.onBillAdded(((AddRentalBillRestResponse) response).getResponse());
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            if (request.getId() == FIND_RENTAL_SITE_ITEMS_AND_ATTACHMENTS) {
                // The retry dialog is given this handler, so a retry can go through the same
                // request path.
                new AlertDialog.Builder(this$0)
                        .setMessage(errorDescription)
                        .setPositiveButton(R.string.rental_order_retry, new OrderConfirmRetryClickListener(this))
                        .show();
            } else {
                ToastManager.showToastShort(this$0, errorDescription);
            }
            // Returns true for both kinds of failure.
            return true;
        }
    }

    /** The item panel's callback of {@link OrderConfirmActivity}: the chosen item is the one booked. */
    public static class ItemPanelCallback implements SingleSwitchStringPanelFragment.Callback {
        public final OrderConfirmActivity this$0;

        public ItemPanelCallback(OrderConfirmActivity activity) {
            this$0 = activity;
        }

        @Override
        public void onItemSelected(int position, String item) {
            // Only the item string is passed on; the position is dropped.
            this$0.onItemSelected(item);
        }
    }
}
