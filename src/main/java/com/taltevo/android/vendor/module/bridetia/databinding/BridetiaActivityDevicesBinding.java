/*
 * Binds the layout bridetia_activity_devices: a search bar, a frame container, a pull-to-refresh
 * layout and a recycler view under a LinearLayout root. Inflating goes through bind, which checks
 * the four child IDs in a fixed order and throws on the first one not found, so callers get a
 * complete binding or an exception. The search bar is held as its own nested binding, reached
 * through this object, rather than as a plain view.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityDevicesBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Wraps the view with ID search_bar; its inner views are reached through this nested binding.
     */
    @NonNull
    public final BridetiaLayoutSearchBarBinding searchBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public BridetiaActivityDevicesBinding(@NonNull LinearLayout root, @NonNull BridetiaLayoutSearchBarBinding searchBar, @NonNull FrameLayout container, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.searchBar = searchBar;
        this.container = container;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching, so the root carries no parent layout parameters.
     */
    @NonNull
    public static BridetiaActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false during inflation so a given parent only supplies layout parameters;
     * attachToParent true with a null parent ends in a NullPointerException at addView.
     */
    @NonNull
    public static BridetiaActivityDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityDevicesBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks is search_bar, container, smart_refresh_layout, recycler_view; if both
        // container and recycler_view are absent, the message names container, the first one
        // reached.
        missingId: {
            id = R.id.search_bar;
            // Kept as a plain View here and turned into the nested binding only after all four
            // lookups succeed.
            View searchBar = rootView.findViewById(id);
            if (searchBar == null) {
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

            // Casting rootView throws ClassCastException unless it is a LinearLayout.
            return new BridetiaActivityDevicesBinding((LinearLayout) rootView, BridetiaLayoutSearchBarBinding.bind(searchBar), container, smartRefreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
