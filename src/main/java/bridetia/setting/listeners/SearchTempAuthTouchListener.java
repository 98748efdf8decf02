package bridetia.setting.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.taltevo.android.vendor.module.bridetia.main.setting.SearchTempAuthActivity;

public final class SearchTempAuthTouchListener implements View.OnTouchListener {
    private final SearchTempAuthActivity activity;

    public SearchTempAuthTouchListener(SearchTempAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SearchTempAuthActivity.Companion companion = SearchTempAuthActivity.Companion;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
            }

        }
        return false;
    }
}
