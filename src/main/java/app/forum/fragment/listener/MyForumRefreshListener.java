package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.fragment.MyForumFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class MyForumRefreshListener implements OnRefreshListener {
    public final MyForumFragment fragment;

    public MyForumRefreshListener(MyForumFragment myForumFragment) {
        this.fragment = myForumFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(refreshLayout, StringFog.decrypt(""));
        fragment.pageAnchor = null;
        fragment.refresh();
    }
}
