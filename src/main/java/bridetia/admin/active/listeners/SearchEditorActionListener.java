package bridetia.admin.active.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchRelativeActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCategory;

import org.apache.commons.collections4.CollectionUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchRelativeActivity activity;

    public final EditText editText;

    public SearchEditorActionListener(SearchRelativeActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager im = (InputMethodManager) editText.getContext().getSystemService(StringFog.decrypt(""));
            im.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            String keyword = editText.getText().toString().trim();
            activity.keyword = keyword;
            if (Utils.isNullString(keyword)) {
                ToastManager.showToastShort(activity, R.string.bridetia_search_company_project_empty_tips);
                return false;
            }
            activity.resultList.clear();

            String search = keyword;
            if (!CollectionUtils.isNotEmpty(activity.categories)) {
                return true;
            }
            for (AccessCategory category : activity.categories) {
                if (category.getName().contains(search)) {
                    ChooseModel model = new ChooseModel();
                    model.setName(category.getName());
                    model.setId(category.getId());
                    model.setData(category.getOwnerType());
                    activity.resultList.add(model);
                }
            }
            activity.adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }
}
