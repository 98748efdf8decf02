package app.workflow.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.vendor.modual.workflow.SearchFlowCaseResultActivity;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.user.user.UserInfo;

import app.util.CommonHelper;

public final class SearchTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final SearchFlowCaseResultActivity activity;
    public final RadioButton todoButton;
    public final RadioButton doneButton;
    public final RadioButton supervisionButton;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (todoButton.getId() == checkedId) {
            activity.searchTypeText.setText(R.string.my_task_todo);
            activity.searchType = FlowCaseSearchType.TODO_LIST.getCode();
        } else if (doneButton.getId() == checkedId) {
            activity.searchTypeText.setText(R.string.my_task_done);
            activity.searchType = FlowCaseSearchType.DONE_LIST.getCode();
        } else if (supervisionButton.getId() == checkedId) {
            activity.searchTypeText.setText(R.string.my_task_supervision);
            activity.searchType = FlowCaseSearchType.SUPERVISOR.getCode();
        }
        String keyword = CommonHelper.textOf(activity.searchEditText);
        // Re-run the search with the newly selected type
        Bundle bundle = new Bundle();
        bundle.putByte(StringFog.decrypt(""), activity.searchType);
        bundle.putString(StringFog.decrypt(""), activity.searchParam);
        bundle.putString(StringFog.decrypt(""), TextUtils.isEmpty(keyword) ? "" : keyword);
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null) {
            bundle.putLong(StringFog.decrypt(""), userInfo.getId());
        }
        activity.resultFragment.setRequestCondition(bundle);
        activity.filterPopup.dismiss();
    }

    public SearchTypeChangeListener(SearchFlowCaseResultActivity activity, RadioButton todoButton, RadioButton doneButton, RadioButton supervisionButton) {
        this.activity = activity;
        this.todoButton = todoButton;
        this.doneButton = doneButton;
        this.supervisionButton = supervisionButton;
    }
}
