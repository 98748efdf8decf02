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
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;

import app.rental.listener2.OrderConfirmCheckToggleListener;
import app.rental.listener2.OrderConfirmFinishClickListener;
import app.rental.listener2.OrderConfirmPanelListener;

import java.util.ArrayList;

/**
 * Confirms a booking: the site, its items and notes, the time chosen; with the agreement accepted, submitting creates
 * the order on the server and offers its detail. Where the site has several items, a tap on them opens a panel to
 * choose the one booked with it.
 */
public class OrderConfirmActivity extends BaseFragmentActivity {
    public OrderConfirmActivity$4 requestHandler;
    public AddRentalBillCommand booking;
    public Long rentalSiteId;
    public Byte rentalType;
    public RentalBillDTO rentalBill;
    public CheckBox checkBox;
    public TextView siteNameView;
    public TextView timeView;
    public TextView itemsView;
    public TextView attachmentsView;
    public ArrayList<String> siteItems;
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
        booking = GsonHelper.fromJson(getIntent().getStringExtra(StringFog.decrypt("")), AddRentalBillCommand.class);
        rentalSiteId = booking.getRentalSiteId();
        rentalType = booking.getRentalType();
        siteNameView = findViewById(R.id.tv_site_name);
        timeView = findViewById(R.id.tv_time);
        itemsView = findViewById(R.id.tv_items);
        attachmentsView = findViewById(R.id.tv_attachments);
        checkBox = findViewById(R.id.cb_agreement);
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
        requestHandler = new OrderConfirmActivity$4(this);
        requestHandler.findRentalSiteItemsAndAttachments(rentalSiteId, rentalType);
    }

    public void submit() {
        if (!checkBox.isChecked()) {
            ToastManager.showToastShort(this, R.string.rental_agreement_required);
            return;
        }
        requestHandler.addRentalBill(rentalSiteId, rentalType, booking.getStartTime(), booking.getEndTime());
    }

    public void onSiteLoaded(FindRentalSiteItemsAndAttachmentsRestResponse.SiteItemsAndAttachments site) {
        siteNameView.setText(site.getSiteName());
        if (site.getSiteItems() != null) {
            siteItems = new ArrayList<>(site.getSiteItems());
            itemsView.setText(TextUtils.join("\n", site.getSiteItems()));
        }
        if (site.getAttachments() != null) {
            attachmentsView.setText(TextUtils.join("\n", site.getAttachments()));
        }
    }

    /** The panel of the site's items, the chosen one checked; its page gets its callback from OrderConfirmPanelListener. */
    public void showItemPanel() {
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

    public void onItemSelected(String item) {
        selectedItem = item;
        itemsView.setText(item);
    }

    public void onBillAdded(RentalBillDTO bill) {
        rentalBill = bill;
        new AlertDialog.Builder(this)
                .setMessage(R.string.rental_order_placed)
                .setPositiveButton(R.string.rental_order_view, new OrderConfirmFinishClickListener(this))
                .setCancelable(false)
                .show();
    }
}
