/*
 * Wraps the bridetia_fragment_bluetooth layout, whose root must be a FrameLayout, and exposes its
 * pull-to-refresh container and its list as final fields. inflate creates the view tree and passes
 * the new root to bind, and bind can also be called on a root inflated elsewhere. bind finds each
 * required child by id. When one is absent it throws a NullPointerException carrying that id's
 * resource name rather than returning a partly filled binding.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentBluetoothBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public BridetiaFragmentBluetoothBinding(@NonNull FrameLayout root, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BridetiaFragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root, which bind needs, rather
        // than the parent. Passing parent still lets the root get layout params from it. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.bridetia_fragment_bluetooth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentBluetoothBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being looked up, so a break leaves it on the failing view. With the
        // refresh layout present but no recycler_view, the message names recycler_view.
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

            // The cast throws ClassCastException if the given root is not a FrameLayout.
            return new BridetiaFragmentBluetoothBinding((FrameLayout) rootView, smartRefreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
