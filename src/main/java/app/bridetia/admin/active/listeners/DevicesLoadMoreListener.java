package app.bridetia.admin.active.listeners;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.DevicesActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesLoadMoreListener implements OnLoadMoreListener {

    public final DevicesActivity activity;

    public DevicesLoadMoreListener(DevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        DevicesActivity.Companion companion = DevicesActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(refreshLayout, StringFog.decrypt(""));
        activity.getViewModel().setCommand(activity.getViewModel().getNextPageAnchor(), activity.commandType, "");
    }
}
