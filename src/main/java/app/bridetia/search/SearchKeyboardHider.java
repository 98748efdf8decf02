package app.bridetia.search;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.taltevo.android.vendor.module.bridetia.main.remote.SearchRemoteActivity;

public final class SearchKeyboardHider implements View.OnTouchListener {
    public final SearchRemoteActivity activity;

    public SearchKeyboardHider(SearchRemoteActivity searchRemoteActivity) {
        this.activity = searchRemoteActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 按下时收起软键盘，不消费事件
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager inputMethodManager = ContextCompat.getSystemService(activity, InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        return false;
    }
}
