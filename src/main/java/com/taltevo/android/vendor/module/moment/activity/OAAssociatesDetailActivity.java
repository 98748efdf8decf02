/*
 * Shows one moment and its comments, and lets the user post a comment or reply to one.
 * actionActivity packs the ids and options into the intent. onCreate builds a command from them, a
 * header holding the moment text and a comment link, the comment holder and a comment input, then
 * requests the moment. When the moment arrives its text is filled in, the comment list loads and a
 * runnable handles scrolling. Sending posts a comment request whose result is added to the list
 * and closes the input dialog.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.view.MomentCommentHolder;
import com.taltevo.android.vendor.module.moment.view.MomentCommentInputView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.GetMomentRestResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentCommentRestResponse;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentRequest;
import com.taltevo.rest.RestResponseBase;

import app.moment.associates.listeners.CommentInputDismissListener;
import app.moment.associates.listeners.FocusEditRunnable;
import app.moment.associates.listeners.LoadMoreListener;
import app.moment.associates.listeners.ScrollToOffsetRunnable;

/**
 * A moment with its comments: more comments on asking, comment or reply (tap a comment); opened scrolled to the
 * comments (scroll type 1), or with the comment field open too (2).
 */
public class OAAssociatesDetailActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Intent keys shared by actionActivity and onCreate.
     */
    static final String KEY_MOMENT_ID = "momentId";
    static final String KEY_ORGANIZATION_ID = "organizationId";
    static final String KEY_FROM_CACHE = "fromCache";
    static final String KEY_APP_ID = "appId";
    static final String KEY_SCROLL_TYPE = "scrollType";
    /**
     * Ids onRestComplete switches on.
     */
    private static final int REQUEST_GET = 1;
    private static final int REQUEST_COMMENT = 2;

    public MomentCommentInputView commentInput;
    public MomentCommentHolder commentHolder;
    public TextView anchorView;
    public TextView contentView;
    public RecyclerView recyclerView;
    public int scrollType;
    public Dialog inputDialog;
    public MomentDTO moment;
    /**
     * Built once in onCreate and passed to the comment holder; sendComment takes only the moment
     * id from it.
     */
    private MomentCommand command;

    public static void actionActivity(Context context, long momentId, Long organizationId, boolean fromCache,
            Long appId, int scrollType) {
        Intent intent = new Intent(context, OAAssociatesDetailActivity.class);
        intent.putExtra(KEY_MOMENT_ID, momentId);
        // Organization and app ids go in as Long extras, possibly null, and are read back with
        // getSerializableExtra.
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_FROM_CACHE, fromCache);
        intent.putExtra(KEY_APP_ID, appId);
        intent.putExtra(KEY_SCROLL_TYPE, scrollType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oa_associates_association);
        // Defaults to 0 when absent.
        scrollType = getIntent().getIntExtra(KEY_SCROLL_TYPE, 0);
        command = new MomentCommand((Long) getIntent().getSerializableExtra(KEY_ORGANIZATION_ID),
                (Long) getIntent().getSerializableExtra(KEY_APP_ID));
        command.setMomentId(getIntent().getLongExtra(KEY_MOMENT_ID, 0));
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        contentView = new TextView(this);
        // Padding is in pixels, not density-independent units.
        contentView.setPadding(24, 24, 24, 24);
        anchorView = new TextView(this);
        anchorView.setPadding(24, 24, 24, 24);
        anchorView.setText(R.string.oa_associates_comment);
        // The header's comment link opens the input with whatever reply target commentParams still
        // holds.
        anchorView.setOnClickListener(v -> showCommentInput());
        header.addView(contentView);
        header.addView(anchorView);
        header.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        // The reply callback reads commentHolder and commentInput, which are both assigned by the
        // time a comment can be tapped, though commentInput is created after this line.
        commentHolder = new MomentCommentHolder(this, command, header, new LoadMoreListener(this), comment -> {
            // Marks the tapped comment as the parent of the next comment sent and puts its
            // author's name in the hint.
            commentHolder.commentParams.setParentCommentId(comment.getId());
            commentHolder.commentParams.setParentCommentName(comment.getCreatorNickName());
            commentInput.clearInput(getString(R.string.comment_reply_format, comment.getCreatorNickName()));
            showCommentInput();
        });
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentHolder.adapter);
        setContentView(recyclerView);
        commentInput = new MomentCommentInputView(this);
        commentInput.sendButton.setOnClickListener(v -> sendComment());
        MomentRequest request = new MomentRequest(this, command, MomentRequest.API_GET, GetMomentRestResponse.class);
        request.setId(REQUEST_GET);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /** The comment field, in a dialog at the bottom, with the cursor in it. */
    public void showCommentInput() {
        // The dialog is made once and reused, so its dismiss listener is attached only once.
        if (inputDialog == null) {
            inputDialog = new Dialog(this);
            inputDialog.setContentView(commentInput);
            inputDialog.setOnDismissListener(new CommentInputDismissListener(this));
        }
        inputDialog.show();
        // Posted so focusing the field runs after the dialog is shown.
        commentInput.post(new FocusEditRunnable(this));
    }

    private void sendComment() {
        String content = commentInput.getTextContent();
        if (content.isEmpty()) {
            ToastManager.showToastShort(this, R.string.forum_comment_empty);
            return;
        }
        // A separate command with null organization and app ids, carrying only the moment id, text
        // and parent comment id.
        MomentCommand send = new MomentCommand(null, null);
        send.setMomentId(command.getMomentId());
        send.setContent(content);
        send.setParentCommentId(commentHolder.commentParams.getParentCommentId());
        MomentRequest request = new MomentRequest(this, send, MomentRequest.API_ADD_COMMENT,
                MomentCommentRestResponse.class);
        request.setId(REQUEST_COMMENT);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == REQUEST_GET) {
            moment = ((GetMomentRestResponse) response).getResponse();
            // Shown as "creator: content".
            contentView.setText(moment.getCreatorName() + ": " + moment.getContent());
            // Comments load only after the moment itself has arrived.
            commentHolder.loadCommentList();
            // Posted so scrolling waits until the list has laid out the new content.
            recyclerView.post(new ScrollToOffsetRunnable(this, recyclerView));
        } else if (request.getId() == REQUEST_COMMENT) {
            // Adds the comment the server returns rather than the typed text.
            commentHolder.addComment(((MomentCommentRestResponse) response).getResponse());
            commentInput.clearInput(getString(R.string.write_comment_hint));
            // inputDialog is set here because the send button lives in commentInput, which is only
            // shown inside that dialog.
            inputDialog.dismiss();
        }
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
