package app.workflow.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.SearchFlowCaseResultActivity;
import com.taltevo.rest.user.user.UserInfo;

import app.util.CommonHelper;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchFlowCaseResultActivity activity;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            // 2 is InputMethodManager.HIDE_NOT_ALWAYS
            ((InputMethodManager) activity.searchEditText.getContext().getSystemService(StringFog.decrypt("")))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
            String keyword = CommonHelper.textOf(activity.searchEditText);
            if (Utils.isNullString(keyword)) {
                ToastManager.showToastShort(activity, R.string.search_hint);
            } else {
                Bundle bundle = new Bundle();
                bundle.putByte(StringFog.decrypt(""), activity.searchType);
                bundle.putString(StringFog.decrypt(""), activity.searchParam);
                bundle.putString(StringFog.decrypt(""), keyword);
                UserInfo userInfo = UserInfoCache.getUserInfo();
                if (userInfo != null) {
                    bundle.putLong(StringFog.decrypt(""), userInfo.getId());
                }
                activity.resultFragment.setRequestCondition(bundle);
                handled = true;
            }
        }
        return handled;
    }

    public SearchEditorActionListener(SearchFlowCaseResultActivity activity) {
        this.activity = activity;
    }
}
