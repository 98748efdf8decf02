package moment.operation;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;
import com.taltevo.android.vendor.module.moment.view.VerticalCommentWidget;
import com.taltevo.rest.comment.CommentDTO;

import java.util.ArrayList;
import java.util.List;

public final class CommentItemClickListener implements VerticalCommentWidget.OnItemClickListener {
    public final OperationBindView bindView;

    public CommentItemClickListener(OperationBindView bindView) {
        this.bindView = bindView;
    }

    @Override // com.taltevo.android.vendor.module.moment.view.VerticalCommentWidget.OnItemClickListener
    public final void onItemClick(int i) {
        List<CommentDTO> comments = bindView.moment.getComments();
        String ownerToken = bindView.moment.getOwnerToken();
        CommentDTO comment = comments.get(i);
        Long creatorUid = comment.getCreatorUid();
        Long commentId = comment.getId();
        if (creatorUid.longValue() != UserInfoCache.getUid()) {
            // Another user's comment: reply to it
            bindView.showInputDialog();
            String nickName;
            if (comment.getCreatorNickName() == null) {
                nickName = "";
            } else {
                nickName = comment.getCreatorNickName();
            }
            bindView.commentParams.setParentCommentId(commentId);
            bindView.commentParams.setParentCommentName(nickName);
            bindView.inputView.clearInput(bindView.context.getString(R.string.comment_reply_format, nickName));
            bindView.inputView.clearPreviewImg();
            bindView.inputMethodManager.toggleSoftInput(0, 2);
        } else {
            // Own comment: offer to delete it
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(0, R.string.delete_comment, 1));
            new BottomDialog(bindView.context, items, new DeleteCommentClickListener(bindView, commentId, ownerToken, comments, comment)).show();
        }
    }
}
