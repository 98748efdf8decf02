/*
 * Handles the user's actions on one moment of a feed and keeps the local MomentDTO in step with
 * the server. bind must run before any action, since the request handlers, refreshComments and
 * isMine all read moment and momentId. Like, unlike and add-comment requests go out through send,
 * which tags each with an id constant; onRestComplete branches on that id to patch the moment,
 * write it to OAAssociatesCache under cacheKey and tell the OnMomentChangedListener. One comment
 * dialog is created lazily and reused, and commentParams supplies a reply's parent comment id
 * until a comment is accepted.
 */
package com.taltevo.android.vendor.module.moment.view;

import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAAssociatesCache;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.bean.CommentParams;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.officeauto.rest.enterprisemoment.MomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentCommentRestResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentRequest;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.CommentDTO;

import java.util.ArrayList;

import moment.operation.CommentItemClickListener;
import moment.operation.DeleteMomentClickListener;
import moment.operation.InputDismissListener;

/**
 * The operations on one moment of the feed: like (through the popup), comment or reply, delete the user's own
 * comment, delete the user's own moment. What the server answers goes back into the moment and its row.
 */
public class OperationBindView implements RestCallback {

    public interface OnMomentChangedListener {
        void onMomentChanged(MomentDTO moment);

        void onMomentDeleted(MomentDTO moment);
    }

    /**
     * Ids stamped on outgoing requests by send and matched in onRestComplete and
     * onRestStateChanged to tell the answers apart; they only need to differ from each other.
     */
    private static final int REQUEST_LIKE = 1;
    private static final int REQUEST_COMMENT = 2;
    private static final int REQUEST_DELETE = 3;

    public final Context context;
    public MomentDTO moment;
    public final CommentParams commentParams = new CommentParams();
    public final MomentCommentInputView inputView;
    public final InputMethodManager inputMethodManager;
    public final String cacheKey;
    public final Long appId;
    public Long momentId;
    public final Long organizationId;
    public final VerticalCommentWidget commentWidget;
    public final OAAssociatesOperationPopupWindow popupWindow;
    public Dialog inputDialog;
    private final OnMomentChangedListener listener;

    public OperationBindView(Context context, String cacheKey, Long organizationId, Long appId,
            VerticalCommentWidget commentWidget, OnMomentChangedListener listener) {
        this.context = context;
        this.cacheKey = cacheKey;
        this.organizationId = organizationId;
        this.appId = appId;
        this.commentWidget = commentWidget;
        this.listener = listener;
        inputView = new MomentCommentInputView(context);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        commentWidget.setOnItemClickListener(new CommentItemClickListener(this));
        inputView.sendButton.setOnClickListener(v -> sendComment());
        popupWindow = new OAAssociatesOperationPopupWindow(context, new OAAssociatesOperationPopupWindow.OnOperationListener() {
            @Override
            public void onLikeChanged(boolean liked) {
                MomentCommand command = new MomentCommand(organizationId, appId);
                // The anonymous listener reads the outer momentId field at call time, so a like
                // always targets the moment most recently passed to bind.
                command.setMomentId(momentId);
                // onRestComplete recovers the like-or-unlike choice from request.getApi() rather
                // than from the response.
                send(new MomentRequest(context, command, liked ? MomentRequest.API_LIKE : MomentRequest.API_UNLIKE,
                        RestResponseBase.class), REQUEST_LIKE);
            }

            @Override
            public void onComment() {
                showInputDialog();
            }
        });
    }

    public void bind(MomentDTO moment) {
        this.moment = moment;
        this.momentId = moment.getId();
        // false: binding only redraws the comment list and does not report a change to the feed.
        refreshComments(false);
    }

    private void send(RestRequestBase request, int id) {
        // The id must be set before the call is queued, because onRestComplete and
        // onRestStateChanged branch on it.
        request.setId(id);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    /** Asks whether to delete the moment. */
    public void confirmDelete() {
        new AlertDialog.Builder(context).setMessage(R.string.oa_associates_delete_moment)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new DeleteMomentClickListener(this))
                .show();
    }

