package moment.operation;

import com.taltevo.android.cache.OAAssociatesCache;
import com.taltevo.android.comment.CommentRequestManager;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;
import com.taltevo.rest.comment.CommentDTO;

import java.util.List;

public final class DeleteCommentClickListener implements BottomDialog.OnBottomDialogClickListener {
    public final OperationBindView bindView;
    public final Long commentId;
    public final String ownerToken;
    public final List comments;
    public final CommentDTO comment;

    public DeleteCommentClickListener(OperationBindView bindView, Long commentId, String ownerToken, List comments, CommentDTO comment) {
        this.bindView = bindView;
        this.commentId = commentId;
        this.ownerToken = ownerToken;
        this.comments = comments;
        this.comment = comment;
    }

    @Override // com.taltevo.android.sdk.widget.dialog.BottomDialog.OnBottomDialogClickListener
    public final void onClick(BottomDialogItem bottomDialogItem) {
        if (bottomDialogItem.id == 0) {
            CommentRequestManager.deleteCommentRequest(bindView.context, commentId, ownerToken, null);
            comments.remove(comment);
            int count = bindView.moment.getCommentCount() == null ? 0 : bindView.moment.getCommentCount().intValue();
            bindView.moment.setCommentCount(count - 1);
            OAAssociatesCache.update(bindView.context, bindView.moment, bindView.cacheKey);
            bindView.refreshComments(true);
        }
    }
}
