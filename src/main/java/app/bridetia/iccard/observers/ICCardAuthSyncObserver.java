package app.bridetia.iccard.observers;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.SyncUserCardResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityIccardAsyncBinding;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthActivity;
import com.taltevo.rest.common.TrueOrFalseFlag;

import kotlin.jvm.internal.Intrinsics;

public final class ICCardAuthSyncObserver implements Observer{
    public final ICCardAuthActivity activity;

    public ICCardAuthSyncObserver(ICCardAuthActivity ICcardauthactivity){
        this.activity = ICcardauthactivity;

    }

    @Override
    public final void onChanged(Object o) {
        SyncUserCardResponse it = (SyncUserCardResponse) o;
        ICCardAuthActivity.Companion companion = ICCardAuthActivity.Companion;
        ICCardAuthActivity ICcardauthactivity = this.activity;
        Intrinsics.checkNotNullParameter(ICcardauthactivity, StringFog.decrypt(""));
        if (it != null && it.getErrorCode() != null && Intrinsics.areEqual(it.getErrorCode() ,TrueOrFalseFlag.TRUE.getCode())) {
            if (it.getErrorMsg() != null) {
                String errorMsg = it.getErrorMsg();
                Intrinsics.checkNotNullExpressionValue(errorMsg, StringFog.decrypt(""));
                if ((errorMsg.length() > 0 ? 1 : 0) != 0) {
                    ICcardauthactivity.showTopTip(it.getErrorMsg());
                } else {
                    ICcardauthactivity.showTopTip(R.string.bridetia_update_status_success);
                }
            } else {
                ICcardauthactivity.showTopTip(R.string.bridetia_update_status_success);
            }
            BridetiaActivityIccardAsyncBinding binding = ICcardauthactivity.binding;
            if (binding != null) {
                binding.btnSync.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
    }
}