    /** The comment field in a dialog (a reply when a comment was picked). */
    public void showInputDialog() {
        // Created on first use and kept, because inputView can have only one parent and setting it
        // as the content of a second dialog would fail.
        if (inputDialog == null) {
            inputDialog = new Dialog(context);
            inputDialog.setContentView(inputView);
            inputDialog.setOnDismissListener(new InputDismissListener(this));
        }
        inputDialog.show();
        // Focus is requested after show, so the edit text is attached to the visible dialog when
        // it takes focus.
        inputView.setFocusEdit();
    }

    private void sendComment() {
        // getTextContent trims, so input of only spaces counts as empty and is rejected with a
        // toast before any request is built.
        String content = inputView.getTextContent();
        if (content.isEmpty()) {
            ToastManager.showToastShort(context, R.string.forum_comment_empty);
            return;
        }
        MomentCommand command = new MomentCommand(organizationId, appId);
        command.setMomentId(momentId);
        command.setContent(content);
        // The parent id comes from commentParams, which is cleared after each accepted comment, so
        // a reply target does not carry over to the next comment.
        command.setParentCommentId(commentParams.getParentCommentId());
        send(new MomentRequest(context, command, MomentRequest.API_ADD_COMMENT, MomentCommentRestResponse.class),
                REQUEST_COMMENT);
    }

    /** Shows the moment's comments again; with notify, the feed hears the moment changed. */
    public void refreshComments(boolean notify) {
        // The moment's list is passed as is; a moment with null comments just leaves the widget
        // empty.
        commentWidget.setComments(moment.getComments());
        if (notify) {
            listener.onMomentChanged(moment);
        }
    }

    public void showProgress(String message) {
        if (context instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) context).showProgress(message);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == REQUEST_DELETE) {
            listener.onMomentDeleted(moment);
        } else if (request.getId() == REQUEST_LIKE) {
            boolean liked = request.getApi().endsWith(MomentRequest.API_LIKE);
            // The like count is worked out locally instead of refetched: null counts as 0 and the
            // result is floored at 0, so unliking at count 0 leaves 0 and liking at count 4 gives
            // 5.
            int count = moment.getLikeCount() == null ? 0 : moment.getLikeCount();
            moment.setLikeFlag(liked ? (byte) 1 : (byte) 0);
            moment.setLikeCount(Math.max(0, count + (liked ? 1 : -1)));
            // The cache is written before listeners hear of the change, so a reload from the cache
            // under cacheKey already sees the new like state.
            OAAssociatesCache.update(context, moment, cacheKey);
            listener.onMomentChanged(moment);
        } else if (request.getId() == REQUEST_COMMENT) {
            CommentDTO comment = ((MomentCommentRestResponse) response).getResponse();
            // A moment with no comment list gets a fresh one so the new comment can be appended; a
            // null comment count is treated as 0, so the first comment sets it to 1.
            if (moment.getComments() == null) {
                moment.setComments(new ArrayList<>());
            }
            moment.getComments().add(comment);
            moment.setCommentCount((moment.getCommentCount() == null ? 0 : moment.getCommentCount()) + 1);
            // After success the field is emptied with the plain hint restored, the reply target
            // cleared and the dialog closed, so the next comment starts as a top-level one.
            inputView.clearInput(context.getString(R.string.write_comment_hint));
            commentParams.clearParentComment();
            inputDialog.dismiss();
            OAAssociatesCache.update(context, moment, cacheKey);
            // true, unlike bind, so the feed is told the moment changed.
            refreshComments(true);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the delete request drives the activity's progress indicator here: any state other
        // than RUNNING hides it.
        if (request.getId() == REQUEST_DELETE && state != RestRequestBase.RestState.RUNNING
                && context instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) context).hideProgress();
        }
    }

    /** Whether the user wrote the moment. */
    public boolean isMine() {
        return moment.getCreatorUid() != null && moment.getCreatorUid() == UserInfoCache.getUid();
    }
}
