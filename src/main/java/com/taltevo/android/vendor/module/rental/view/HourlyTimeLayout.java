package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.rental.listener3.HourlyItemClickListener;
import app.rental.listener3.ScrollToRunnable;

/** The half hours of a day top to bottom: time and state of each; the selected range is blue; a tap is told to the listener. */
public class HourlyTimeLayout extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** The row shown first when nothing tells otherwise (8:00). */
    public static final int DEFAULT_POSITION = 16;
    public static final int ROW_HEIGHT = 96;

    public OnItemClickListener onItemClickListener;
    private List<ReservationTimeModel> models = new ArrayList<>();
    private int screenHeight;

    public HourlyTimeLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public HourlyTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setList(List<ReservationTimeModel> list) {
        models = list;
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView row = new TextView(getContext());
            String desc = list.get(i).getDesc();
            row.setText(ReserveUtils.getHourMinutes(i) + (desc == null ? "" : "  " + desc));
            row.setHeight(ROW_HEIGHT);
            row.setOnClickListener(new HourlyItemClickListener(this, i));
            addView(row);
        }
    }

    public void setSelectTimes(int start, int end) {
        for (int i = 0; i < getChildCount(); i++) {
            int color = i >= start && i < end ? Color.rgb(0x42, 0x85, 0xF4)
                    : models.get(i).isVisible() ? Color.WHITE : Color.LTGRAY;
            getChildAt(i).setBackgroundColor(color);
        }
        // a tapped range becomes the selection, as a dragged one does
        ((HourlyDragLayout) ((ViewGroup) getParent()).getChildAt(1)).select(start, end - 1);
    }

    /** Scrolls the day to the current half hour, or to 8:00 if that is before it, keeping it in the upper part of the screen. */
    public void setStartCurrentIndex() {
        Calendar now = Calendar.getInstance();
        int index = Math.max(DEFAULT_POSITION, now.get(Calendar.HOUR_OF_DAY) * 2 + now.get(Calendar.MINUTE) / 30);
        if (getParent() != null && getParent().getParent() instanceof android.widget.ScrollView) {
            post(new ScrollToRunnable(getParent().getParent(), Math.max(0, index * ROW_HEIGHT - screenHeight / 4)));
        }
    }
}
