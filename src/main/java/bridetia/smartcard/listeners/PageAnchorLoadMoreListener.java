package bridetia.smartcard.listeners;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PageAnchorLoadMoreListener implements OnLoadMoreListener {
    public final MySmartCardKeyActivity activity;

    public PageAnchorLoadMoreListener(MySmartCardKeyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (activity.getViewModel().getNextPageAnchor() != null) {
            activity.getViewModel().setPageAnchor(activity.getViewModel().getNextPageAnchor());
        }
    }
}
