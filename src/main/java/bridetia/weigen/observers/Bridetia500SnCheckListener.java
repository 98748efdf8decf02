package bridetia.weigen.observers;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.util.SNTextCheckUtils;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigBinding;

public final class Bridetia500SnCheckListener implements SNTextCheckUtils.OnCompleteListener {
    public final Bridetia500ConfigActivity activity;

    public Bridetia500SnCheckListener(Bridetia500ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isComplete(boolean result) {
        Bridetia500ConfigActivity.Companion companion = Bridetia500ConfigActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (result) {
            BridetiaAdmin500ActivityConfigBinding bindingFor = activity.binding;
            if (bindingFor == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            String sn = kotlin.text.StringsKt.trim(String.valueOf(bindingFor.etSn.getText())).toString();
            //添加配置中的sn条件校验
            if (sn.length() == 9 && (kotlin.text.StringsKt.startsWith(sn, StringFog.decrypt(""), false)
                    || kotlin.text.StringsKt.startsWith(sn, StringFog.decrypt(""), false))) {
                BridetiaAdmin500ActivityConfigBinding bindingFor2 = activity.binding;
                if (bindingFor2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                bindingFor2.btnNext.updateState(1);
                return;
            }
        }
        BridetiaAdmin500ActivityConfigBinding bindingFor3 = activity.binding;
        if (bindingFor3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        bindingFor3.btnNext.updateState(0);
    }
}
