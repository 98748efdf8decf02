package bridetia.weigen.observers;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ActiveActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.ActivatedTipsClickListener;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityActiveBinding;

/**
 * 激活情况_Observer
 */
public final class Bridetia500ActivatedObserver implements Observer<DoorAccessDTO> {
    public final Bridetia500ActiveActivity activity;
    public Bridetia500ActivatedObserver(Bridetia500ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(DoorAccessDTO result) {
        Bridetia500ActiveActivity.Companion companion = Bridetia500ActiveActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (result != null) {
            // 设置激活信息
            BridetiaAdmin500ActivityActiveBinding bindingFor = activity.binding;
            if (bindingFor == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor.activatedTipsContainer.setVisibility(View.VISIBLE);
            BridetiaAdmin500ActivityActiveBinding bindingFor2 = activity.binding;
            if (bindingFor2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor2.tvTips.setVisibility(View.VISIBLE);
            BridetiaAdmin500ActivityActiveBinding bindingFor3 = activity.binding;
            if (bindingFor3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor3.tvTips.setText(activity.getString(R.string.bridetia_500_actived_tips));
            BridetiaAdmin500ActivityActiveBinding bindingFor4 = activity.binding;
            if (bindingFor4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor4.tvActivatedTips.setVisibility(View.VISIBLE);
            BridetiaAdmin500ActivityActiveBinding bindingFor5 = activity.binding;
            if (bindingFor5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor5.tvActivatedTips.setOnClickListener(new ActivatedTipsClickListener(activity, result));
            if (activity.activatedDialog == null) {
                AlertDialog activatedDialog = new AlertDialog.Builder(activity)
                        .setMessage(R.string.bridetia_500_actived_dialog_tips)
                        .setNegativeButton(R.string.bridetia_cancel, new Bridetia500ActiveNegativeListener(activity))
                        .setPositiveButton(R.string.bridetia_ok, new Bridetia500ActivePositiveListener(activity))
                        .create();
                activity.activatedDialog = activatedDialog;
            }
            Dialog dialog = activity.activatedDialog;
            if (dialog != null)
                dialog.show();
        } else {
            BridetiaAdmin500ActivityActiveBinding bindingFor = activity.binding;
            if (bindingFor == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor.activatedTipsContainer.setVisibility(View.GONE);
            activity.checkDevice();
        }
    }
}
