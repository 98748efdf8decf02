package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

public final class TempAuthDescriptionObserver implements Observer {
    public final TempAuthRecordDetailActivity activity;

    public TempAuthDescriptionObserver(TempAuthRecordDetailActivity tempAuthRecordDetailActivity) {
        this.activity = tempAuthRecordDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String description = (String) obj;
        activity.binding.tvDescription.setText(description);
    }
}
