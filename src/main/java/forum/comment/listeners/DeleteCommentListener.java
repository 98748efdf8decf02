package forum.comment.listeners;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentListener implements BottomDialog.OnBottomDialogClickListener {
    public final ForumCommentPresent presenter;
    public final Long commentId;

    public DeleteCommentListener(ForumCommentPresent forumCommentPresent, Long commentId) {
        this.presenter = forumCommentPresent;
        this.commentId = commentId;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        if (item.id == 0) {
            ForumHandler forumHandler = presenter.getForumHandler();
            long postsId = this.presenter.postsId;
            Intrinsics.checkNotNull(this.commentId);
            forumHandler.deleteCommentRequest(postsId, this.commentId);
        }
    }
}
