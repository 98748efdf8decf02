package bridetia.setting.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.DoorAuthStatus;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

public final class TempAuthDetailStatusObserver implements Observer<Byte> {

    public final TempAuthRecordDetailActivity activity;

    public TempAuthDetailStatusObserver(TempAuthRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Byte status) {
        activity.binding.tvStatus.setText(status == null ? ""
                : status.byteValue() == DoorAuthStatus.VALID.getCode()
                ? activity.getString(R.string.bridetia_auth_valid)
                : activity.getString(R.string.bridetia_auth_invalid));
        activity.binding.tvStatus.setBackgroundResource(status == null ? 0
                : status.byteValue() == DoorAuthStatus.VALID.getCode()
                ? R.drawable.bridetia_circle_green
                : R.drawable.bridetia_circle_brown);
    }
}
