package bridetia.smartcard.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLaunchClickListener implements DialogInterface.OnClickListener {
    public final MySmartCardKeyActivity activity;

    public ActivityLaunchClickListener(MySmartCardKeyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ComponentActivity activity = this.activity;
        MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        activity
                .startActivityForResult(
                new Intent(StringFog.decrypt("")),
                        1);
    }
}
