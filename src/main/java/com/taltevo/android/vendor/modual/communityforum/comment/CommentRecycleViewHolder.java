package com.taltevo.android.vendor.modual.communityforum.comment;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The last row of a forum post's comment list while more comments can be loaded: the comment lists' own load-more
 * row, under the listener type that the forum's screens implement.
 */
public class CommentRecycleViewHolder extends com.taltevo.android.comment.CommentRecycleViewHolder {

    public interface OnLoadMoreListener extends com.taltevo.android.comment.CommentRecycleViewHolder.OnLoadMoreListener {
    }

    public CommentRecycleViewHolder(@NonNull TextView view, OnLoadMoreListener listener) {
        super(view, listener);
    }
}
