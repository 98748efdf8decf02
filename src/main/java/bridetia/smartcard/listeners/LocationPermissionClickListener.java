package bridetia.smartcard.listeners;

import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;

public final class LocationPermissionClickListener implements DialogInterface.OnClickListener {

    public final MySmartCardKeyActivity activity;

    public LocationPermissionClickListener(MySmartCardKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_LOCATION, 1);
    }
}
