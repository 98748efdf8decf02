package bridetia.password.observers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityPasswordDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity.TempPasswordRefreshClickListener;
import com.taltevo.android.vendor.module.bridetia.main.password.PasswordDetailActivity.VisitorAuthClickListener;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Switches the screen between the temporary and the common authorization view.
 */
public final class TempAuthVisibilityObserver implements Observer {

    public final PasswordDetailActivity activity;

    public TempAuthVisibilityObserver(PasswordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        PasswordDetailActivity.Companion companion = PasswordDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Boolean isTemplate = (Boolean) it;
        Timber.Forest.i(Intrinsics.stringPlus(StringFog.decrypt(""), isTemplate));
        Intrinsics.checkNotNullExpressionValue(isTemplate, StringFog.decrypt(""));
        if (isTemplate) {
            BridetiaActivityPasswordDetailBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding.tvTempAuth.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.timeContainer.setVisibility(View.VISIBLE);
            DoorAuthDTO doorAuthDTO = activity.doorAuth;
            if (doorAuthDTO != null) {
                if (doorAuthDTO.getValidFromMs() != null) {
                    DoorAuthDTO doorAuthDTO1 = activity.doorAuth;
                    if (doorAuthDTO1 != null) {
                        if (doorAuthDTO1.getValidEndMs() != null) {
                            TextView tvTime = binding.tvTime;
                            int bridetia_expiry_date = R.string.bridetia_expiry_date;
                            Object[] args = new Object[2];
                            SimpleDateFormat simpleDateFormat = activity.dateFormat;
                            DoorAuthDTO doorAuthDTO2 = activity.doorAuth;
                            if (doorAuthDTO2 != null) {
                                args[0] = simpleDateFormat.format(doorAuthDTO2.getValidFromMs());
                                SimpleDateFormat simpleDateFormat1 = activity.dateFormat;
                                DoorAuthDTO doorAuthDTO3 = activity.doorAuth;
                                if (doorAuthDTO3 != null) {
                                    args[1] = simpleDateFormat1.format(doorAuthDTO3.getValidEndMs());
                                    tvTime.setText(
                                            activity.getString(bridetia_expiry_date, args));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                }
                binding.tvLeftNum.setVisibility(View.GONE);
                binding.buttonContainer.setVisibility(View.GONE);
                binding.refreshContainer.setVisibility(View.VISIBLE);
                binding.refreshContainer.setOnClickListener(new
                                                                    TempPasswordRefreshClickListener(activity));
                binding.tvTempAuthTo.setVisibility(View.GONE);
                binding.tvUpdateCode.setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        BridetiaActivityPasswordDetailBinding binding1 = activity.binding;
        if (binding1 != null) {
            binding1.tvTempAuth.setVisibility(View.GONE);
            binding1.divider.setVisibility(View.GONE);
            binding1.timeContainer.setVisibility(View.GONE);
            binding1.refreshContainer.setVisibility(View.GONE);
            binding1.buttonContainer.setVisibility(View.VISIBLE);
            binding1.tvTempAuthTo.setVisibility(View.VISIBLE);
            binding1.tvTempAuthTo.setOnClickListener(new
                                                             VisitorAuthClickListener(activity));
            binding1.tvUpdateCode.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
    }
}
