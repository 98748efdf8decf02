/*
 * Binds the views of the switch-all-community layout to typed fields. inflate builds the layout
 * without attaching it, adds it to the parent only when asked, then hands the root to bind. bind
 * looks up each child by id in a fixed order and wraps the search bar's view in its own binding.
 * If any lookup fails, bind throws, so a caller gets either a binding with every field set or an
 * exception.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;

public final class FragmentSwitchAllCommunityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout layoutList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IncludeSearchInputBarBinding searchInputBar;

    public FragmentSwitchAllCommunityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout layoutList,
            @NonNull RecyclerView recyclerView,
            @NonNull IncludeSearchInputBarBinding searchInputBar) {
        this.root = rootView;
        this.layoutList = layoutList;
        this.recyclerView = recyclerView;
        this.searchInputBar = searchInputBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSwitchAllCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the layout's own root comes back rather than the
        // parent; it is added by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_switch_all_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSwitchAllCommunityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break out of this block leaves it naming the view
        // that was missing, e.g. recycler_view when layout_list was found but the list was not.
        missingId: {
            id = R.id.layout_list;
            FrameLayout layoutList = rootView.findViewById(id);
            if (layoutList == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_input_bar;
            View searchInputBar_ = rootView.findViewById(id);
            if (searchInputBar_ == null) {
                break missingId;
            }
            IncludeSearchInputBarBinding searchInputBar = IncludeSearchInputBarBinding.bind(searchInputBar_);

            // The cast relies on the layout's root being a LinearLayout.
            return new FragmentSwitchAllCommunityBinding((LinearLayout) rootView, layoutList, recyclerView, searchInputBar);
        }
        // The exception message ends with the full resource name of the id that failed.
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
