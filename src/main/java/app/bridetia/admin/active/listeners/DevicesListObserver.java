package app.bridetia.admin.active.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.DevicesActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DevicesListObserver implements Observer {

    public final DevicesActivity activity;

    public DevicesListObserver(DevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        List<DoorAccessDTO> deviceList = (List<DoorAccessDTO>) t;
        DevicesActivity.Companion companion = DevicesActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));

        if (deviceList != null && (!deviceList.isEmpty() || activity.getViewModel().isLoadMore())) {
            if (!activity.getViewModel().isLoadMore()) {
                activity.adapter.setNewInstance(deviceList);
            } else {
                activity.adapter.addData(deviceList);
            }

            if (activity.getViewModel().getNextPageAnchor() != null) {
                activity.binding.smartRefreshLayout.finishLoadMore();
            } else {
                activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            activity.uiProgress.loadingSuccess();
        } else {
            activity.uiProgress.loadingSuccessButEmpty();
        }
    }
}
