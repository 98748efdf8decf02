package bridetia.smartcard.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KeyInfoObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;


    public KeyInfoObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        DoorAccessQRKeyDTO it = (DoorAccessQRKeyDTO) o;
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (it != null) {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            if (TextUtils.isEmpty(binding.tvName.getText()) && !TextUtils.isEmpty(it.getDoorDisplayName())) {
                BridetiaActivityMySmartCardKeyDetailBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding2.tvName.setText(it.getDoorDisplayName());
            }
            if (it.getCreateTimeMs() == null || it.getExpireTimeMs() == null) {
                return;
            }
            Number createTimeMs = it.getCreateTimeMs();
            Intrinsics.checkNotNullExpressionValue(createTimeMs, StringFog.decrypt(""));
            String start = DateUtils.getTimeWithOutYearAndMillis(createTimeMs.longValue());
            Number expireTimeMs = it.getExpireTimeMs();
            Intrinsics.checkNotNullExpressionValue(expireTimeMs, StringFog.decrypt(""));
            String end = DateUtils.getTimeWithOutYearAndMillis(expireTimeMs.longValue());
            BridetiaActivityMySmartCardKeyDetailBinding binding3 = activity.binding;
            if (binding3 != null) {
                binding3.tvTime.setText(activity.getString(R.string.bridetia_expiry_date, start, end));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
    }
}
