package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;

import java.util.List;

import app.rental.listener3.HorizontalScrollRunnable;
import app.rental.listener3.RoomItemClickListener;

/** The half hours of a day: free ones white, taken ones grey, the selected range blue; a tap on a cell moves the range. */
public class RoomTimeLayout extends DragJavaLayout {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public OnItemClickListener onItemClickListener;
    private List<ReservationTimeModel> timeModels;
    /** Width of a cell and the bar's left padding: where a cell lies in the scroller. */
    public int itemWidth;
    public int startOffset;

    public RoomTimeLayout(Context context) {
        this(context, null);
    }

    public RoomTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemWidth = DensityUtils.dp2px(context, 56);
        startOffset = getPaddingLeft();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTimeModels(List<ReservationTimeModel> timeModels) {
        this.timeModels = timeModels;
        removeAllViews();
        int firstFree = -1;
        for (int i = 0; i < timeModels.size(); i++) {
            if (firstFree < 0 && timeModels.get(i).isVisible()) {
                firstFree = i;
            }
            TextView cell = new TextView(getContext());
            cell.setText(ReserveUtils.getHourMinutes(i));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(8, 16, 8, 16);
            cell.setOnClickListener(new RoomItemClickListener(this, i));
            addView(cell, new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
        }
        setSelectTimes(-1, -1);
        // the bar opens at its first free half hour
        if (getParent() instanceof com.taltevo.android.oa.base.view.MyHorizontalScrollview) {
            post(new HorizontalScrollRunnable(this, Math.max(0, firstFree), getParent()));
        }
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
