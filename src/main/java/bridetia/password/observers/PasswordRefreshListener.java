package bridetia.password.observers;

import com.taltevo.android.vendor.module.bridetia.main.password.PasswordFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class PasswordRefreshListener implements OnRefreshListener{
    public final PasswordFragment fragment;

    public PasswordRefreshListener(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {

        fragment.listModel().setPageAnchor(null);
    }
}
