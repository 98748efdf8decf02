package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

public final class TempAuthDetailDoorNameObserver implements Observer<String> {

    public final TempAuthRecordDetailActivity activity;

    public TempAuthDetailDoorNameObserver(TempAuthRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String doorName) {
        activity.binding.tvDoorName.setText(doorName);
    }
}
