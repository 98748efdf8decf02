package com.taltevo.android.message.dialog;

import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;

public class TimePeriodPickerFragment extends BasePanelHalfFragment {

    public TextView titleView;
    public TextView cancelView;
    public TextView clearView;
    public TextView confirmView;
    public String titleText;

    public WheelView datePicker;
    public WheelView hourPicker;
    public WheelView minutePicker;
    public WheelAdapter dateAdapter;
    public WheelAdapter hourAdapter;
    public WheelAdapter minuteAdapter;
    public List<Long> dateValues = new ArrayList<>();
    public List<String> dateLabels = new ArrayList<>();
    public List<String> hourLabels = new ArrayList<>();
    public List<String> minuteLabels = new ArrayList<>();

    public static Builder newBuilder() {
        Builder builder = new Builder()
                .setPanelClassName(TimePeriodPickerFragment.class.getName());
        return builder;
    }

    public TimePickerDialogCallback pickerCallback;
    public Long initialPickerTime;

    @Override
    public int i() {
        return R.layout.fragment_time_period_picker;
    }

    @Override
    public void j() {

    }

    @Override
    public void o() {

    }

    @Override
    public PanelTitleView h() {
        return null;
    }

    @Override
    public void k() {
        titleView = (TextView) a(R.id.tv_title);
        if (!Utils.isNullString(titleText)) {
            titleView.setText(titleText);
        }

        cancelView = (TextView) a(R.id.tv_cancel);
        cancelView.setOnClickListener(clickListener);

        clearView = (TextView) a(R.id.tv_clear);
        clearView.setOnClickListener(clickListener);

        confirmView = (TextView) a(R.id.tv_confirm);
        confirmView.setOnClickListener(clickListener);

        datePicker = (WheelView) a(R.id.picker_date);
        hourPicker = (WheelView) a(R.id.picker_hour);
        minutePicker = (WheelView) a(R.id.picker_minute);
        dateAdapter = new WheelAdapter();
        hourAdapter = new WheelAdapter();
        minuteAdapter = new WheelAdapter();
        datePicker.setAdapter(dateAdapter);
        hourPicker.setAdapter(hourAdapter);
        minutePicker.setAdapter(minuteAdapter);

        dateValues.clear();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        dateValues.add(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        dateValues.add(calendar.getTimeInMillis());

        dateLabels.clear();
        dateLabels.add(StringFog.decrypt(""));
        dateLabels.add(StringFog.decrypt(""));
        dateAdapter.setTitleList(dateLabels);

        hourLabels.clear();
        for (int i = 0; i < 24; i++) {
            hourLabels.add(FormatUtils.getFormatNum2(i));
        }
        hourAdapter.setTitleList(hourLabels);

        minuteLabels.clear();
        for (int i = 0; i < 4; i++) {
            minuteLabels.add(FormatUtils.getFormatNum2(i * 15));
        }
        minuteAdapter.setTitleList(minuteLabels);

        setInitialPickerTime(initialPickerTime);
    }

    @Override
    public void setTitle(String title) {
        titleText = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTimePickerDialogCallback(TimePickerDialogCallback callback) {
        pickerCallback = callback;
    }

    public void setInitialPickerTime(Long initialPickerTime) {
        this.initialPickerTime = initialPickerTime;
        if (initialPickerTime != null && initialPickerTime > 0) {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTimeInMillis(initialPickerTime);

            if (CollectionUtils.isNotEmpty(dateValues)) {
                for (Long date : dateValues) {
                    if (date != null && DateUtils.isSameDay(date, initialPickerTime)) {
                        datePicker.setCurrentItem(dateValues.indexOf(date));
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(hourLabels)) {
                int index = hourLabels.indexOf(FormatUtils.getFormatNum2(calendar.get(Calendar.HOUR_OF_DAY)));

                if (index >= 0 && index < hourLabels.size()) {
                    hourPicker.setCurrentItem(index);
                }
            }

            if (CollectionUtils.isNotEmpty(minuteLabels)) {
                int position = calendar.get(Calendar.MINUTE);
                int index = (position + 15) / 15 - 1;

                if (index >= 0 && index < minuteLabels.size()) {
                    minutePicker.setCurrentItem(index);
                }
            }
        }
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    closeDialog();
                    break;

                case R.id.tv_clear:
                    if (pickerCallback != null) {
                        pickerCallback.onClear();
                    }
                    closeDialog();
                    break;

                case R.id.tv_confirm:
                    if (pickerCallback != null) {
                        Calendar calendar = Calendar.getInstance(Locale.CHINA);
                        calendar.setTimeInMillis(dateValues.get(datePicker.getCurrentItem()));
                        calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getCurrentItem());
                        calendar.set(Calendar.MINUTE, DateUtils.getIntegerFromString(minuteLabels.get(minutePicker.getCurrentItem())));
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        pickerCallback.onConfirm(null, calendar.getTimeInMillis());
                    }
                    closeDialog();
                    break;
            }
        }
    };
}
