package bridetia.weigen.observers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.Bridetia500ConfigTestActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdmin500ActivityConfigTestBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TestGroupListObserver implements Observer<List<? extends WeigenGroupQrDTO>> {

    public final Bridetia500ConfigTestActivity activity;

    public TestGroupListObserver(Bridetia500ConfigTestActivity bridetia500ConfigTestActivity) {
        this.activity = bridetia500ConfigTestActivity;
    }

    @Override
    public final void onChanged(List<? extends WeigenGroupQrDTO> list) {
        List<? extends WeigenGroupQrDTO> newGroups = list;
        Bridetia500ConfigTestActivity bridetia500ConfigTestActivity = this.activity;
        Bridetia500ConfigTestActivity.Companion companion = Bridetia500ConfigTestActivity.Companion;
        Intrinsics.checkNotNullParameter(bridetia500ConfigTestActivity, StringFog.decrypt(""));
        Object first = bridetia500ConfigTestActivity.groupQrList.get(0);
        Intrinsics.checkNotNullExpressionValue(first, StringFog.decrypt(""));
        WeigenGroupQrDTO weigenGroupQrDTO = (WeigenGroupQrDTO) first;
        // Keep the first entry and replace the rest with the new list
        bridetia500ConfigTestActivity.groupQrList.clear();
        bridetia500ConfigTestActivity.groupQrList.add(weigenGroupQrDTO);
        bridetia500ConfigTestActivity.groupQrList.addAll(newGroups);
        BridetiaAdmin500ActivityConfigTestBinding binding = bridetia500ConfigTestActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        RecyclerView.Adapter adapter = binding.pager.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(bridetia500ConfigTestActivity.currentPosition);
        }
    }
}
