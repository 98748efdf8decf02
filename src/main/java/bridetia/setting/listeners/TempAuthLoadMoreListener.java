package bridetia.setting.listeners;

import androidx.annotation.NonNull;

import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class TempAuthLoadMoreListener implements OnLoadMoreListener {

    public final TempAuthRecordActivity activity;

    public TempAuthLoadMoreListener(TempAuthRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (activity.getViewModel().getNextPageAnchor() != null) {
            activity.command.setPageAnchor(activity.getViewModel().getNextPageAnchor());
            activity.getViewModel().setCommand(activity.command);
        }
    }
}
