package com.taltevo.android.vendor.modual.park.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.view.ParkRouterView;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.ListRentalBriefOrdersRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.parking.rest.parking.ListParkingLotsRestResponse;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import app.park.listener.ParkMainRentalOrderClickListener;
import app.park.listener.ParkMainRouterItemClickListener;
import app.park.listener.ParkMainScrollListener;

/**
 * The parking home page of the community's lot: its name in a header that colours in as the page scrolls (the title
 * then shows the name), and the grid of its functions (apply for a card, invoice, more, VIP parking orders, notice).
 */
public class ParkMainActivity extends BaseFragmentActivity {
    /** The lot. */
    public ParkingLotDTO x;
    /** The invoice page to open. */
    public String L;
    /** The function grid. */
    public ParkRouterView y;
    public ParkHandler Q;
    /** The resource type of the VIP parking spaces, if the route names one. */
    public Long O;
    /** The title shown now. */
    public String z = "";
    /** How far the page scrolls before the title shows. */
    public int t = 200;
    /** Header colours: now, scrolled, at the top. */
    public int A;
    public int u = Color.rgb(0x1E, 0x88, 0xE5);
    public int v = Color.TRANSPARENT;
    /** The header. */
    public ViewGroup o;
    public TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.router_park_main_activity_title);
        setContentView(R.layout.activity_park_main);
        o = findViewById(R.id.ll_header);
        nameView = findViewById(R.id.tv_park_name);
        y = findViewById(R.id.park_router_view);
        A = v;
        ObservableScrollView scrollView = findViewById(R.id.scroll_view);
        scrollView.setOnScrollListener(new ParkMainScrollListener(this));
        y.setOnItemClickListener(new ParkMainRouterItemClickListener(this));
        Q = new ParkHandler(this) {
            @Override
            public void call(Request<?> request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request<?> request) {
                executeCancel(request);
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
                if (request.getId() == LIST_PARKING_LOTS) {
                    List<ParkingLotDTO> lots = ((ListParkingLotsRestResponse) response).getResponse();
                    if (lots != null && !lots.isEmpty()) {
                        x = lots.get(0);
                        nameView.setText(x.getName());
                        y.setList(x.getFunctions());
                    }
                } else if (request.getId() == LIST_RENTAL_ORDERS) {
                    showRentalOrders(((ListRentalBriefOrdersRestResponse) response).getResponse());
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                ToastManager.showToastShort(ParkMainActivity.this, errorDescription);
                return true;
            }
        };
        Q.listParkingLots();
    }

    /** Opens the invoice page. */
    public void l() {
        if (L != null && !L.isEmpty()) {
            UrlHandler.redirect(this, L);
        }
    }

    /** The user's VIP parking orders of the lot: one tapped opens its detail. */
    public void showRentalOrders(final List<RentalBriefOrderDTO> orders) {
        if (orders == null || orders.isEmpty()) {
            ToastManager.showToastShort(this, R.string.park_no_rental_order);
            return;
        }
        String[] names = new String[orders.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = orders.get(i).getSiteName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.park_rental_orders)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new ParkMainRentalOrderClickListener(ParkMainActivity.this, orders.get(which)).onClick(dialog, which);
                    }
                })
                .show();
    }
}
