package bridetia.monitor.search;

import androidx.lifecycle.Observer;

import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;

public final class SearchTextObserver implements Observer {
    public final SearchMonitorActivity activity;

    public SearchTextObserver(SearchMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        final SearchMonitorActivity activity = this.activity;
        final SearchMonitorActivity.Companion companion = SearchMonitorActivity.Companion;
        final String it = (String) obj;
        if (it != null && !Utils.isNullString(it)) {
            NavigatorSearchView searchView = activity.searchView;
            searchView.setInputText(it);

            searchView = activity.searchView;
            searchView.setSelection(it.length());
        }
    }

}
