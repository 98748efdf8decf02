package app.bridetia.moredian.observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.MoredianDeviceActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.DeleteDeviceViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDeviceClickListener implements BottomDialog.OnBottomDialogClickListener {

    private final MoredianDeviceActivity activity;

    public DeleteDeviceClickListener(MoredianDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BottomDialogItem bottomDialogItem) {
        final MoredianDeviceActivity activity = this.activity;
        final BottomDialogItem item = bottomDialogItem;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        switch (item.id) {
            case 1:
                DeleteDeviceViewModel viewModel = MoredianDeviceActivity._access$getViewModel(activity);
                Number doodId = activity.doorAccess.getId();
                Intrinsics.checkNotNullExpressionValue(doodId, StringFog.decrypt(""));
                viewModel.delete(doodId.longValue());
                break;
        }
    }
}
