/*
 * Lists every member of an organization for one point in time and passes each row to
 * PunchMemberItemClickListener. actionActivity stores the mode, organization id, query time and
 * title as extras. onCreate reads them into public fields on the activity that the listener
 * receives, builds a scrolling column in code and sends the ALL member query. onRestComplete adds
 * one row per member through PunchMemberHolder.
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
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchMemberHolder;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersRequest;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatisticsCommand;
import com.taltevo.rest.RestResponseBase;

import app.punch.listener.PunchMemberItemClickListener;

/**
 * All members of the organization; a member opens the punch record (mode 0) or the member's month statistics.
 */
public class PunchMemberListActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_MODE = "mode";
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_QUERY_TIME = "queryTime";
    private static final String KEY_TITLE = "title";

    /**
     * Defaults to 0 when the intent carries no mode.
     */
    public int mode;
    public long organizationId;
    public long queryTime;
    public String title;
    private LinearLayout memberContainer;

    public static void actionActivity(Context context, int mode, long organizationId, long queryTime, String title) {
        Intent intent = new Intent(context, PunchMemberListActivity.class);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_QUERY_TIME, queryTime);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getIntExtra(KEY_MODE, 0);
        organizationId = getIntent().getLongExtra(KEY_ORGANIZATION_ID, 0);
        // A missing query time falls back to the moment the screen opens, not to the start of a
        // day.
        queryTime = getIntent().getLongExtra(KEY_QUERY_TIME, System.currentTimeMillis());
        title = getIntent().getStringExtra(KEY_TITLE);
        // The title may be null when no title extra was passed.
        setTitle(title);
        ScrollView scrollView = new ScrollView(this);
        memberContainer = new LinearLayout(this);
        memberContainer.setOrientation(LinearLayout.VERTICAL);
        memberContainer.setId(R.id.punch_member_list);
        scrollView.addView(memberContainer);
        setContentView(scrollView);
        ListPunchStatusMembersRequest request = new ListPunchStatusMembersRequest(this, ListPunchStatusMembersRequest.ALL,
                new PunchStatisticsCommand(organizationId, null, null, queryTime, (byte) 0, null));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListPunchStatusMembersResponse members = ((ListPunchStatusMembersRestResponse) response).getResponse();
        // A null answer, or one that arrives while the activity is finishing, counts as handled
        // and leaves the views untouched.
        if (members == null || isFinishing()) {
            return true;
        }
        // One listener is shared by all rows, and the holder ties it to each member.
        PunchMemberItemClickListener listener = new PunchMemberItemClickListener(this);
        for (PunchMemberDTO member : members.getMembers()) {
            // Each row is inflated without attaching and then added below, so rows follow the
            // order of the answer.
            View itemView = LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_1, memberContainer, false);
            new PunchMemberHolder(itemView).bindData(member, listener);
            memberContainer.addView(itemView);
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
