/*
 * Holds typed references to the views of the bridetia_fragment_ic_card_auth layout: a FrameLayout
 * root, a SmartRefreshLayout and a RecyclerView. Both inflate overloads inflate that layout and
 * pass the result to bind. bind looks up each child by id and builds the binding, or throws an
 * exception naming the first id it could not find.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaFragmentIcCardAuthBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public BridetiaFragmentIcCardAuthBinding(@NonNull FrameLayout root, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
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
    public static BridetiaFragmentIcCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and stays detached; the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaFragmentIcCardAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params; attaching
        // happens below. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bridetia_fragment_ic_card_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaFragmentIcCardAuthBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before searching, so a break leaves id naming the absent
        // view. The search order is smart_refresh_layout, then recycler_view.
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

            // The cast throws ClassCastException if rootView is not a FrameLayout, even when both
            // children were found.
            return new BridetiaFragmentIcCardAuthBinding((FrameLayout) rootView, smartRefreshLayout, recyclerView);
        }
        // getResourceName returns the full name, in the form package:id/recycler_view, and that
        // name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
