package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeTempActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraCustomFieldModel;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import timber.log.Timber;

public final class TempAuthorizeObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;

    public TempAuthorizeObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        GetUserKeyInfoResponse response = (GetUserKeyInfoResponse) value;

        ExtraCustomFieldModel model = new ExtraCustomFieldModel();
        model.setData(activity.getViewModel().getCustomFields());

        Timber.Forest.i(StringFog.decrypt(""), response.getIsAuthByCount() != null && response.getIsAuthByCount() == 1, response.getMaxCount() != null ? response.getMaxCount() : 0, response.getMaxDuration() != null ? response.getMaxDuration() : 168);

        DoorAuthLiteDTO doorAuthLiteDTO = activity.doorAuth;
        if (doorAuthLiteDTO == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        String hardwareId = doorAuthLiteDTO.getHardwareId();
        hardwareId = hardwareId == null ? "" : hardwareId;

        DoorAuthLiteDTO doorAuthLiteDTO1 = activity.doorAuth;
        if (doorAuthLiteDTO1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        Long doorId = doorAuthLiteDTO1.getDoorId();
        long doorId0 = doorId == null ? 0L : doorId;

        DoorAuthLiteDTO doorAuthLiteDTO2 = activity.doorAuth;
        if (doorAuthLiteDTO2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        String doorName = doorAuthLiteDTO2.getDoorName();
        doorName = doorName != null ? doorName : "";

        AuthorizeTempActivity.actionActivity(activity, hardwareId, doorId0, doorName, response.getIsAuthByCount() != null && response.getIsAuthByCount() == 1, response.getMaxCount() != null ? response.getMaxCount() : 0, response.getMaxDuration() != null ? response.getMaxDuration() : 168, GsonHelper.toJson(model));
    }
}
