/*
 * Holds typed references to the views of a layout rooted in a CoordinatorLayout that contains an
 * app bar, a swipe-to-refresh container and a RecyclerView. The inflate overloads build the view
 * tree and pass it to bind. bind casts the root, looks up the three children by id and hands
 * everything to the constructor, and getRoot later returns that same root.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityMyKeyBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the four views it is given; every lookup happens in bind, so a caller using this
     * constructor directly supplies the views itself.
     */
    public BridetiaActivityMyKeyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityMyKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityMyKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from it
        // without adding the view; when attachToParent is true the view is added just below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.bridetia_activity_my_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityMyKeyBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a CoordinatorLayout; each child is
        // searched for by id anywhere beneath the root.
        return new BridetiaActivityMyKeyBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.app_bar_layout),
                rootView.findViewById(R.id.swipe_refresh_layout),
                rootView.findViewById(R.id.recycler_view));
    }
}
