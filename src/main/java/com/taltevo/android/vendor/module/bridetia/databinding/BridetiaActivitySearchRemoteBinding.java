/*
 * Binds a LinearLayout-rooted remote search screen with a SearchView, a FrameLayout container, a
 * SmartRefreshLayout and a RecyclerView. bind checks each required child before building the
 * instance. The lookups run in a fixed order inside a labelled block, and the first null result
 * leaves the block so that id can be reported. The public constructor only stores views.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivitySearchRemoteBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the given views without any lookup; bind is the path that checks each one is non-null
     * first.
     */
    public BridetiaActivitySearchRemoteBinding(@NonNull LinearLayout root, @NonNull SearchView searchView,
            @NonNull FrameLayout container, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.searchView = searchView;
        this.container = container;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaActivitySearchRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivitySearchRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater so it happens at most once, below; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_activity_search_remote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivitySearchRemoteBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Breaking out of this block skips the return and falls through to the error path; getting
        // through all four checks returns the binding instead.
        missingId: {
            id = R.id.search_view;
            SearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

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

            // Reached only when all four lookups succeeded; the root cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new BridetiaActivitySearchRemoteBinding((LinearLayout) rootView, searchView, container,
                    smartRefreshLayout, recyclerView);
        }
        // Turns the numeric id into its resource name for the message; for example, if search_view
        // is found but container is not, id still holds R.id.container and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
