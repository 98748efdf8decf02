package bridetia.smartcard.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.BridetiaExtraActionsItemType;
import com.taltevo.bridetia.rest.bridetia.BridetiaKeyExtraActionsDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class HotlineObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;

    public HotlineObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        List<BridetiaKeyExtraActionsDTO> list = (List<BridetiaKeyExtraActionsDTO>) value;
        if (CollectionUtils.isNotEmpty(list)) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, StringFog.decrypt(""));

            // Keep only the hotline actions
            List<BridetiaKeyExtraActionsDTO> list1 = new ArrayList<BridetiaKeyExtraActionsDTO>();
            for (Object obj : list) {
                BridetiaKeyExtraActionsDTO dto = (BridetiaKeyExtraActionsDTO) obj;
                boolean boo = false;
                if (dto != null) {
                    Byte code = dto.getExtraActionType();
                    boo = code != null && code.byteValue() == BridetiaExtraActionsItemType.HOTLINE.getCode();
                }

                if (boo) {
                    list1.add(dto);
                }
            }

            for (BridetiaKeyExtraActionsDTO extraActionsDTO : list1) {
                String extraActionContent = extraActionsDTO.getExtraActionContent();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(extraActionContent, StringFog.decrypt(""));
                activity.getViewModel().setHotline(extraActionContent);
                BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                binding.tvHotline.setText(extraActionsDTO.getExtraActionContent());
                if (!TextUtils.isEmpty(extraActionsDTO.getExtraActionContent())) {
                    BridetiaActivityMySmartCardKeyDetailBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                    binding1.hotlineContainer.setVisibility(View.VISIBLE);
                } else {
                    BridetiaActivityMySmartCardKeyDetailBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                    binding1.hotlineContainer.setVisibility(View.GONE);
                }
            }
        } else {
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding.hotlineContainer.setVisibility(View.GONE);
        }
    }
}
