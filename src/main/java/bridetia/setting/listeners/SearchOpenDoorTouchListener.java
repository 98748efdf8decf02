package bridetia.setting.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.taltevo.android.vendor.module.bridetia.main.setting.SearchOpenDoorActivity;

public final class SearchOpenDoorTouchListener implements View.OnTouchListener {
    private final SearchOpenDoorActivity activity;

    public SearchOpenDoorTouchListener(SearchOpenDoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SearchOpenDoorActivity.Companion companion = SearchOpenDoorActivity.Companion;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
            }

        }
        return false;
    }
}
