/*
 * Loads one enterprise notice by the id passed in the launch extras and fills the title, body and
 * attachment list from the response. A UiProgress attached around the scroll view shows the
 * loading, empty, error and no-network states, and its error and blocked-network callbacks rerun
 * load. On success the activity records the notice title and whether downloads are allowed, then
 * posts a ShowContentRunnable built with this instance onto the root view's message queue. The
 * scroll listener and the attachment click listener are likewise handed this activity.
 */
package com.taltevo.android.vendor.module.notice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.databinding.ActivityEnterpriseNoticeDetailBinding;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.notice.adapter.EnterpriseNoticeAttachmentListAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeDTO;
import com.taltevo.officeauto.rest.notice.GetEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.notice.GetEnterpriseNoticeRequest;
import com.taltevo.officeauto.rest.notice.GetEnterpriseNoticeRestResponse;
import com.taltevo.rest.RestResponseBase;

import notice.listeners.AttachmentItemClickListener;
import notice.listeners.ScrollTitleListener;
import notice.listeners.ShowContentRunnable;

/**
 * One enterprise notice: its title, body and attachments fade in once loaded; the toolbar shows the title after the
 * in-page title has scrolled away; an attachment opens in the file viewer (downloadable unless the notice is secret).
 */
public class EnterpriseNoticeDetailActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    public ActivityEnterpriseNoticeDetailBinding binding;
    public String noticeTitle;
    public boolean contentShown;
    public boolean allowDownload;
    public UiProgress uiProgress;
    private Long noticeId;
    private final EnterpriseNoticeAttachmentListAdapter attachmentAdapter = new EnterpriseNoticeAttachmentListAdapter();

    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EnterpriseNoticeDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterpriseNoticeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A launch without extras falls back to an empty Bundle, so getLong yields 0 and getString
        // null instead of throwing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        noticeId = extras.getLong(StringFog.decrypt(""));
        noticeTitle = extras.getString(StringFog.decrypt(""));
        setTitle("");
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.getRoot(), binding.svEnterpriseNotice);
        binding.svEnterpriseNotice.setOnScrollListener(new ScrollTitleListener(this));
        binding.rvEnterpriseNoticeAttachments.setLayoutManager(new LinearLayoutManager(this));
        binding.rvEnterpriseNoticeAttachments.setAdapter(attachmentAdapter);
        attachmentAdapter.setOnItemClickListener(new AttachmentItemClickListener(this));
        load();
    }

    private void load() {
        // Every load, including retries from the error and network callbacks, first puts
        // UiProgress back into its loading state.
        uiProgress.loading();
        GetEnterpriseNoticeCommand command = new GetEnterpriseNoticeCommand();
        command.setId(noticeId);
        GetEnterpriseNoticeRequest request = new GetEnterpriseNoticeRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        EnterpriseNoticeDTO dto = ((GetEnterpriseNoticeRestResponse) response).getResponse();
        if (dto == null) {
            uiProgress.loadingSuccessButEmpty();
            return true;
        }
        // The title from the server replaces the one passed in the extras.
        noticeTitle = dto.getTitle();
        // Downloads are allowed when the secret flag is missing or 0; any other value disallows
        // them.
        allowDownload = dto.getSecretFlag() == null || dto.getSecretFlag() == 0;
        binding.tvEnterpriseNoticeTitle.setText(dto.getTitle());
        binding.tvEnterpriseNoticeContent.setText(dto.getContent());
        attachmentAdapter.setData(dto.getAttachments());
        uiProgress.loadingSuccess();
        binding.getRoot().post(new ShowContentRunnable(this));
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.error(errorDescription);
        binding.flEnterpriseNoticeOfficial.setVisibility(android.view.View.GONE);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.QUIT && uiProgress.getProgress() == 1) {
            uiProgress.networkNo();
            binding.flEnterpriseNoticeOfficial.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // Retry from the error screen and from the blocked-network screen both repeat load with
        // the same notice id.
        load();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        load();
    }
}
