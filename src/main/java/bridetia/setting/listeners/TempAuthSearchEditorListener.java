package bridetia.setting.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchTempAuthActivity;

public final class TempAuthSearchEditorListener implements TextView.OnEditorActionListener {

    public final SearchTempAuthActivity activity;
    public final NavigatorSearchView searchView;

    public TempAuthSearchEditorListener(SearchTempAuthActivity activity, NavigatorSearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            String input = searchView.getInputText().toString();
            // Trimmed search keyword
            activity.keyword = kotlin.text.StringsKt.trim(input).toString();
            if (Utils.isNullString(activity.keyword)) {
                ToastManager.showToastShort(activity, R.string.bridetia_search_open_door_hint);
            } else {
                activity.uiProgress.loading();
                activity.command.setKeyWord(activity.keyword);
                activity.command.setPageAnchor(null);
                activity.getViewModel().setCommand(activity.command);
                handled = true;
            }
        }
        return handled;
    }
}
