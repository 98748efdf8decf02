package punch.fragment.callback;

import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.fragment.PunchStaticticsMonthFragment;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;

public final class MonthPickedListener implements PunchMonthlyPickerView.OnPositiveClickListener {
    public final PunchStaticticsMonthFragment fragment;

    @Override
    public final void onClick(long time) {
        if(PunchDateUtils.isSimpleYearMonth(fragment.selectedTime, time)) {
            return;
        }

        fragment.selectedTime = time;
        String text = DateUtils.changeDateStringCN1(time);
        fragment.dateView.setText(text);
        fragment.loadData();
    }

    public MonthPickedListener(PunchStaticticsMonthFragment fragment) {
        this.fragment = fragment;
    }
}
