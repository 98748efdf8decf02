/*
 * Lists enterprise notices fetched with ListMyEnterpriseNoticesRequest through an
 * EnterpriseNoticeListAdapter, fetching the list again on every resume. Each response replaces the
 * adapter's data, and then a ShowMainContentRunnable built with this activity is posted to the
 * root view. Row taps go to a NoticeItemClickListener that is also handed this activity.
 */
package com.taltevo.android.vendor.module.notice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityEnterpriseNoticeMainBinding;
import com.taltevo.android.vendor.module.notice.adapter.EnterpriseNoticeListAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.ListMyEnterpriseNoticesRequest;
import com.taltevo.officeauto.rest.notice.ListMyEnterpriseNoticesRestResponse;
import com.taltevo.rest.RestResponseBase;

import notice.listeners.NoticeItemClickListener;
import notice.listeners.ShowMainContentRunnable;

/** The signed-in user's enterprise notices; the list fades in once loaded and a row opens the notice. */
public class EnterpriseNoticeMainActivity extends BaseFragmentActivity implements RestCallback {

    public ActivityEnterpriseNoticeMainBinding binding;
    private final EnterpriseNoticeListAdapter adapter = new EnterpriseNoticeListAdapter();

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, EnterpriseNoticeMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterpriseNoticeMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.enterprise_notice_title);
        binding.enterpriseNoticeContainer.setLayoutManager(new LinearLayoutManager(this));
        binding.enterpriseNoticeContainer.setAdapter(adapter);
        adapter.setOnItemClickListener(new NoticeItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than onCreate reloads the list each time the activity
        // comes back to the foreground, for example after a detail screen closes, not only once at
        // creation.
        ListMyEnterpriseNoticesRequest request = new ListMyEnterpriseNoticesRequest(this);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // A null list leaves the adapter empty, since setData copies only non-null lists.
        adapter.setData(((ListMyEnterpriseNoticesRestResponse) response).getResponse());
        binding.getRoot().post(new ShowMainContentRunnable(this));
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // No adapter call is made on error, so a failed load leaves the rows from the last
        // successful load in place.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
