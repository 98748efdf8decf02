package com.taltevo.android.sdk.widget.mildlistener;

import android.view.View;
import android.widget.AdapterView;

import com.taltevo.android.sdk.widget.MildClickListener;

/** An item click listener that lets through one click and ignores the repeats that follow it too soon. */
public abstract class OnMildItemClickListener implements AdapterView.OnItemClickListener {

    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currClickTime = System.currentTimeMillis();
        if (currClickTime - lastClickTime > MildClickListener.RESPONSE_GAP_TIME) {
            lastClickTime = currClickTime;
            onMildItemClick(parent, view, position, id);
        }
    }

    public abstract void onMildItemClick(AdapterView<?> parent, View view, int position, long id);
}
