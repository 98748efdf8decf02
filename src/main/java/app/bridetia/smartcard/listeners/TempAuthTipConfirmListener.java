package bridetia.smartcard.listeners;

import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 确认临时授权提示
 */
public final class TempAuthTipConfirmListener implements DialogInterface.OnClickListener {
    public final MySmartCardKeyDetailActivity activity;


    public TempAuthTipConfirmListener(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        activity.tempAuthTipShown = true;
        CacheAccessControl.cacheTempAuthTipHaveShow(true);
        activity.continueAfterTempAuthTip();
    }
}
