package app.rental.listener3;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TodayOrDateStringFactory implements DateTimePicker.OnCreateStringListener {
    public static final TodayOrDateStringFactory INSTANCE = new TodayOrDateStringFactory();

    @Override
    public final String onCreateString(long timestamp) {
        String pattern = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        String referenceDateStr = formatter.format(timestamp);
        String todayDateStr = formatter.format(System.currentTimeMillis());
        if (referenceDateStr.equals(todayDateStr)) {
            return ModuleApplication.getContext().getString(R.string.today);
        } else {
            pattern = DateTimePickerUtil.PATTERN_MONTH_DAY_DAYOFWEEK;
            formatter = new SimpleDateFormat(pattern, Locale.CHINA);
            return formatter.format(timestamp);
        }
    }
}
