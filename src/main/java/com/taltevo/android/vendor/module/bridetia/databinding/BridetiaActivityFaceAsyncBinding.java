/*
 * Binds the layout bridetia_activity_face_async, a pull-to-refresh layout wrapping a recycler view
 * under a FrameLayout root. There is only the three-argument inflate, so callers pass a parent or
 * null together with the attach flag. It ends in bind, which throws if either child is absent, so
 * a returned binding always has both fields set.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaActivityFaceAsyncBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public BridetiaActivityFaceAsyncBinding(@NonNull FrameLayout root, @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflated with attachToRoot false so a given parent only lends layout parameters; with
     * attachToParent true the root is added to parent, so parent must then be non-null.
     */
    @NonNull
    public static BridetiaActivityFaceAsyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_face_async, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityFaceAsyncBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks to the throw with id still holding the sought ID; if smart_refresh_layout
        // is absent, recycler_view is never looked up and the message names smart_refresh_layout.
        missingId: {
            id = R.id.smart_refresh_layout;
            com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Unlike most bindings here the root is a FrameLayout, and the cast throws
            // ClassCastException for anything else.
            return new BridetiaActivityFaceAsyncBinding((FrameLayout) rootView, smartRefreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
