package bridetia.monitor.search;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorByLabelActivity;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorActivitySearchBgLabelBinding;

import java.util.List;

public final class LabelResultObserver implements Observer {
    public final SearchMonitorByLabelActivity labelActivity;

    public LabelResultObserver(final SearchMonitorByLabelActivity labelActivity) {
        this.labelActivity = labelActivity;
    }

    @Override
    public final void onChanged(final Object obj) {
        final SearchMonitorByLabelActivity labelActivity = this.labelActivity;
        final SearchMonitorByLabelActivity.Companion companion = SearchMonitorByLabelActivity.Companion;
        final List<?> it = (List<?>) obj;
        if (null == it || it.isEmpty()) {
            final BridetiaAdminMonitorActivitySearchBgLabelBinding binding = labelActivity.binding;
            binding.tips.setVisibility(View.GONE);
        } else {
            final BaseQuickAdapter adapter = labelActivity.adapter;
            adapter.setNewInstance((List<Object>) it);

            final BridetiaAdminMonitorActivitySearchBgLabelBinding binding0 = labelActivity.binding;
            binding0.tips.setVisibility(View.VISIBLE);
        }
    }
}
