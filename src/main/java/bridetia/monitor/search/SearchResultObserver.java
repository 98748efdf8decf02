package bridetia.monitor.search;

import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class SearchResultObserver implements Observer {
    public final SearchMonitorActivity activity;

    public SearchResultObserver(final SearchMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object it) {
        final SearchMonitorActivity activity = this.activity;
        final SearchMonitorActivity.Companion companion = SearchMonitorActivity.Companion;

        if (CollectionUtils.isNotEmpty((List<?>) it)) {
            final BaseQuickAdapter adapter = activity.adapter;
            adapter.setNewInstance((List<Object>) it);

            final InputMethodManager imm = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus() == null ? null : activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            activity.progress.loadingSuccess();
        } else {
            activity.progress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_empty_result));
        }
    }
}
