package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

public final class TempAuthDetailEndTimeObserver implements Observer<String> {

    public final TempAuthRecordDetailActivity activity;

    public TempAuthDetailEndTimeObserver(TempAuthRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String endTime) {
        activity.binding.tvEndTime.setText(endTime);
    }
}
