package bridetia.monitor.search;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorByLabelActivity;

import kotlin.text.StringsKt;

public final class LabelSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final NavigatorSearchView searchView;
    public final SearchMonitorByLabelActivity labelActivity;

    public LabelSearchEditorActionListener(final NavigatorSearchView searchView, final SearchMonitorByLabelActivity labelActivity) {
        this.searchView = searchView;
        this.labelActivity = labelActivity;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        final NavigatorSearchView searchView = this.searchView;
        final Activity activity = this.labelActivity;
        SearchMonitorByLabelActivity.Companion companion = SearchMonitorByLabelActivity.Companion;

        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final String it = searchView.getInputText().toString();

            final String keyword = StringsKt.trim(it).toString();
            if (Utils.isNullString(keyword)) {
                ToastManager.showToastShort(searchView.getContext(), R.string.bridetia_monitor_search_key_hint);
            } else {
                final SearchMonitorByLabelActivity labelActivity = this.labelActivity;
                final InputMethodManager imm = ContextCompat.getSystemService(labelActivity, InputMethodManager.class);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(labelActivity.getCurrentFocus() == null ? null : labelActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                SearchMonitorActivity.Companion.actionActivity(labelActivity, keyword, null, "");
                labelActivity.finish();
                consumed = true;
            }
        }
        return consumed;
    }
}
