package bridetia.setting.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordDetailActivity;

public final class TempAuthCancelResultObserver implements Observer<Boolean> {

    public final TempAuthRecordDetailActivity activity;

    public TempAuthCancelResultObserver(TempAuthRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean success) {
        if (success) {
            activity.binding.btnCancelAuth.updateState(1);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
