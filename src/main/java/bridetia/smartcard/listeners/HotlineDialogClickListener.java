package bridetia.smartcard.listeners;

import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 热线确认点击监听器
 */
public final class HotlineDialogClickListener implements DialogInterface.OnClickListener {
    public final MySmartCardKeyDetailActivity activity;

    public HotlineDialogClickListener(MySmartCardKeyDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        DeviceUtils.call(activity, activity.getKeyViewModel().getHotline());
    }
}
