package punch.fragment.callback;

import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsOtherFragment;

public final class OtherMonthPickerListener implements PunchMonthlyPickerView.OnPositiveClickListener {
    public final PunchStatisticsOtherFragment fragment;

    @Override // com.taltevo.android.oa.base.picker.PunchMonthlyPickerView.OnPositiveClickListener
    public final void onClick(long timeMillis) {
        PunchStatisticsOtherFragment punchStatisticsOtherFragment = this.fragment;
        int oldYear = punchStatisticsOtherFragment.calendar.get(1);
        int oldMonth = punchStatisticsOtherFragment.calendar.get(2);
        punchStatisticsOtherFragment.calendar.setTimeInMillis(timeMillis);
        punchStatisticsOtherFragment.calendar.set(5, 15);
        int newYear = punchStatisticsOtherFragment.calendar.get(1);
        int newMonth = punchStatisticsOtherFragment.calendar.get(2);
        if (oldYear != newYear || oldMonth != newMonth) {
            String changeDateStringCN1 = DateUtils.changeDateStringCN1(punchStatisticsOtherFragment.calendar.getTimeInMillis());
            punchStatisticsOtherFragment.monthTextView.setText(changeDateStringCN1);
            punchStatisticsOtherFragment.loadData(false);
        }
    }

    public OtherMonthPickerListener(PunchStatisticsOtherFragment punchStatisticsOtherFragment) {
        this.fragment = punchStatisticsOtherFragment;
    }
}
