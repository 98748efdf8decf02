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
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchOpenDoorActivity;

import kotlin.text.StringsKt;

public final class SearchOpenDoorEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchOpenDoorActivity activity;
    private final NavigatorSearchView searchView;

    public SearchOpenDoorEditorActionListener(SearchOpenDoorActivity activity, NavigatorSearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchOpenDoorActivity.Companion companion = SearchOpenDoorActivity.Companion;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }

            // trims all whitespace characters, including full-width spaces
            activity.keyword = StringsKt.trim(searchView.getInputText().toString()).toString();
            if (Utils.isNullString(activity.keyword)) {
                ToastManager.showToastShort(activity,activity.getString(R.string.bridetia_search_open_door_hint));
            } else {
                activity.uiProgress.loading();
                activity.command.setKeyWord(activity.keyword);
                activity.command.setPageAnchor(null);
                activity.getViewModel().setCommand(activity.command);
                return true;
            }
        }
        return false;
    }
}
