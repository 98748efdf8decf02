/*
 * Gives typed fields for the views of the fragment_account layout. inflate builds the tree, and
 * bind checks five ids under its root in a fixed order and hands them to the constructor. A
 * returned binding has every field set; an absent id instead ends in a NullPointerException that
 * names it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentAccountBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final FrameLayout layoutNickInfoContainer;

    @NonNull
    public final FrameLayout layoutBlockListContainer;

    @NonNull
    public final FrameLayout layoutGroupListContainer;

    /**
     * Typed by the SmartRefreshLayout library class, so the view under smart_refresh_layout must
     * be of that class.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentAccountBinding(@NonNull FrameLayout root, @NonNull LinearLayout layoutContent,
            @NonNull FrameLayout layoutNickInfoContainer, @NonNull FrameLayout layoutBlockListContainer,
            @NonNull FrameLayout layoutGroupListContainer, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.root = root;
        this.layoutContent = layoutContent;
        this.layoutNickInfoContainer = layoutNickInfoContainer;
        this.layoutBlockListContainer = layoutBlockListContainer;
        this.layoutGroupListContainer = layoutGroupListContainer;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the tree is attached below, by hand, when
        // asked.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it holding the first absent id and later
        // ids are not looked up. For example, an absent layout_block_list_container stops the
        // search before layout_group_list_container.
        missingId: {
            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_nick_info_container;
            FrameLayout layoutNickInfoContainer = rootView.findViewById(id);
            if (layoutNickInfoContainer == null) {
                break missingId;
            }

            id = R.id.layout_block_list_container;
            FrameLayout layoutBlockListContainer = rootView.findViewById(id);
            if (layoutBlockListContainer == null) {
                break missingId;
            }

            id = R.id.layout_group_list_container;
            FrameLayout layoutGroupListContainer = rootView.findViewById(id);
            if (layoutGroupListContainer == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            // A view under this id that is not a SmartRefreshLayout throws ClassCastException here
            // rather than taking the null branch.
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a tree whose root is another type fails here
            // even after all five ids were found.
            return new FragmentAccountBinding((FrameLayout) rootView, layoutContent, layoutNickInfoContainer,
                    layoutBlockListContainer, layoutGroupListContainer, smartRefreshLayout);
        }
        // Reached only by a break. The message carries the resource name of id in
        // package:type/entry form.
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
