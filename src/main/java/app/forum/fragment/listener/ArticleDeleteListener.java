package app.forum.fragment.listener;

import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleDeleteListener implements DialogInterface.OnClickListener {
    public final ArticleDetailFragment fragment;

    public ArticleDeleteListener(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        ForumHandler forumHandler = fragment.getForumHandler();
        PostsVO postsVO = fragment.postsVO;
        forumHandler.dynamicDelete(postsVO == null ? null : postsVO.getId());
    }
}
