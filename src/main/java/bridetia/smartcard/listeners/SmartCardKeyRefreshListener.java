package bridetia.smartcard.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;

public final class SmartCardKeyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MySmartCardKeyActivity activity;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SmartCardKeyRefreshListener(MySmartCardKeyActivity activity, SwipeRefreshLayout swipeRefreshLayout) {
        this.activity = activity;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void onRefresh() {
        MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeRefreshLayout, StringFog.decrypt(""));

        if (TaltevoApp.getNetHelper().isConnected()) {
            activity.refresh();
        } else {
            // 无网
            UiProgress uiProgress = activity.uiProgress;
            if (uiProgress == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            uiProgress.networkNo();
        }
        swipeRefreshLayout.setRefreshing(false);
    }
}
