package app.rental.listener3;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.picker.Picker;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.CommonHelper;

public final class DateTimeScrollListener implements Picker.OnPositionChangeListener {
    private final DateTimePicker dateTimePicker;
    private final String pattern;
    private final Picker picker;
    private final boolean expandable;
    private final List items;
    private final int calendarField;
    private final SimpleDateFormat formatter;
    private final DateTimePicker.OnCreateStringListener labelCreator;
    private final long minTime;

    public DateTimeScrollListener(DateTimePicker dateTimePicker, String pattern, Picker picker, boolean expandable, List items, int calendarField, SimpleDateFormat formatter, DateTimePicker.OnCreateStringListener labelCreator, long minTime) {
        this.dateTimePicker = dateTimePicker;
        this.pattern = pattern;
        this.picker = picker;
        this.expandable = expandable;
        this.items = items;
        this.calendarField = calendarField;
        this.formatter = formatter;
        this.labelCreator = labelCreator;
        this.minTime = minTime;
    }

    @Override
    public final void onPositionChange(int oldPosition, int newPosition) {
        Map<String, Map<String, DateTimePicker.OnTargetChangedListener>> listeners = this.dateTimePicker.targetChangedListeners;
        if(listeners != null && listeners.containsKey(this.pattern)) {
            Iterator<Map.Entry<String, DateTimePicker.OnTargetChangedListener>> iterator = this.dateTimePicker.targetChangedListeners.get(this.pattern).entrySet().iterator();
            // stop at the first listener that returns true
            while(iterator.hasNext()) {
                Map.Entry<String, DateTimePicker.OnTargetChangedListener> entry = iterator.next();
                DateTimePicker.OnTargetChangedListener listener = entry.getValue();
                String item = this.picker.getItem(newPosition);
                if(listener.onChanged(this.dateTimePicker.parseTime(this.pattern, item), this.dateTimePicker.dataLists.get(entry.getKey()), this.dateTimePicker.pickers.get(entry.getKey()))) {
                    break;
                }
            }
        }

        if(this.expandable) {
            if((oldPosition - newPosition) > 0) {
                if(newPosition <= 20) {
                    long time = this.dateTimePicker.parseTime(this.pattern, (String) this.items.get(0));
                    for(int i = 1; i <= 20; i++) {
                        this.dateTimePicker.calendar.setTimeInMillis(time);
                        this.dateTimePicker.calendar.add(this.calendarField, -i);
                        String label = this.dateTimePicker.formatTime(this.pattern, this.dateTimePicker.calendar.getTimeInMillis(), this.formatter, this.labelCreator);
                        if(label != null) {
                            this.items.add(0, label);
                        }
                    }

                    this.picker.setPosition(newPosition + 20);
                    this.picker.setData(this.items);
                }
            } else if(newPosition > (this.items.size() - 20)) {
                long time = this.dateTimePicker.parseTime(this.pattern, (String) CommonHelper.getFromEnd(this.items, 1));
                for(int i = 1; i <= 20; ++i) {
                    this.dateTimePicker.calendar.setTimeInMillis(time);
                    this.dateTimePicker.calendar.add(this.calendarField, i);
                    String label = this.dateTimePicker.formatTime(this.pattern, this.dateTimePicker.calendar.getTimeInMillis(), this.formatter, this.labelCreator);
                    if(label != null) {
                        this.items.add(label);
                    }
                }
                this.picker.setData(this.items);
            }
        } else if(this.pattern.length() < 4) {
            long startTime;
            startTime = 0L;

            for(String key : this.dateTimePicker.pickers.keySet()) {
                Picker keyPicker = this.dateTimePicker.pickers.get(key);
                if(key.equals(this.pattern)) {
                    startTime += this.dateTimePicker.parseTime(key, keyPicker.getItem(newPosition));
                } else {
                    startTime += this.dateTimePicker.parseTime(key, keyPicker.getItem(keyPicker.getPosition()));
                }
            }

            if(this.pattern.equals(StringFog.decrypt(""))) {
                startTime = DateTimePickerUtil.getHourTime(this.dateTimePicker);
            } else if(this.pattern.equals(StringFog.decrypt("")) && this.dateTimePicker.timeMap.get(StringFog.decrypt("")) != null) {
                startTime = DateTimePickerUtil.getHourTime(this.dateTimePicker);
            }

            StringFog.decrypt("");
            StringFog.decrypt("");
            StringFog.decrypt("");
            DateUtils.changeDate2String2(DateUtils.changLong2Date(startTime));
            StringFog.decrypt("");
            DateUtils.changeDate2String2(DateUtils.changLong2Date(this.minTime));
            if(startTime < this.minTime){
                this.dateTimePicker.setSelectedTime(0L);
            }
        }
    }
}
