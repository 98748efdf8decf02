/*
 * Keeps a post's comments in commentList and shows them through its own adapter. Position 0 holds
 * the header view, then comes one text row per comment, then a load-more row while another page
 * exists. Requests go out through the ForumHandler given at construction; the owner passes each
 * reply to onComplete and each failed send to onSendFailed, and these update the list, count and
 * paging anchor before redrawing. The user's own comments get a nonzero local id and are put at
 * the top as PROCESSING, then replaced by the server's copy, with local id 0, once the add reply
 * arrives. Tapping a comment offers resend or drop, delete, or report, depending on its state and
 * creator.
 */
package com.taltevo.android.vendor.modual.communityforum.comment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.rest.forum.ForumPostsRequest;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.customsp.rest.forum.AddCommentRestResponse;
import com.taltevo.customsp.rest.forum.ListCommentsRestResponse;
import com.taltevo.customsp.rest.forum.PostsIdCommand;
import com.taltevo.customsp.rest.forum.dto.AddCommentDTO;
import com.taltevo.customsp.rest.forum.vo.CommentVO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import forum.comment.listeners.CommentActionListener;
import forum.comment.listeners.DeleteCommentListener;
import forum.comment.listeners.ReportCommentListener;

/**
 * The comments of a post under its header: loaded page by page, written (shown at once, then sent; a failed one can
 * be resent or dropped), deleted by their author, reported by the others.
 */
public class ForumCommentPresent {

    /**
     * View types of the adapter rows, chosen by position in getItemViewType.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COMMENT = 1;
    private static final int TYPE_MORE = 2;

    public final Activity activity;
    private final ForumHandler forumHandler;
    public long postsId;
    /**
     * Parent id copied into every comment this object sends. It is left null unless set from
     * outside.
     */
    public Long parentId;
    public final List<CommentVOWrapper> commentList = new ArrayList<>();
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final View headerView;
    private final CommentRecycleViewHolder.OnLoadMoreListener loadMoreListener;
    /**
     * Anchor of the next page, taken from the last list reply. It is null before the first load,
     * so loadCommentList then asks for the first page. It is null again after the last page, when
     * hasMore hides the load-more row.
     */
    private Long pageAnchor;
    private boolean hasMore;
    /**
     * Total given by the server when present, otherwise the number of rows loaded. Each add reply
     * adds one, and each delete reply subtracts one for every row it removes.
     */
    private long commentCount;
    /**
     * Starts at 1 because local id 0 marks comments that came from the server; each sent comment
     * takes the next value.
     */
    private long nextLocalId = 1;

