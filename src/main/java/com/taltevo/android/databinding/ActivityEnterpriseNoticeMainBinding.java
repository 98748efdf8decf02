/*
 * Gives typed fields for the root and two views of the activity_enterprise_notice_main layout,
 * found by bind under the inflated root.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class ActivityEnterpriseNoticeMainBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView enterpriseNoticeContainer;

    @NonNull
    public final FrameLayout flEnterpriseNoticeOfficial;

    public ActivityEnterpriseNoticeMainBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView enterpriseNoticeContainer, @NonNull FrameLayout flEnterpriseNoticeOfficial) {
        this.rootView = rootView;
        this.enterpriseNoticeContainer = enterpriseNoticeContainer;
        this.flEnterpriseNoticeOfficial = flEnterpriseNoticeOfficial;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add getRoot() to a container itself.
        return bind(inflater.inflate(R.layout.activity_enterprise_notice_main, null, false));
    }

    @NonNull
    public static ActivityEnterpriseNoticeMainBinding bind(@NonNull View rootView) {
        // Lookups go unchecked straight into the constructor. An absent id gives a null field, a
        // wrong view type gives a ClassCastException, and a root that is not a FrameLayout fails
        // the cast.
        return new ActivityEnterpriseNoticeMainBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.enterprise_notice_container),
                rootView.findViewById(R.id.fl_enterprise_notice_official));
    }
}
