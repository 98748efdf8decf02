package bridetia.smartcard.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeTempActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;

public final class TempAuthClickListener implements OnItemChildClickListener {

    public final MySmartCardKeyActivity activity;

    public TempAuthClickListener(MySmartCardKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, StringFog.decrypt(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, StringFog.decrypt(""));

        if (view.getId() == R.id.tv_temp_auth && view.getVisibility() == View.VISIBLE) {
            Object item = adapter.getItemOrNull(position);
            BridetiaModel bridetiaModel = null;
            if (item instanceof BridetiaModel) {
                bridetiaModel = (BridetiaModel) item;
            }

            if (bridetiaModel == null) {
                return;
            }

            DoorAuthLiteDTO doorAuthLiteDTO = bridetiaModel.getDto();
            String hardwareId = doorAuthLiteDTO == null ? null : doorAuthLiteDTO.getHardwareId();
            hardwareId = hardwareId == null ? "" : hardwareId;
            DoorAuthLiteDTO doorAuthLiteDTO1 = bridetiaModel.getDto();
            long doorId = doorAuthLiteDTO1 != null ? (doorAuthLiteDTO1.getDoorId() != null ? doorAuthLiteDTO1.getDoorId() : 0L) : 0L;
            DoorAuthLiteDTO doorAuthLiteDTO2 = bridetiaModel.getDto();
            String doorName = doorAuthLiteDTO2 == null ? null : doorAuthLiteDTO2.getDoorName();
            // Values repeat every four list positions
            int keyDuration = ((Number) activity.keyDurations.get(position % 4)).intValue();
            AuthorizeTempActivity.actionActivity(activity, hardwareId, doorId, doorName != null ? doorName : "", keyDuration);
        }
    }
}
