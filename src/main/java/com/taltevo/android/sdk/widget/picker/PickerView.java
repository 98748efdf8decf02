/*
 * Builds, in code, a full-size dimmed overlay that holds a bottom panel: a cancel/confirm bar
 * above a WheelView. The overlay starts GONE, and show and dismiss only toggle its visibility. The
 * host must add getView to a parent that covers the screen. setDataList fills the wheel through
 * the shared adapter. Confirm hides the overlay and then, if there is data, passes the wheel's
 * current position to the listener; getItem turns that position back into its string.
 */
package com.taltevo.android.sdk.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-wheel picker panel over the screen: the host adds {@link #getView()} to its content and calls
 * {@link #show()}; confirm hands the picked position to the listener, cancel or a tap beside the
 * panel hides it.
 */
public class PickerView {

    public final FrameLayout view;
    public final WheelView wheelView;
    public final WheelAdapter adapter = new WheelAdapter();
    public final List<String> dataList = new ArrayList<>();
    public final TextView cancelView;
    public final TextView confirmView;
    public OnPositiveClickListener onPositiveClickListener;

    public PickerView(Context context) {
        view = new FrameLayout(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A semi-transparent black scrim; a tap on it, outside the panel, hides the picker.
        view.setBackgroundColor(0x80000000);
        view.setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the panel are consumed there and never reach the scrim's dismiss
        // listener.
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        cancelView = newButton(context, context.getString(android.R.string.cancel));
        confirmView = newButton(context, context.getString(android.R.string.ok));
        bar.addView(cancelView);
        // A zero-width spacer with weight 1 pushes confirm to the right end of the bar.
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirmView);
        panel.addView(bar);

        wheelView = new WheelView(context);
        wheelView.setAdapter(adapter);
        panel.addView(wheelView);

        view.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismiss comes first and the callback second, so the listener can show the picker
                // again. With an empty list, no position is passed.
                if (onPositiveClickListener != null && !dataList.isEmpty()) {
                    onPositiveClickListener.onClick(wheelView.getCurrentItem());
                }
            }
        });
    }

    public View getView() {
        return view;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // The adapter copies the list, and the wheel keeps its position clamped to the new size (0
        // when the list is empty).
        adapter.setTitleList(dataList);
    }

    public String getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public void setOnPositiveClickListener(OnPositiveClickListener listener) {
        onPositiveClickListener = listener;
    }

    public void show() {
        // bringToFront moves the overlay above its siblings in the parent, so it draws over them.
        view.bringToFront();
        view.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        view.setVisibility(View.GONE);
    }

    public final TextView newButton(Context context, String text) {
        TextView button = new TextView(context);
        // Converts 14dp to pixels for the screen density; for example, 42 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setText(text);
        return button;
    }

    public interface OnPositiveClickListener {
        void onClick(int position);
    }
}
