package forum.comment.listeners;

import android.text.TextUtils;

import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.communityforum.utils.GenericDataHelper;
import com.taltevo.customsp.rest.forum.dto.AddCommentDTO;

public final class CommentActionListener implements BottomDialog.OnBottomDialogClickListener {
    public final CommentVOWrapper comment;
    public final ForumCommentPresent presenter;

    public CommentActionListener(CommentVOWrapper comment, ForumCommentPresent forumCommentPresent) {
        this.comment = comment;
        this.presenter = forumCommentPresent;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        if (item.id == 0) {
            comment.setSendStatus(CommentVOWrapper.SendStatus.PROCESSING);
            if (!TextUtils.isEmpty(comment.getCommentVO().getImgUri())) {
                Image image = new Image(comment.getCommentVO().getImgUri());
                presenter.upload("", image, comment.getLocalId());
            } else {
                AddCommentDTO commentDTO = new AddCommentDTO();
                commentDTO.setAppId(GenericDataHelper.getAppId());
                commentDTO.setCreateOrgId(GenericDataHelper.getCurrentOrgId());
                commentDTO.setCommunityId(GenericDataHelper.getCurrentCommunityId());
                commentDTO.setContent(comment.getCommentVO().getContent());
                commentDTO.setParentId(presenter.parentId);
                commentDTO.setPostsId(presenter.postsId);
                presenter.getForumHandler().addCommentRequest(commentDTO, comment.getLocalId());
            }
        } else if (item.id == 1) {
            presenter.commentList.remove(comment);
        }
        presenter.adapter.notifyDataSetChanged();
    }
}
