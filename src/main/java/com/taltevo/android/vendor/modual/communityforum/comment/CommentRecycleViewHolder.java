package com.taltevo.android.vendor.modual.communityforum.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The last row of a comment list while more comments can be loaded: a tap loads them. */
public class CommentRecycleViewHolder extends RecyclerView.ViewHolder {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public CommentRecycleViewHolder(@NonNull TextView view, OnLoadMoreListener listener) {
        super(view);
        view.setOnClickListener(v -> listener.onLoadMore());
    }

    public TextView getTextView() {
        return (TextView) itemView;
    }

    public View getView() {
        return itemView;
    }
}
