package punch.fragment.callback;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;
import com.taltevo.android.vendor.module.punch.view.PunchRuleView;

public final class OverTimeHintListener implements PunchRuleView.OnItemClickListner {
    public final PunchNormalFragment fragment;

    @Override
    public final void onOverTimeHintClick() {
        int ordinal = fragment.ruleState.ordinal();
        if (ordinal == 6 || ordinal == 7) {
            if (fragment.getContext() != null)
                BasePreferences.saveLong(fragment.getContext(), StringFog.decrypt(""), fragment.punchLog.getPunchDate() == null ? PunchDateUtils.getTodayTime() : fragment.punchLog.getPunchDate());
            fragment.updateRuleState(fragment.ruleState);
            fragment.refresh();
        }
    }

    public OverTimeHintListener(PunchNormalFragment fragment) {
        this.fragment = fragment;
    }
}
