package app.rental.listener3;

import com.taltevo.android.sdk.widget.picker.Picker;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;

import java.util.Iterator;
import java.util.Map;

public final class PositionTargetNotifier implements Picker.OnPositionChangeListener {

    private final DateTimePicker dateTimePicker;
    private final String pattern;
    private final Picker picker;

    public PositionTargetNotifier(DateTimePicker dateTimePicker , String pattern, Picker picker) {
        this.dateTimePicker = dateTimePicker;
        this.pattern = pattern;
        this.picker = picker;
    }

    @Override
    public final void onPositionChange(int oldPosition, int newPosition) {
        Map<String, Map<String, DateTimePicker.OnTargetChangedListener>> listeners = this.dateTimePicker.targetChangedListeners;
        if (listeners != null && listeners.containsKey(this.pattern)) {
            Iterator<Map.Entry<String, DateTimePicker.OnTargetChangedListener>> iterator = this.dateTimePicker.targetChangedListeners.get(this.pattern).entrySet().iterator();
            // stop at the first listener that returns true
            while (iterator.hasNext()) {
                Map.Entry<String, DateTimePicker.OnTargetChangedListener> entry = iterator.next();
                if (entry.getValue().onChanged(this.dateTimePicker.parseTime(this.pattern, this.picker.getItem(newPosition)), this.dateTimePicker.dataLists.get(entry.getKey()), this.dateTimePicker.pickers.get(entry.getKey()))) {
                    return;
                }
            }
        }
    }
}
