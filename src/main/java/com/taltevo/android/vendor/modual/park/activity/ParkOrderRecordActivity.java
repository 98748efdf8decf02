/*
 * Lists the user's parking records for a chosen period back from now, and lets the user change the
 * period from a top dialog. The index z picks both the label in J and the month count in
 * PERIOD_MONTHS, so the two must stay in the same order. d turns that index into a start time and
 * asks handler for the records. handler's reply replaces the adapter's data, and a tapped row goes
 * to ParkOrderRecordItemClickListener.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.base.view.GeneralTopSelectDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.adapter.ParkOrderRecordAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkOrderRecordsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.park.listener.ParkOrderRecordDateSelectListener;
import app.park.listener.ParkOrderRecordDismissListener;
import app.park.listener.ParkOrderRecordItemClickListener;

/**
 * The user's parking records of a period (last month, three months, year) chosen from the top: a recharge opens its
 * detail, a VIP parking order its route.
 */
public class ParkOrderRecordActivity extends BaseFragmentActivity {
    /** Months back of each period. */
    public static final int[] PERIOD_MONTHS = {1, 3, 12};

    /** The period dialog. */
    public GeneralTopSelectDialog t;
    /** The chosen period. */
    public int z;
    /** The period label. */
    public TextView o;
    /** Period names. */
    public List<String> J;
    /** The page anchor of the list. */
    public Long x;
    /**
     * Shows the loaded records; it is created once in onCreate and refilled on each load.
     */
    public ParkOrderRecordAdapter r;
    /** The label's arrow while the dialog is closed. */
    public Drawable u;
    public ParkHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_order_record);
        // park_record_periods needs at least as many entries as PERIOD_MONTHS so that every index
        // can be shown. z starts at 0, so the page opens on the first label and a one-month range.
        J = Arrays.asList(getResources().getStringArray(R.array.park_record_periods));
        o = findViewById(R.id.tv_period);
        u = ContextCompat.getDrawable(this, R.drawable.parking_card_apply_list_arrow_icon);
        o.setText(J.get(z));
        o.setCompoundDrawablesWithIntrinsicBounds(null, null, u, null);
        o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap with the current index preselected, and the
                // label's arrow is cleared while the dialog opens.
                t = new GeneralTopSelectDialog(ParkOrderRecordActivity.this, J, z,
                        new ParkOrderRecordDateSelectListener(ParkOrderRecordActivity.this),
                        new ParkOrderRecordDismissListener(ParkOrderRecordActivity.this));
                o.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                t.show();
            }
        });
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        r = new ParkOrderRecordAdapter();
        r.setOnItemClickListener(new ParkOrderRecordItemClickListener(this));
        list.setAdapter(r);
        handler = new ParkHandler(this) {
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
                // Every reply is read as order records, since this handler only sends
                // listParkOrderRecords; a null list leaves the adapter empty.
                r.setData(((ListParkOrderRecordsRestResponse) response).getResponse());
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                ToastManager.showToastShort(ParkOrderRecordActivity.this, errorDescription);
                return true;
            }
        };
        // The first load runs only after handler exists, because d sends its request through it.
        d();
    }

    /** Loads the records of the chosen period. */
    public void d() {
        // Counts back from now in calendar months. With z = 1 and today the 15th, the start is the
        // 15th three months earlier; Calendar clamps the day, so the 31st minus three months lands
        // on the last day of a shorter month.
        Calendar since = Calendar.getInstance();
        since.add(Calendar.MONTH, -PERIOD_MONTHS[z]);
        handler.listParkOrderRecords(since.getTimeInMillis());
    }
}
