package bridetia.monitor.search;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraLabelDTO;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorByLabelActivity;

public final class LabelItemClickListener implements OnItemClickListener {
    public final SearchMonitorByLabelActivity labelActivity;

    public LabelItemClickListener(final SearchMonitorByLabelActivity labelActivity) {
        this.labelActivity = labelActivity;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        final Activity activity = this.labelActivity;
        final SearchMonitorByLabelActivity.Companion coms = SearchMonitorByLabelActivity.Companion;
        final Object it = adapter.getItemOrNull(position);
        final BridetiaCameraLabelDTO dto = (it instanceof BridetiaCameraLabelDTO) ? (BridetiaCameraLabelDTO) it : null;
        if (dto != null) {
            final SearchMonitorByLabelActivity labelActivity = this.labelActivity;
            final InputMethodManager imm = ContextCompat.getSystemService(labelActivity, InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(labelActivity.getCurrentFocus() == null ? null : labelActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            SearchMonitorActivity.Companion.actionActivity(labelActivity, "", dto.getId(), dto.getName());
            labelActivity.finish();
        }
    }
}
