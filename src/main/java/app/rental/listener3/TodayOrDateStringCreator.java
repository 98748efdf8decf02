package app.rental.listener3;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TodayOrDateStringCreator implements DateTimePicker.OnCreateStringListener {

    public static final TodayOrDateStringCreator INSTANCE = new TodayOrDateStringCreator();

    @Override
    public final String onCreateString(long timestamp) {
        String pattern = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        String currentDateString = sdf.format(Long.valueOf(System.currentTimeMillis()));
        String eachDateString = sdf.format(Long.valueOf(timestamp));

        if(currentDateString.equals(eachDateString)) {
            return ModuleApplication.getContext().getString(R.string.today);
        } else {
            pattern = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;
            sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            return sdf.format(Long.valueOf(timestamp));
        }
    }
}
