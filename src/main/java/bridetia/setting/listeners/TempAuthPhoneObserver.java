package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

public final class TempAuthPhoneObserver implements Observer {
    public final TempAuthRecordDetailActivity activity;

    public TempAuthPhoneObserver(TempAuthRecordDetailActivity tempAuthRecordDetailActivity) {
        this.activity = tempAuthRecordDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String phone = (String) obj;
        activity.binding.tvPhone.setText(phone);
    }
}
