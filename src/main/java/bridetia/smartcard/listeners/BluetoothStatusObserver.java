package bridetia.smartcard.listeners;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;

import timber.log.Timber;

public final class BluetoothStatusObserver implements Observer {

    public final MySmartCardKeyActivity activity;

    public BluetoothStatusObserver(MySmartCardKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));

        Integer num = (Integer) value;
        Timber.Forest.i(String.valueOf(num));

        if (num == null || num != -1) {
            if (num == null || num != -2) {
                if (num == null || num != -3) {
                    if (num != null && num == 1) {
                        if (TaltevoApp.getNetHelper().isConnected()) {
                            activity.getViewModel().setPageAnchor(null);
                        } else {
                            // 无网
                            UiProgress uiProgress = activity.uiProgress;
                            if (uiProgress == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                throw null;
                            }
                            uiProgress.networkNo();
                        }
                    }
                } else {

                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.bridetia_dialog_title_hint)
                            .setMessage(R.string.bridetia_bluetooth_request_location_msg)
                            .setPositiveButton(R.string.confirm, new LocationPermissionClickListener(activity))
                            .create()
                            .show();
                }
            } else {

                new AlertDialog.Builder(activity)
                        .setTitle(R.string.bridetia_bluetooth_not_on)
                        .setMessage(R.string.bridetia_bluetooth_not_on_msg)
                        .setPositiveButton(R.string.known, new ActivityLaunchClickListener(activity))
                        .create()
                        .show();
            }
        } else {
            // 手机不支持蓝牙
            UiProgress uiProgress = activity.uiProgress;
            if (uiProgress == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            uiProgress.error(R.drawable.bridetia_entrance_guard_bluetooth_off_icon, activity.getString(R.string.bridetia_bluetooth_error_not_support), "");
        }
    }
}
