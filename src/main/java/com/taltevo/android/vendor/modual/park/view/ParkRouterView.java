/*
 * Rebuilds a vertical list of text buttons from function codes, skipping any code the function
 * enum does not know. It keeps the accepted codes so that getList matches the buttons shown, in
 * order. Each title comes from a string array indexed by the enum constant's position. A tap hands
 * that button's code to the current listener.
 */
package com.taltevo.android.vendor.modual.park.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.parking.rest.parking.ParkingFunctionEnum;

import java.util.ArrayList;
import java.util.List;

/** The grid of a parking lot's functions: one button each; a tap tells the function's code. */
public class ParkRouterView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(Byte code);
    }

    private final List<Byte> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ParkRouterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ParkRouterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<Byte> getList() {
        return list;
    }

    public void setList(List<Byte> codes) {
        // Clears both the kept codes and the child views first, so a repeat call replaces the
        // buttons instead of appending to them.
        list.clear();
        removeAllViews();
        String[] titles = getResources().getStringArray(R.array.park_function_titles);
        for (final Byte code : codes) {
            ParkingFunctionEnum function = ParkingFunctionEnum.fromCode(code);
            if (function == null) {
                continue;
            }
            list.add(code);
            TextView item = new TextView(getContext());
            // The array needs one title per enum constant in declaration order, because the
            // ordinal picks the entry. A shorter array throws for the later constants.
            item.setText(titles[function.ordinal()]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 32, 0, 32);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so a listener set after setList still
                    // receives taps.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(code);
                    }
                }
            });
            addView(item);
        }
    }
}
