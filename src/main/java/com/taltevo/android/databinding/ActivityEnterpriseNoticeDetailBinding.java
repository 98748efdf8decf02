/*
 * Gives typed fields for the views of the activity_enterprise_notice_detail layout, filled in one
 * step by bind from the ids under the root view. bind passes every lookup straight to the
 * constructor without checking it, so an id absent from the tree leaves its field null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableScrollView;

public final class ActivityEnterpriseNoticeDetailBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ObservableScrollView svEnterpriseNotice;

    @NonNull
    public final LinearLayout frameEnterpriseNoticeContainer;

    @NonNull
    public final TextView tvEnterpriseNoticeTitle;

    @NonNull
    public final TextView tvEnterpriseNoticeContent;

    @NonNull
    public final RecyclerView rvEnterpriseNoticeAttachments;

    @NonNull
    public final FrameLayout flEnterpriseNoticeOfficial;

    /**
     * Stores the views as given, without any checks.
     */
    public ActivityEnterpriseNoticeDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ObservableScrollView svEnterpriseNotice, @NonNull LinearLayout frameEnterpriseNoticeContainer,
            @NonNull TextView tvEnterpriseNoticeTitle, @NonNull TextView tvEnterpriseNoticeContent,
            @NonNull RecyclerView rvEnterpriseNoticeAttachments, @NonNull FrameLayout flEnterpriseNoticeOfficial) {
        this.rootView = rootView;
        this.svEnterpriseNotice = svEnterpriseNotice;
        this.frameEnterpriseNoticeContainer = frameEnterpriseNoticeContainer;
        this.tvEnterpriseNoticeTitle = tvEnterpriseNoticeTitle;
        this.tvEnterpriseNoticeContent = tvEnterpriseNoticeContent;
        this.rvEnterpriseNoticeAttachments = rvEnterpriseNoticeAttachments;
        this.flEnterpriseNoticeOfficial = flEnterpriseNoticeOfficial;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the tree is not attached and its root's layout attributes
        // are not resolved against a parent.
        return bind(inflater.inflate(R.layout.activity_enterprise_notice_detail, null, false));
    }

    @NonNull
    public static ActivityEnterpriseNoticeDetailBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout or the cast throws. Each findViewById result is cast to
        // its parameter type, so a view of the wrong type under an id throws ClassCastException
        // here.
        return new ActivityEnterpriseNoticeDetailBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.sv_enterprise_notice),
                rootView.findViewById(R.id.frame_enterprise_notice_container),
                rootView.findViewById(R.id.tv_enterprise_notice_title),
                rootView.findViewById(R.id.tv_enterprise_notice_content),
                rootView.findViewById(R.id.rv_enterprise_notice_attachments),
                rootView.findViewById(R.id.fl_enterprise_notice_official));
    }
}
