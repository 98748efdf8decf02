package bridetia.password.observers;

import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class PasswordLoadMoreListener implements OnLoadMoreListener {
    public final PasswordFragment fragment;

    public PasswordLoadMoreListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {

        fragment.listModel().setPageAnchor(fragment.listModel().getNextPageAnchor());
    }
}
