package bridetia.monitor.search;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final SearchMonitorActivity activity;

    public HideKeyboardTouchListener(final SearchMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final SearchMonitorActivity activity = this.activity;
        final SearchMonitorActivity.Companion companion = SearchMonitorActivity.Companion;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final InputMethodManager imm = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        return false;
    }
}
