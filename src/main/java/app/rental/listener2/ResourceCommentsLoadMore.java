package app.rental.listener2;

import com.taltevo.android.vendor.module.rental.activity.ResourceCommentsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class ResourceCommentsLoadMore implements OnLoadMoreListener {

    public final ResourceCommentsActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        ResourceCommentsActivity this$0 = activity;
        this$0.loadComments(this$0.pageAnchor);
    }

    public ResourceCommentsLoadMore(ResourceCommentsActivity activity) {
        this.activity = activity;
    }
}
