/*
 * Binds the fragment_community_forum layout: a LinearLayout root holding a list-filter include, a
 * RecyclerView and a Toolbar. inflate creates the tree and hands its root to bind. bind finds each
 * child by id in that order and wraps the include's view in its own IncludeForumListFilterBinding.
 * An id that can't be found ends binding with a NullPointerException that names it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentCommunityForumBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * A nested binding rather than a view; its root and its three text views come from
     * IncludeForumListFilterBinding.bind.
     */
    @NonNull
    public final IncludeForumListFilterBinding includeListFilter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public FragmentCommunityForumBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeForumListFilterBinding includeListFilter,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.root = rootView;
        this.includeListFilter = includeListFilter;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so that the view is added to parent at most once, by the
        // addView call below and only on request.
        View root = inflater.inflate(R.layout.fragment_community_forum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityForumBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.include_list_filter;
            View includeListFilter_ = rootView.findViewById(id);
            if (includeListFilter_ == null) {
                break missingId;
            }
            // Runs before the remaining lookups. A child missing inside the include throws from
            // the nested bind with that child's name, not include_list_filter.
            IncludeForumListFilterBinding includeListFilter = IncludeForumListFilterBinding.bind(includeListFilter_);

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentCommunityForumBinding((LinearLayout) rootView, includeListFilter, recyclerView, toolbar);
        }
        // id still holds the lookup that failed, e.g. R.id.toolbar when only the toolbar is
        // absent, and getResourceName turns it into the readable name carried by the exception.
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
