/*
 * Binds the bridetia_fragment_remote layout, a FrameLayout root with a SmartRefreshLayout, a
 * RecyclerView and a search TextView. Its inflate method takes the parent and attach flag
 * explicitly and passes the inflated root to bind. bind resolves the three children in order and
 * returns a binding only if all are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentRemoteBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSearch;

    public BridetiaFragmentRemoteBinding(@NonNull FrameLayout root, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvSearch) {
        this.root = root;
        this.tvSearch = tvSearch;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; attaching is done by addView when requested,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_fragment_remote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentRemoteBinding bind(@NonNull View rootView) {
        int id;
        // Searches smart_refresh_layout, recycler_view and tv_search in that order, recording each
        // id first so that a break reports the right one. If only tv_search is absent, id is
        // R.id.tv_search at the break.
        missingId: {
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // The constructor takes its arguments in this same order; the cast throws
            // ClassCastException if the root is not a FrameLayout.
            return new BridetiaFragmentRemoteBinding((FrameLayout) rootView, smartRefreshLayout, recyclerView, tvSearch);
        }
        // Converts the recorded id to its full resource name so the message shows a readable name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
