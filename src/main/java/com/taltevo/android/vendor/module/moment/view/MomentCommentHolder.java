/*
 * Builds its own adapter over a shared header view, the comments loaded so far, and a load-more
 * row shown while more pages exist. loadCommentList sends the list request with the anchor from
 * the last reply; onRestComplete appends that page, stores its next anchor and redraws, so each
 * call fetches the page after the ones shown. addComment appends one comment locally, and
 * commentParams holds the comment a reply targets until clearParentComment.
 */
package com.taltevo.android.vendor.module.moment.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.bean.CommentParams;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentCommentsRestResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.CommentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a moment's detail under its header, page by page (the last row loads more); a tap on a comment
 * makes it the one the next comment replies to.
 */
public class MomentCommentHolder implements RestCallback {

    public interface OnCommentClickListener {
        void onCommentClick(CommentDTO comment);
    }

    private final Context context;
    /**
     * One command object is reused for every page; only its anchor changes between calls.
     */
    private final MomentCommand command;
    /**
     * Public and live; the adapter reads it on every bind.
     */
    public final List<CommentDTO> comments = new ArrayList<>();
    public final CommentParams commentParams = new CommentParams();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final View headerView;
    /**
     * Null before the first page and after the last one, so a first call asks for the start of the
     * list.
     */
    private Long pageAnchor;
    /**
     * Decides whether the load-more row exists; it stays false until a reply brings a next anchor.
     */
    private boolean hasMore;

    public MomentCommentHolder(Context context, MomentCommand command, View headerView,
            CommentRecycleViewHolder.OnLoadMoreListener loadMoreListener, OnCommentClickListener clickListener) {
        this.context = context;
        this.command = command;
        this.headerView = headerView;
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Position 0 is the header, positions 1 to comments.size() are comments, and
                // anything after is the load-more row; with 3 comments and more pages there are 5
                // rows, and position 4 loads more.
                return position == 0 ? 0 : position <= comments.size() ? 1 : 2;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 0) {
                    // Always wraps the same header view passed in at construction.
                    return new RecyclerView.ViewHolder(MomentCommentHolder.this.headerView) {
                    };
                }
                TextView row = new TextView(parent.getContext());
                row.setPadding(24, 24, 24, 24);
                if (viewType == 2) {
                    row.setText(R.string.forum_comment_load_more);
                    return new CommentRecycleViewHolder(row, loadMoreListener);
                }
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (getItemViewType(position) == 1) {
                    // Shifted by one for the header row.
                    CommentDTO comment = comments.get(position - 1);
                    ((TextView) holder.itemView).setText(comment.getCreatorNickName() + ": " + comment.getContent());
                    // Reset on each bind so that a recycled row reports its current comment.
                    holder.itemView.setOnClickListener(v -> clickListener.onCommentClick(comment));
                }
            }

            @Override
            public int getItemCount() {
                return 1 + comments.size() + (hasMore ? 1 : 0);
            }
        };
    }

    /** Loads the next page of comments (the first one before any). */
    public void loadCommentList() {
        command.setPageAnchor(pageAnchor);
        MomentRequest request = new MomentRequest(context, command, MomentRequest.API_LIST_COMMENTS,
                ListMomentCommentsRestResponse.class);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    /**
     * Appends after the loaded comments without a request, then redraws the whole list.
     */
    public void addComment(CommentDTO comment) {
        comments.add(comment);
        adapter.notifyDataSetChanged();
    }

    public void clearParentComment() {
        commentParams.clearParentComment();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListMomentCommentsRestResponse.Page page = ((ListMomentCommentsRestResponse) response).getResponse();
        // A page without a comment list adds nothing but still moves the anchor.
        if (page.getComments() != null) {
            comments.addAll(page.getComments());
        }
        pageAnchor = page.getNextPageAnchor();
        // A null next anchor drops the load-more row.
        hasMore = pageAnchor != null;
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
