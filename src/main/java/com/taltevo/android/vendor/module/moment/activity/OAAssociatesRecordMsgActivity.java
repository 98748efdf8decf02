/*
 * Lists the moment messages of an organisation and app, the unread ones first. onCreate builds a
 * RecyclerView with OAAssociatesRecordMsgAdapter, which gets a RecordMsgClickListener for rows and
 * a HistoryLoadingListener for loading more. It then calls loadRecords with status 1. Each
 * response goes to the adapter, and both success and error set the adapter's status back to 0.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.OAAssociatesRecordMsgAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentMessagesRestResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentRequest;
import com.taltevo.rest.RestResponseBase;

import app.moment.associates.listeners.HistoryLoadingListener;
import app.moment.associates.listeners.RecordMsgClickListener;

/** The messages of the moments (comments and likes on the user's moments): the unread ones, then on asking all. */
public class OAAssociatesRecordMsgActivity extends BaseFragmentActivity implements RestCallback {

    static final String KEY_ORGANIZATION_ID = "organizationId";
    static final String KEY_APP_ID = "appId";

    public Long organizationId;
    public Long appId;
    public OAAssociatesRecordMsgAdapter msgAdapter;

    /**
     * Opened from the feed's openRecordMsg with plain startActivity, so nothing returns to the
     * caller.
     */
    public static void actionActivity(Context context, Long organizationId, Long appId) {
        Intent intent = new Intent(context, OAAssociatesRecordMsgActivity.class);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_APP_ID, appId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oa_associates_messages);
        organizationId = (Long) getIntent().getSerializableExtra(KEY_ORGANIZATION_ID);
        appId = (Long) getIntent().getSerializableExtra(KEY_APP_ID);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new OAAssociatesRecordMsgAdapter(new RecordMsgClickListener(this), new HistoryLoadingListener(this));
        recyclerView.setAdapter(msgAdapter);
        setContentView(recyclerView);
        // The first load asks for status 1, the unread messages.
        loadRecords((byte) 1);
    }

    /** Loads the messages: 1 the unread ones, 0 all of them. */
    public void loadRecords(byte status) {
        MomentCommand command = new MomentCommand(organizationId, appId);
        // The status byte goes into the command unchecked; any value besides 1 and 0 is passed on
        // as it is.
        command.setStatus(status);
        MomentRequest request = new MomentRequest(this, command, MomentRequest.API_LIST_MESSAGES,
                ListMomentMessagesRestResponse.class);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Hands the response list to the adapter, then sets its status to 0, as the error path
        // also does.
        msgAdapter.setData(((ListMomentMessagesRestResponse) response).getResponse());
        msgAdapter.updateStatus(0);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // On error the status is reset to 0 and setBootomViewVisiable(true) is called, which the
        // success path does not do.
        msgAdapter.updateStatus(0);
        msgAdapter.setBootomViewVisiable(true);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
