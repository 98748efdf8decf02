package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class ForumLoadMoreListener implements OnLoadMoreListener {
    public final MyForumFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout layout) {
        MyForumFragment this_ = this.fragment;
        int unused = MyForumFragment.loadingFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, StringFog.decrypt(""));
        this_.refresh();
    }

    public ForumLoadMoreListener(MyForumFragment fragment) {
        this.fragment = fragment;
    }
}
