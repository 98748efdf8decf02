package app.forum.fragment.listener;

import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

public final class DynamicDeleteClickListener implements DialogInterface.OnClickListener {

    public final DynamicDetailFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DynamicDetailFragment this_ = this.fragment;
        DynamicDetailFragment.Companion unused = DynamicDetailFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        ForumHandler forumHandler = this_.getForumHandler();
        PostsVO postsVO = this_.post;
        Long l = null;
        if (postsVO != null) {
            l = postsVO.getId();
        }
        forumHandler.dynamicDelete(l);
    }

    public DynamicDeleteClickListener(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }
}
