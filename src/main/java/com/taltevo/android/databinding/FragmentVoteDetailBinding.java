/*
 * Holds the views of the fragment_vote_detail layout: a FrameLayout root with an input view, a
 * RecyclerView, a top View and two TextViews. Both entry points end in bind, which resolves the
 * five ids in a fixed order. Success yields a binding with every field set; the first id that is
 * absent stops binding with a NullPointerException naming it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;

public final class FragmentVoteDetailBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ForumInputView inputView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvMore;

    public FragmentVoteDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ForumInputView inputView,
            @NonNull RecyclerView recyclerView,
            @NonNull View topView,
            @NonNull TextView tvComment,
            @NonNull TextView tvMore) {
        this.root = rootView;
        this.inputView = inputView;
        this.recyclerView = recyclerView;
        this.topView = topView;
        this.tvComment = tvComment;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation; attach stays false so the view is
        // added only by the addView below.
        View root = inflater.inflate(R.layout.fragment_vote_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoteDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Setting id before the lookup lets the code after the labelled block report exactly
            // which view was absent.
            id = R.id.input_view;
            ForumInputView inputView = rootView.findViewById(id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // Only reachable when every lookup found its view; the root itself must be a
            // FrameLayout or the cast throws ClassCastException.
            return new FragmentVoteDetailBinding((FrameLayout) rootView, inputView, recyclerView, topView, tvComment, tvMore);
        }
        // For an absent tv_more, id is R.id.tv_more here, so the message ends with that view's
        // full resource name after StringFog.decrypt's result.
        String missingId = StringFog.decrypt("") + rootView.getResources().getResourceName(id);
        throw new NullPointerException(missingId);
    }
}
