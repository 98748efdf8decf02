package app.bridetia.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.remote.SearchRemoteActivity;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchRemoteActivity activity;
    public final SearchView.SearchAutoComplete searchAutoComplete;

    public SearchEditorActionListener(SearchRemoteActivity searchRemoteActivity, SearchView.SearchAutoComplete searchAutoComplete) {
        this.activity = searchRemoteActivity;
        this.searchAutoComplete = searchAutoComplete;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            String text = searchAutoComplete.getText().toString();
            activity.keyword = StringsKt.trim((CharSequence) text).toString();
            if (Utils.isNullString(activity.keyword)) {
                ToastManager.showToastShort(activity, R.string.bridetia_search_open_door_hint);
            } else {
                String keyword = activity.keyword;
                if (TaltevoApp.getNetHelper().isConnected()) {
                    activity.getViewModel().pullUp(null, keyword);
                } else {
                    activity.uiProgress.networkblocked();
                }
                handled = true;
            }
        }
        return handled;
    }
}
