package bridetia.weigen.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500Activity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.NoticeClickListener;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityBinding;

public final class Bridetia500NoticeObserver implements Observer<String> {
    public final Bridetia500Activity activity;
    public Bridetia500NoticeObserver(Bridetia500Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String notice) {
        Bridetia500Activity.Companion companion = Bridetia500Activity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (notice != null && notice.length() > 0) {
            BridetiaAdmin500ActivityBinding bindingFor = activity.binding;
            if (bindingFor == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor.tvActiveNotice.setVisibility(View.VISIBLE);
            BridetiaAdmin500ActivityBinding bindingFor2 = activity.binding;
            if (bindingFor2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor2.tvActiveNotice.setOnClickListener(new NoticeClickListener(activity, notice));
        } else {
            BridetiaAdmin500ActivityBinding bindingFor = activity.binding;
            if (bindingFor == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            bindingFor.tvActiveNotice.setVisibility(View.GONE);
        }
    }
}
