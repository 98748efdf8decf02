package bridetia.weigen.observers;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigBinding;

public final class Bridetia500PassagePickerListener implements PickerView.OnPositiveClickListener {
    public final Bridetia500ConfigActivity activity;

    public Bridetia500PassagePickerListener(Bridetia500ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        Bridetia500ConfigActivity.Companion companion = Bridetia500ConfigActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        PickerView pickerView = activity.pickerView;
        String item = pickerView == null ? null : pickerView.getItem(position);
        BridetiaAdmin500ActivityConfigBinding bindingFor = activity.binding;
        if (bindingFor == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        if (item == null)
            item = "";
        bindingFor.tvPassage.setText(item);
    }
}
