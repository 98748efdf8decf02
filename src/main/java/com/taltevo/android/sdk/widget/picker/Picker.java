/*
 * Wraps WheelView with its own adapter and item list, so callers work with strings and positions.
 * The listener hears a position change only when the wheel moves by itself, as when it settles
 * after a drag. setData and setPosition set settingPosition while they move the wheel, so their
 * changes stay silent.
 */
package com.taltevo.android.sdk.widget.picker;

import android.content.Context;

import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/** One wheel column of a picker: its items and the position in the middle; a scroll by the user is told to the listener. */
public class Picker extends WheelView {

    public interface OnPositionChangeListener {
        void onPositionChange(int oldPosition, int newPosition);
    }

    private final WheelAdapter adapter = new WheelAdapter();
    private final List<String> items = new ArrayList<>();
    private OnPositionChangeListener onPositionChangeListener;
    /**
     * True while setData or setPosition runs; setCurrentItem reports nothing during that time.
     */
    private boolean settingPosition;

    public Picker(Context context) {
        super(context);
        setAdapter(adapter);
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        this.onPositionChangeListener = listener;
    }

    public void setData(List<String> data) {
        List<String> copy = new ArrayList<>(data);
        items.clear();
        items.addAll(copy);
        settingPosition = true;
        // setTitleList makes the wheel re-clamp its position through setCurrentItem. For example,
        // a wheel at position 7 given 3 new items moves to 2 with no callback.
        adapter.setTitleList(items);
        settingPosition = false;
    }

    public String getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public int getPosition() {
        return getCurrentItem();
    }

    public void setPosition(int position) {
        settingPosition = true;
        setCurrentItem(position);
        settingPosition = false;
    }

    @Override
    public void setCurrentItem(int index) {
        // The old position is read before the move so the listener gets both values; a clamp that
        // leaves the position unchanged reports nothing.
        int old = getCurrentItem();
        super.setCurrentItem(index);
        if (!settingPosition && onPositionChangeListener != null && old != getCurrentItem()) {
            onPositionChangeListener.onPositionChange(old, getCurrentItem());
        }
    }
}
