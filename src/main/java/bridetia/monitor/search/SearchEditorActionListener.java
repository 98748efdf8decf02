package bridetia.monitor.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.bridetia.rest.bridetia.monitor.StatusType;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;

import java.io.Serializable;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final NavigatorSearchView searchView;
    public final SearchMonitorActivity activity;

    public SearchEditorActionListener(final NavigatorSearchView searchView, final SearchMonitorActivity activity) {
        this.searchView = searchView;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        final NavigatorSearchView searchView = this.searchView;
        final SearchMonitorActivity activity = this.activity;
        final SearchMonitorActivity.Companion companion = SearchMonitorActivity.Companion;

        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final String it = searchView.getInputText().toString();

            final String keyword = StringsKt.trim(it).toString();
            if (Utils.isNullString(keyword)) {
                ToastManager.showToastShort(activity, activity.getString(R.string.bridetia_monitor_search_label_key_hint, activity.labelKey));
            } else {
                final InputMethodManager imm = ContextCompat.getSystemService(activity, InputMethodManager.class);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                activity.progress.loading();
                final Serializable extra = activity.getIntent().getSerializableExtra(StringFog.decrypt(""));
                activity.getViewModel().setParameters(keyword, null, StatusType.ALL.getCode(), extra instanceof Long ? (Long) extra : null);
                consumed = true;
            }
        }
        return consumed;
    }
}
