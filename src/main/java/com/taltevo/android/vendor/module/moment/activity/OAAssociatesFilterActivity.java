/*
 * Lists the moment tags of an organisation and app so the user can pick one to filter the feed.
 * onCreate builds a RecyclerView with OAAssociatesFilterAdapter, whose clicks go to a
 * TagFilterItemClickListener built with this activity. It then fires a ListMomentTagsRequest, and
 * onRestComplete hands the returned tags to the adapter.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.moment.adapter.OAAssociatesFilterAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentTagsRequest;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentTagsRestResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagCommand;
import com.taltevo.rest.RestResponseBase;

import app.moment.associates.listeners.TagFilterItemClickListener;

/** Picks the tag that filters the moments feed; the picked tag goes back as the result. */
public class OAAssociatesFilterActivity extends BaseFragmentActivity implements RestCallback {

    static final String KEY_ORGANIZATION_ID = "organizationId";
    static final String KEY_APP_ID = "appId";

    public OAAssociatesFilterAdapter tagAdapter;

    /**
     * The ids travel as Serializable Long extras and are read straight into the tag request in
     * onCreate.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, Long organizationId, Long appId) {
        Intent intent = new Intent(activity, OAAssociatesFilterActivity.class);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_APP_ID, appId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.moment_tag_filter_title);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tagAdapter = new OAAssociatesFilterAdapter(new TagFilterItemClickListener(this));
        recyclerView.setAdapter(tagAdapter);
        setContentView(recyclerView);
        // The ids go from the extras into the command unchecked; a missing extra yields a null id.
        ListMomentTagsRequest request = new ListMomentTagsRequest(this, new MomentTagCommand(
                (Long) getIntent().getSerializableExtra(KEY_ORGANIZATION_ID),
                (Long) getIntent().getSerializableExtra(KEY_APP_ID)));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The response is cast to ListMomentTagsRestResponse, so this callback must be attached
        // only to the tag request.
        tagAdapter.setData(((ListMomentTagsRestResponse) response).getResponse());
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors get no handling here; the method only returns false.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
