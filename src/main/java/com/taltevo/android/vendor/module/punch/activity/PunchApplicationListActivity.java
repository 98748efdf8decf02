/*
 * Shows the member's exception requests for one enterprise as a plain vertical list of rows.
 * actionActivity passes the enterprise id in the intent. onCreate builds a scroll view around a
 * LinearLayout in code and asks for the requests. onRestComplete turns each request into a row
 * bound by ApplicationItemHolder, with one click listener shared by all rows.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.adapter.holder.ApplicationItemHolder;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchLogsCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchLogsRequest;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchLogsResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchLogsRestResponse;
import com.taltevo.rest.RestResponseBase;

import app.punch.listener.PunchApplicationItemClickListener;

/** The signed-in member's exception requests in the enterprise; a request opens its approval case. */
public class PunchApplicationListActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_ENTERPRISE_ID = "enterpriseId";
    private LinearLayout listView;

    /**
     * Puts the enterprise id in the intent. If the screen is started without it, onCreate falls
     * back to 0.
     */
    public static void actionActivity(Context context, long enterpriseId) {
        Intent intent = new Intent(context, PunchApplicationListActivity.class);
        intent.putExtra(KEY_ENTERPRISE_ID, enterpriseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oa_punch_my_applications);
        // The list is built in code rather than from a layout, and the id lets the row container
        // be looked up by id.
        ScrollView scrollView = new ScrollView(this);
        listView = new LinearLayout(this);
        listView.setOrientation(LinearLayout.VERTICAL);
        listView.setId(R.id.punch_application_list);
        scrollView.addView(listView);
        setContentView(scrollView);
        // Uses the REQUESTS kind of the punch log call with the enterprise id from the intent (0
        // when absent), 0 for the second field and null for the third.
        ListPunchLogsRequest request = new ListPunchLogsRequest(this, ListPunchLogsRequest.REQUESTS,
                new ListPunchLogsCommand(getIntent().getLongExtra(KEY_ENTERPRISE_ID, 0), 0L, null));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListPunchLogsResponse requests = ((ListPunchLogsRestResponse) response).getResponse();
        PunchApplicationItemClickListener listener = new PunchApplicationItemClickListener(this);
        // Rows are removed before rebuilding, so a repeated answer replaces the list instead of
        // appending to it.
        listView.removeAllViews();
        for (ExceptionRequestDTO item : requests.getExceptionRequests()) {
            // Each row inflates the platform two-line item without attaching it, because addView
            // attaches it below in the answer's order.
            View itemView = LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_2, listView, false);
            new ApplicationItemHolder(itemView).bindData(item, listener);
            listView.addView(itemView);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
