package punch.fragment.callback;

import com.taltevo.android.oa.base.picker.OADate1PickerView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsDayFragment;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;

public final class DayPickerListener implements OADate1PickerView.OnPositiveClickListener {
    public final PunchStatisticsDayFragment fragment;

    @Override // com.taltevo.android.oa.base.picker.OADate1PickerView.OnPositiveClickListener
    public final void onClick(String year, String month, String day) {
        PunchStatisticsDayFragment punchStatisticsDayFragment = this.fragment;
        long timeMillis = punchStatisticsDayFragment.datePicker.getTimeMillis();
        if (!PunchDateUtils.isSimpleDate(punchStatisticsDayFragment.queryDate, timeMillis)) {
            punchStatisticsDayFragment.queryDate = timeMillis;
            String changeDateStringCN = DateUtils.changeDateStringCN(timeMillis);
            punchStatisticsDayFragment.dateTextView.setText(changeDateStringCN);
            punchStatisticsDayFragment.loadData();
        }
    }

    public DayPickerListener(PunchStatisticsDayFragment punchStatisticsDayFragment) {
        this.fragment = punchStatisticsDayFragment;
    }
}
