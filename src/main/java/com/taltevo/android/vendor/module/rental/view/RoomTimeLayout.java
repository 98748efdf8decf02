package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;

import java.util.List;

import app.rental.listener3.RoomItemClickListener;

/** The half hours of a day: free ones white, taken ones grey, the selected range blue; a tap on a cell moves the range. */
public class RoomTimeLayout extends DragJavaLayout {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public OnItemClickListener onItemClickListener;
    private List<ReservationTimeModel> timeModels;

    public RoomTimeLayout(Context context) {
        super(context);
    }

    public RoomTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTimeModels(List<ReservationTimeModel> timeModels) {
        this.timeModels = timeModels;
        removeAllViews();
        for (int i = 0; i < timeModels.size(); i++) {
            TextView cell = new TextView(getContext());
            cell.setText(ReserveUtils.getHourMinutes(i));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(8, 16, 8, 16);
            cell.setOnClickListener(new RoomItemClickListener(this, i));
            addView(cell);
        }
        setSelectTimes(-1, -1);
    }

    public void setSelectTimes(int leftIndex, int rightIndex) {
        for (int i = 0; i < getChildCount(); i++) {
            int color = i >= leftIndex && i < rightIndex ? Color.rgb(0x42, 0x85, 0xF4)
                    : timeModels.get(i).isVisible() ? Color.WHITE : Color.LTGRAY;
            getChildAt(i).setBackgroundColor(color);
        }
        if (leftIndex >= 0 && onSelectListener != null) {
            onSelectListener.onSelect(leftIndex, rightIndex);
        }
    }

    /** The first half hour in sight when the bar scrolls sideways in its parent. */
    public int getFirstVisibleIndex() {
        if (getChildCount() == 0 || !(getParent() instanceof android.view.View)) {
            return 0;
        }
        int cellWidth = Math.max(1, getChildAt(0).getWidth());
        return ((android.view.View) getParent()).getScrollX() / cellWidth;
    }
}
