package punch.fragment.callback;

import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsMyFragment;

public final class MonthPickerListener implements PunchMonthlyPickerView.OnPositiveClickListener {
    public final PunchStatisticsMyFragment fragment;

    @Override // com.taltevo.android.oa.base.picker.PunchMonthlyPickerView.OnPositiveClickListener
    public final void onClick(long timeMillis) {
        PunchStatisticsMyFragment punchStatisticsMyFragment = this.fragment;
        int oldYear = punchStatisticsMyFragment.calendar.get(1);
        int oldMonth = punchStatisticsMyFragment.calendar.get(2);
        punchStatisticsMyFragment.calendar.setTimeInMillis(timeMillis);
        punchStatisticsMyFragment.calendar.set(5, 15);
        int newYear = punchStatisticsMyFragment.calendar.get(1);
        int newMonth = punchStatisticsMyFragment.calendar.get(2);
        if (oldYear != newYear || oldMonth != newMonth) {
            String changeDateStringCN1 = DateUtils.changeDateStringCN1(punchStatisticsMyFragment.calendar.getTimeInMillis());
            punchStatisticsMyFragment.monthTextView.setText(changeDateStringCN1);
            punchStatisticsMyFragment.loadData(false);
        }
    }

    public MonthPickerListener(PunchStatisticsMyFragment punchStatisticsMyFragment) {
        this.fragment = punchStatisticsMyFragment;
    }
}
