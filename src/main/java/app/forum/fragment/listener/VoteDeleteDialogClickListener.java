package app.forum.fragment.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

public final class VoteDeleteDialogClickListener implements DialogInterface.OnClickListener {
    public final VoteDetailFragment fragment;

    public VoteDeleteDialogClickListener(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ForumHandler handler = fragment.getForumHandler();
        PostsVO post = fragment.post;
        handler.voteDelete(post == null ? null : post.getId());
    }
}
