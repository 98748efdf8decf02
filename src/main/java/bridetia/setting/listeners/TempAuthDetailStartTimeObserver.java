package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

public final class TempAuthDetailStartTimeObserver implements Observer<String> {

    public final TempAuthRecordDetailActivity activity;

    public TempAuthDetailStartTimeObserver(TempAuthRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String startTime) {
        activity.binding.tvStartTime.setText(startTime);
    }
}
