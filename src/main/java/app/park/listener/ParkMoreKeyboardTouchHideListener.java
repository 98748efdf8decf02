package app.park.listener;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;

public final class ParkMoreKeyboardTouchHideListener implements View.OnTouchListener {
    public final ParkMoreActivity activity;

    public ParkMoreKeyboardTouchHideListener(ParkMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.x != null && activity.x.isShow()) {
            activity.x.hideKeyboard();
        }
        return false;
    }
}