    public ForumCommentPresent(Activity activity, ForumHandler forumHandler, long postsId, View headerView,
            CommentRecycleViewHolder.OnLoadMoreListener loadMoreListener) {
        this.activity = activity;
        this.forumHandler = forumHandler;
        this.postsId = postsId;
        this.headerView = headerView;
        this.loadMoreListener = loadMoreListener;
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // For example, with 3 comments and hasMore true, position 0 is the header,
                // positions 1 to 3 are comments and position 4 is the load-more row.
                return position == 0 ? TYPE_HEADER : position <= commentList.size() ? TYPE_COMMENT : TYPE_MORE;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == TYPE_HEADER) {
                    // The same header view instance backs the single header row.
                    return new RecyclerView.ViewHolder(ForumCommentPresent.this.headerView) {
                    };
                }
                TextView row = new TextView(parent.getContext());
                // Padding is in pixels.
                row.setPadding(24, 24, 24, 24);
                if (viewType == TYPE_MORE) {
                    row.setText(R.string.forum_comment_load_more);
                    return new CommentRecycleViewHolder(row, ForumCommentPresent.this.loadMoreListener);
                }
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Header and load-more rows are fully set up in onCreateViewHolder, so binding
                // leaves them alone.
                if (getItemViewType(position) != TYPE_COMMENT) {
                    return;
                }
                // Minus one because row 0 is the header.
                CommentVOWrapper comment = commentList.get(position - 1);
                TextView row = (TextView) holder.itemView;
                // A failed comment shows its text inside the forum_comment_failed string, so the
                // user can tell which row to tap for resend or drop.
                row.setText(comment.getSendStatus() == CommentVOWrapper.SendStatus.FAILED
                        ? activity.getString(R.string.forum_comment_failed, comment.getCommentVO().getContent())
                        : comment.getCommentVO().getContent());
                row.setOnClickListener(v -> onCommentClick(comment));
            }

            @Override
            public int getItemCount() {
                // One header row, one row per comment, plus the load-more row only while hasMore
                // is true.
                return 1 + commentList.size() + (hasMore ? 1 : 0);
            }
        };
    }

    public ForumHandler getForumHandler() {
        return forumHandler;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** Loads the next page of comments (the first one before any). */
    public void loadCommentList() {
        forumHandler.listComments(postsId, pageAnchor);
    }

    /** Shows the user's comment at once and sends it; an empty one is refused. */
    public boolean sendComment(String content) {
        // Null or blank content shows a toast and returns false, and nothing is added or sent.
        if (content == null || content.trim().isEmpty()) {
            ToastManager.showToastShort(activity, R.string.forum_comment_empty);
            return false;
        }
        CommentVO vo = new CommentVO();
        vo.setContent(content);
        vo.setCreatorUid(UserInfoCache.getUid());
        CommentVOWrapper comment = new CommentVOWrapper(vo, nextLocalId++);
        comment.setSendStatus(CommentVOWrapper.SendStatus.PROCESSING);
        // New comments go to index 0, while loaded pages are appended at the end.
        commentList.add(0, comment);
        adapter.notifyDataSetChanged();
        // The local id travels with the request so that the add reply in onComplete can find this
        // row again.
        forumHandler.addCommentRequest(newComment(content, null), comment.getLocalId());
        return true;
    }

    /**
     * imgUri is null for a text-only comment. parentId and postsId are read from the fields at the
     * moment of sending.
     */
    private AddCommentDTO newComment(String content, String imgUri) {
        AddCommentDTO dto = new AddCommentDTO();
        dto.setAppId(GenericDataHelper.getAppId());
        dto.setCreateOrgId(GenericDataHelper.getCurrentOrgId());
        dto.setCommunityId(GenericDataHelper.getCurrentCommunityId());
        dto.setContent(content);
        dto.setImgUri(imgUri);
        dto.setParentId(parentId);
        dto.setPostsId(postsId);
        return dto;
    }

    /** Uploads a comment's picture, then sends the comment with it. */
    public void upload(String content, Image image, long localId) {
        // The comment is sent only after the upload succeeds, with the uploaded uri attached. A
        // failed upload marks the row with this local id as failed, just like a failed send. No
        // row is added here, so the caller must already have one with localId.
        UploadRequest request = new UploadRequest(activity, image.urlPath, new UploadRestCallback() {
            @Override
            public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
                forumHandler.addCommentRequest(newComment(content, response.getResponse().getUri()), localId);
            }

            @Override
            public void onUploadFailed(UploadRequest request, String errorDescription) {
                onSendFailed(localId);
            }
        });
        request.setNeedCompress(image.needCompress);
        request.call();
    }

    private void onCommentClick(CommentVOWrapper comment) {
        // Order matters. A failed comment offers resend or drop first. A comment without a server
        // id, still being sent, gets no menu. The creator may delete the comment, and anyone else
        // may report it.
        if (comment.getSendStatus() == CommentVOWrapper.SendStatus.FAILED) {
            List<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(0, activity.getString(R.string.forum_comment_resend)));
            items.add(new BottomDialogItem(1, activity.getString(R.string.forum_comment_drop)));
            new BottomDialog(activity, items, new CommentActionListener(comment, this)).show();
        } else if (comment.getCommentVO().getId() == null) {
            return;
        } else if (comment.getCommentVO().getCreatorUid() != null
                && comment.getCommentVO().getCreatorUid() == UserInfoCache.getUid()) {
            // This branch is reached only when the creator uid is known and matches the current
            // user's uid. The delete listener receives the comment's server id.
            List<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(0, activity.getString(R.string.forum_comment_delete), BottomDialogItem.STYLE_WARNING));
            new BottomDialog(activity, items, new DeleteCommentListener(this, comment.getCommentVO().getId())).show();
        } else {
            new AlertDialog.Builder(activity).setMessage(R.string.forum_comment_report)
                    .setNegativeButton(R.string.button_cancel, null)
                    .setPositiveButton(R.string.button_confirm, new ReportCommentListener(activity, comment))
                    .show();
        }
    }

    /** The reply to one of the comment requests. */
    public void onComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == ForumHandler.REQUEST_LIST_COMMENTS) {
            ListCommentsRestResponse.Page page = ((ListCommentsRestResponse) response).getResponse();
            // Only a request without an anchor is a first-page load. Later pages are appended
            // below the rows already shown.
            if (((PostsIdCommand) request.getCommand()).getPageAnchor() == null) {
                // the first page replaces what was loaded; the user's comments still being sent (or failed) stay
                Iterator<CommentVOWrapper> loaded = commentList.iterator();
                while (loaded.hasNext()) {
                    if (loaded.next().getLocalId() == 0) {
                        loaded.remove();
                    }
                }
            }
            // A page without comments still updates the anchor, hasMore and the count.
            if (page.getComments() != null) {
                for (CommentVO vo : page.getComments()) {
                    commentList.add(new CommentVOWrapper(vo, 0));
                }
            }
            pageAnchor = page.getNextPageAnchor();
            hasMore = pageAnchor != null;
            // Without a total in the reply, the count falls back to commentList.size(), which also
            // includes the user's pending or failed rows.
            commentCount = page.getTotal() == null ? commentList.size() : page.getTotal();
        } else if (request.getId() == ForumHandler.REQUEST_ADD_COMMENT) {
            long localId = ((ForumPostsRequest) request).localId;
            CommentVO sent = ((AddCommentRestResponse) response).getResponse();
            for (int i = 0; i < commentList.size(); i++) {
                if (commentList.get(i).getLocalId() == localId) {
                    // The pending row is replaced by the server's copy with local id 0. This drops
                    // the PROCESSING state and lets a later first-page reload remove the row.
                    commentList.set(i, new CommentVOWrapper(sent, 0));
                }
            }
            commentCount++;
        } else if (request.getId() == ForumHandler.REQUEST_DELETE_COMMENT) {
            // The deleted id is read back from the request's command rather than from the reply.
            // Every row with that id is removed, and each removal lowers the count by one.
            Long commentId = ((PostsIdCommand) request.getCommand()).getCommentId();
            Iterator<CommentVOWrapper> it = commentList.iterator();
            while (it.hasNext()) {
                if (commentId.equals(it.next().getCommentVO().getId())) {
                    it.remove();
                    commentCount--;
                }
            }
        }
        // Every reply, whatever its id, ends with a full redraw.
        adapter.notifyDataSetChanged();
    }

    /** A comment could not be sent: it stays in the list, marked, to be resent or dropped. */
    public void onSendFailed(long localId) {
        // Every row with this local id is marked failed and kept in the list, so its menu can
        // offer resend or drop.
        for (CommentVOWrapper comment : commentList) {
            if (comment.getLocalId() == localId) {
                comment.setSendStatus(CommentVOWrapper.SendStatus.FAILED);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
