package app.bridetia.admin.active.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.DevicesActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.WeigenDeviceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesItemClickListener implements OnItemClickListener {

    public final DevicesActivity activity;

    public DevicesItemClickListener(DevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DevicesActivity.Companion companion = DevicesActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(adapter, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(view, StringFog.decrypt(""));
        Object model = adapter.getItemOrNull(position);
        DoorAccessDTO device = model instanceof DoorAccessDTO ? (DoorAccessDTO) model : null;
        if (device != null && device.getDoorType() != null) {
            DoorAccessType type = DoorAccessType.fromCode(device.getDoorType());
            switch (type == null ? -1 : DevicesActivity.WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
                case 1:
                    WeigenDeviceActivity.Companion.actionActivity(activity, device);
                    break;

                case 2:
                    MoredianDeviceActivity.Companion.actionActivity(activity, device);
                    break;

                default:
                    break;
            }
        }
    }
}
