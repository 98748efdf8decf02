package com.taltevo.android.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.utils.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {

    public static final long ONE_DAY = 60 * 60 * 24 * 1000; // 一天
    public static final long ONE_HOUR = 60 * 60 * 1000; // 一小时
    public static final long ONE_MINUTE = 60 * 1000; // 一分钟
    public static final long JUST_MINUTE = 60 * 1000; // 刚才

    public static final String YYYY = StringFog.decrypt("");
    public static final String YYYY_M = StringFog.decrypt("");
    public static final String YYYY_MM = StringFog.decrypt("");
    public static final String YYYY_MM_1 = StringFog.decrypt("");
    public static final String YYYY_M_D = StringFog.decrypt("");
    public static final String YYYY_MM_DD = StringFog.decrypt("");
    public static final String YYYY_MM_DD_1 = StringFog.decrypt("");
    public static final String YYYY_MM_DD_E = StringFog.decrypt("");
    public static final String YY_MM_DD_HH_MM = StringFog.decrypt("");
    public static final String YY_MM_DD_HH_MM_1 = StringFog.decrypt("");
    public static final String YYYY_M_D_HH_MM = StringFog.decrypt("");
    public static final String YYYY_MM_DD_HH_MM = StringFog.decrypt("");
    public static final String YYYY_MM_DD_HH_MM_1 = StringFog.decrypt("");
    public static final String YYYY_MM_DD_HH_MM_SS = StringFog.decrypt("");

    public static final String M = StringFog.decrypt("");
    public static final String MM = StringFog.decrypt("");
    public static final String M_D = StringFog.decrypt("");
    public static final String MM_DD = StringFog.decrypt("");
    public static final String MM_DD_E = StringFog.decrypt("");
    public static final String MM_DD_HH_MM = StringFog.decrypt("");
    public static final String MM_DD_HH_MM_1 = StringFog.decrypt("");
    public static final String DD = StringFog.decrypt("");

    public static final String HH_MM = StringFog.decrypt("");
    public static final String HH_MM_1 = StringFog.decrypt("");
    public static final String START_OF_A_DAY = StringFog.decrypt("");
    public static final String END_OF_A_DAY = StringFog.decrypt("");

    public static final Calendar dayCalendar = Calendar.getInstance();

    public static ThreadLocal<SimpleDateFormat> fullDateFormats = new ThreadLocal<>();
    public static ThreadLocal<SimpleDateFormat> sameYearDateFormats = new ThreadLocal<>();

    static {
        sameYearDateFormats.set(new SimpleDateFormat(StringFog.decrypt("")));
        fullDateFormats.set(new SimpleDateFormat(StringFog.decrypt("")));
    }

    /**
     * Calendar对象
     *
     * @return Calendar
     */
    public static Calendar getCurrentCalendar() {
        Calendar calendar = Calendar.getInstance();
        return calendar;
    }

    /**
     * Date对象
     *
     * @return Date对象
     */
    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * 当前时间
     */
    public static String getCurrentTime() {
        return TimeUtils.getDefaultDisplay(System.currentTimeMillis());
    }

    /**
     * long转Date
     */
    public static Date changLong2Date(long times) {
        return new Date(times);
    }

    /**
     * 字符类型的日期转换为Date对象
     *
     * @return Date对象
     */
    public static Date changeStringToDate(String strDate) {
        SimpleDateFormat df = new SimpleDateFormat(YYYY_MM_DD);
        try {
            Date date = df.parse(strDate);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Date转换为String，date为空时取当前时间
     *
     * @return String
     */
    public static String changeDate2String1(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YYYY_MM_DD);
        if (date != null) {
            return dateFormat.format(date);
        }
        return dateFormat.format(getCurrentDate());
    }

    /**
     * Date转换为String
     *
     * @return String
     */
    public static String changeDate2String2(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YY_MM_DD_HH_MM);
        return dateFormat.format(date);
    }

    /**
     * Date转换为String，date为空时取当前时间
     *
     * @return String
     */
    public static String changeDate2String3(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
        return dateFormat.format(date == null ? getCurrentDate() : date);
    }

    /**
     * Date转换为String
     *
     * @return String
     */
    public static String changeDate2String4(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YY_MM_DD_HH_MM_1);
        return dateFormat.format(date);
    }

    /**
     * Date转换为String
     *
     * @return String
     */
    public static String changeDate2String5(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YYYY_MM_DD_HH_MM_1);
        return dateFormat.format(date);
    }

    /**
     * Date转换为String
     */
    public static String changeDate2StringCN(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(MM_DD);
        return dateFormat.format(date);
    }

    /**
     * Date转换为String
     */
    public static String changeDate2StringCN2(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(MM_DD_E);
        return dateFormat.format(date);
    }

    /**
     * Date转换为String
     */
    public static String changeDate2StringCN3(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YYYY_MM_DD_E);
        return dateFormat.format(date);
    }

    /**
     * Date转换为String
     */
    public static String changeDate2StringCN4(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YYYY_MM_1);
        return dateFormat.format(date);
    }

    /**
     * Date转换为时分String
     */
    public static String changeDate2StringHourMinutes(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(HH_MM);
        return dateFormat.format(date);
    }

    /**
     * Date转换为时分String
     */
    public static String changeDate2StringHourMinutesCN(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(HH_MM_1);
        return dateFormat.format(date);
    }

    /**
     * long转String，date不大于0时取当前时间
     */
    public static String changeDateStringCN(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YYYY_M_D);
        return dateFormat.format(date <= 0 ? getCurrentDate() : changLong2Date(date));
    }

    /**
     * long转String，date不大于0时取当前时间
     */
    public static String changeDateStringCN1(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YYYY_M);
        return dateFormat.format(date <= 0 ? getCurrentDate() : changLong2Date(date));
    }

    /**
     * long转String，date不大于0时取当前时间
     */
    public static String changeDateStringCN2(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YYYY_M_D_HH_MM);
        return dateFormat.format(date <= 0 ? getCurrentDate() : changLong2Date(date));
    }

    /**
     * long转String，date不大于0时取当前时间
     */
    public static String changeMonthDayStrCN(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(M_D);
        return dateFormat.format(date <= 0 ? getCurrentDate() : changLong2Date(date));
    }

    /**
     * long转String，date不大于0时取当前时间
     */
    public static String changeMonthDayStrCN1(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(MM_DD);
        return dateFormat.format(date <= 0 ? getCurrentDate() : changLong2Date(date));
    }

    /**
     * long转String，date不大于0时取当前时间
     */
    public static String changeMonthStrCN(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(M);
        return dateFormat.format(date <= 0 ? getCurrentDate() : changLong2Date(date));
    }

    /**
     * long转String，date不大于0时取当前时间
     */
    public static String changeYearStringCN(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(YYYY);
        return dateFormat.format(date <= 0 ? getCurrentDate() : changLong2Date(date));
    }

    /**
     * String转Date
     */
    public static Date changeString2DateDetail(String strDate) {
        SimpleDateFormat df = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
        if (strDate != null) {
            try {
                return df.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * String转Date
     */
    public static Date changeString2DateDetail2(String strDate) {
        SimpleDateFormat df = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
        if (strDate != null) {
            try {
                return df.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 时间戳转String, 格式自拟
     */
    public static String changeStringTime(Long date, String target) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(target);
        String strTime = "";
        if (date != null) {
            strTime = dateFormat.format(date);
        }
        return strTime;
    }

    // ---功能方法(时、天转换等一系功能)---

    /**
     * 获取计时器显示时间
     */
    public static long getCountDown(long endTime, long currentTime) {
        if (endTime <= currentTime) {
            return 0;
        }
        return Math.abs(currentTime - endTime);
    }

    /**
     * 返回时、分、秒拼接的倒计时字符串
     */
    public static String getCountdownTime(long millisecond) {
        int hour = (int) (millisecond / (1000 * 60 * 60));
        int minute = (int) (millisecond % (1000 * 60 * 60) / (1000 * 60));
        int second = (int) (millisecond % (1000 * 60) / 1000);
        return formatNum(hour) + StringFog.decrypt("") +
                formatNum(minute) + StringFog.decrypt("")
                + formatNum(second);
    }

    /**
     * 格式化数字
     */
    public static String formatNum(int num) {
        if (num < 10) {
            return "" + num;
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * 格式化时间
     */
    public static String formatTime(Date date, Context context) {
        return formatTime(date.getTime(), context);
    }

    /**
     * 将时间转换为刚才，几分钟前，今天，昨天。。。
     */
    public static String formatTime2String(long timestamp, Context context) {
        String result;
        long now = System.currentTimeMillis();
        long gap = now - timestamp;

        if (gap > 0 && gap <= JUST_MINUTE) {
            // 一分钟内，刚才
            result = context.getResources().getString(R.string.date_utils_just);
        } else if (gap > 0 && gap <= ONE_HOUR) {
            // 一小时内，xx分钟前
            long minute = (gap / JUST_MINUTE);
            result = minute + context.getResources().getString(R.string.date_utils_one_minute);
        } else {
            dayCalendar.setTimeInMillis(now);
            dayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            dayCalendar.set(Calendar.MINUTE, 0);
            dayCalendar.set(Calendar.SECOND, 0);
            long gapWithDay = timestamp - dayCalendar.getTimeInMillis();
            if (gapWithDay >= 0 && gapWithDay < ONE_DAY) {
                // 今天+时间
                dayCalendar.setTimeInMillis(timestamp);
                result = context.getResources().getString(R.string.date_utils_today) + dayCalendar.get(Calendar.HOUR_OF_DAY) + "";
                if (dayCalendar.get(Calendar.MINUTE) < 10) {
                    result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
                } else {
                    result += "" + dayCalendar.get(Calendar.MINUTE);
                }
            } else if (gapWithDay >= -ONE_DAY && gapWithDay < 0) {
                // 昨天
                dayCalendar.setTimeInMillis(timestamp);
                result = context.getResources().getString(R.string.date_utils_yesterday) + dayCalendar.get(Calendar.HOUR_OF_DAY) + "";
                if (dayCalendar.get(Calendar.MINUTE) < 10) {
                    result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
                } else {
                    result += "" + dayCalendar.get(Calendar.MINUTE);
                }
            } else {
                Date date = new Date(timestamp);
                SimpleDateFormat dayDateFormat = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
                result = dayDateFormat.format(date);
            }
        }
        return result;
    }

    /**
     * 将时间转换为刚才，几分钟前，今天，昨天。。。
     */
    public static String formatTime3String(long timestamp, Context context) {
        String result;
        long now = System.currentTimeMillis();
        long gap = now - timestamp;

        if (gap > 0 && gap <= JUST_MINUTE) {
            // 一分钟内，刚才
            result = context.getResources().getString(R.string.date_utils_just);
        } else if (gap > 0 && gap <= ONE_HOUR) {
            // 一小时内，xx分钟前
            long minute = (gap / JUST_MINUTE);
            result = minute + context.getResources().getString(R.string.date_utils_one_minute);
        } else {
            dayCalendar.setTimeInMillis(now);
            dayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            dayCalendar.set(Calendar.MINUTE, 0);
            dayCalendar.set(Calendar.SECOND, 0);
            long gapWithDay = timestamp - dayCalendar.getTimeInMillis();
            if (gapWithDay >= 0 && gapWithDay < ONE_DAY) {
                // 今天+时间
                dayCalendar.setTimeInMillis(timestamp);
                result = context.getResources().getString(R.string.date_utils_today) + dayCalendar.get(Calendar.HOUR_OF_DAY) + "";
                if (dayCalendar.get(Calendar.MINUTE) < 10) {
                    result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
                } else {
                    result += "" + dayCalendar.get(Calendar.MINUTE);
                }
            } else if (gapWithDay >= -ONE_DAY && gapWithDay < 0) {
                // 昨天
                dayCalendar.setTimeInMillis(timestamp);
                result = context.getResources().getString(R.string.date_utils_yesterday) + dayCalendar.get(Calendar.HOUR_OF_DAY) + "";
                if (dayCalendar.get(Calendar.MINUTE) < 10) {
                    result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
                } else {
                    result += "" + dayCalendar.get(Calendar.MINUTE);
                }
            } else {
                Date date = new Date(timestamp);
                SimpleDateFormat dayDateFormat = new SimpleDateFormat(YYYY_MM_DD);
                result = dayDateFormat.format(date);
            }
        }
        return result;
    }

    /**
     * 将时间转换为刚才，几分钟前，今天，昨天。。。
     */
    public static String formatTimeForComment(long timestamp, Context context) {
        String result;
        long now = System.currentTimeMillis();
        long gap = now - timestamp;

        if (gap > 0 && gap <= JUST_MINUTE) {
            // 一分钟内，刚才
            result = context.getResources().getString(R.string.date_utils_just);
        } else if (gap > 0 && gap <= ONE_HOUR) {
            // 一小时内，xx分钟前
            long minute = (gap / JUST_MINUTE);
            result = minute + context.getResources().getString(R.string.date_utils_one_minute);
        } else {
            dayCalendar.setTimeInMillis(now);
            dayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            dayCalendar.set(Calendar.MINUTE, 0);
            dayCalendar.set(Calendar.SECOND, 0);
            long gapWithDay = timestamp - dayCalendar.getTimeInMillis();
            if (gapWithDay >= 0 && gapWithDay < ONE_DAY) {
                // 今天，只显示时间
                dayCalendar.setTimeInMillis(timestamp);
                result = dayCalendar.get(Calendar.HOUR_OF_DAY) + StringFog.decrypt("");
                if (dayCalendar.get(Calendar.MINUTE) < 10) {
                    result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
                } else {
                    result += "" + dayCalendar.get(Calendar.MINUTE);
                }
            } else if (gapWithDay >= -ONE_DAY && gapWithDay < 0) {
                // 昨天
                dayCalendar.setTimeInMillis(timestamp);
                result = context.getResources().getString(R.string.date_utils_yesterday) + " " +
                        dayCalendar.get(Calendar.HOUR_OF_DAY) + StringFog.decrypt("");
                if (dayCalendar.get(Calendar.MINUTE) < 10) {
                    result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
                } else {
                    result += "" + dayCalendar.get(Calendar.MINUTE);
                }
            } else {
                // 今年内不显示年份
                Date date = new Date(timestamp);
                if (date.getYear() == dayCalendar.get(Calendar.YEAR) - 1900) {
                    SimpleDateFormat dayDateFormat = new SimpleDateFormat(MM_DD_HH_MM);
                    result = dayDateFormat.format(date);
                } else {
                    SimpleDateFormat dayDateFormat = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
                    result = dayDateFormat.format(date);
                }
            }
        }
        return result;
    }

    /**
     * 将时间转换为今天的时间，昨天+时间 ， 日期
     */
    public static String formatTimeForTask(long timestamp, Context context) {
        String result;
        long now = System.currentTimeMillis();
        dayCalendar.setTimeInMillis(now);
        dayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        dayCalendar.set(Calendar.MINUTE, 0);
        dayCalendar.set(Calendar.SECOND, 0);
        long gapWithDay = timestamp - dayCalendar.getTimeInMillis();
        if (gapWithDay >= 0 && gapWithDay < ONE_DAY) {
            // 今天
            dayCalendar.setTimeInMillis(timestamp);
            result = dayCalendar.get(Calendar.HOUR_OF_DAY) + StringFog.decrypt("");
            if (dayCalendar.get(Calendar.MINUTE) < 10) {
                result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
            } else {
                result += "" + dayCalendar.get(Calendar.MINUTE);
            }
        } else if (gapWithDay >= -ONE_DAY && gapWithDay < 0) {
            // 昨天
            dayCalendar.setTimeInMillis(timestamp);
            result = context.getResources().getString(R.string.date_utils_yesterday) + " " +
                    dayCalendar.get(Calendar.HOUR_OF_DAY) + StringFog.decrypt("");
            if (dayCalendar.get(Calendar.MINUTE) < 10) {
                result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
            } else {
                result += "" + dayCalendar.get(Calendar.MINUTE);
            }
        } else {
            // 今年内不显示年份
            Date date = new Date(timestamp);
            if (date.getYear() == dayCalendar.get(Calendar.YEAR) - 1900) {
                SimpleDateFormat dayDateFormat = new SimpleDateFormat(MM_DD_HH_MM);
                result = dayDateFormat.format(date);
            } else {
                SimpleDateFormat dayDateFormat = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
                result = dayDateFormat.format(date);
            }
        }

        return result;
    }

    /**
     * 获取时分
     */
    public static String getHourAndMinTime(long timestamp) {
        return new SimpleDateFormat(HH_MM).format(new Date(timestamp));

    }

    /**
     * 不显示年和毫秒
     */
    public static String getTimeWithOutYearAndMillis(long timestamp) {
        return new SimpleDateFormat(MM_DD_HH_MM).format(new Date(timestamp));

    }

    /**
     * 不显示年和毫秒
     */
    public static String getTimeWithOutYearAndMillis1(long timestamp) {
        return new SimpleDateFormat(MM_DD_HH_MM_1).format(new Date(timestamp));

    }

    /**
     * 得到年月字符串
     */
    public static String getYearMonthByTime1(long timestamp) {
        return new SimpleDateFormat(YYYY_MM).format(new Date(timestamp));

    }

    /**
     * 得到年月字符串
     */
    public static String getYearMonthByTime2(long l) {
        return new SimpleDateFormat(YYYY_MM_1).format(new Date(l));

    }

    /**
     * 返回年月日
     */
    public static String getYearMonthDay(long time) {
        return new SimpleDateFormat(YYYY_MM_DD).format(new Date(time));

    }

    /**
     * 返回年月日
     */
    public static String getYearMonthDay1(long time) {
        return new SimpleDateFormat(YYYY_MM_DD_1).format(new Date(time));

    }

    /**
     * 是否在 mindate 和 maxDate之间
     */
    public static boolean isBetweenDate(Long miniSeconds, Long minDate, Long maxDate) {
        miniSeconds = miniSeconds != null && miniSeconds >= 0 ? miniSeconds : Long.valueOf(0);
        minDate = minDate != null ? minDate : Long.valueOf(0);
        maxDate = maxDate != null ? maxDate : Long.valueOf(Long.MAX_VALUE);

        return miniSeconds >= minDate && miniSeconds <= maxDate;
    }

    /**
     * 判断是否为同一天
     */
    public static boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        boolean isSame = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
        return isSame;
    }

    /**
     * 时间戳是否为今天
     */
    public static boolean isToday(long timestamp) {
        return android.text.format.DateUtils.isToday(timestamp);
    }

    /**
     * 判断是否为同一分钟
     */
    public static boolean isSameMinute(Calendar calendar1, Calendar calendar2) {
        boolean isSame = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
                calendar1.get(Calendar.HOUR) == calendar2.get(Calendar.HOUR) &&
                calendar1.get(Calendar.MINUTE) == calendar2.get(Calendar.MINUTE);
        return isSame;
    }

    /**
     * 是否是同一个月
     */
    public static boolean isSameMonth(Calendar calendar1, Calendar calendar2) {
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
    }

    /**
     * 是否是同一年
     */
    public static boolean isSameYear(Calendar calendar1, Calendar calendar2) {
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    /**
     * 时间差..days
     */
    public static int daysBetween(Calendar early, Calendar late) {
        return (int) ((DateUtils.getDayStartTime(late.getTime()) -
                DateUtils.getDayStartTime(early.getTime()))
                / (1000 * 60 * 60 * 24));
    }

    /**
     * 获得某一年月的最大天数
     */
    public static int getMaxDayByYearMonth(int year, int month) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static boolean isThisYear(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(timestamp);
        return t.get(Calendar.YEAR) == now.get(Calendar.YEAR);
    }

    public static boolean isSameYear(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);
        return format.format(date1).equals(format.format(date2));
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        calendar1.setTime(date1);

        Calendar calendar2 = Calendar.getInstance(Locale.CHINA);
        calendar2.setTime(date2);

        return isSameDay(calendar1, calendar2);
    }

    public static boolean isSameMinute(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        calendar1.setTime(date1);

        Calendar calendar2 = Calendar.getInstance(Locale.CHINA);
        calendar2.setTime(date2);

        return isSameMinute(calendar1, calendar2);
    }

    public static boolean isSameMonth(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        calendar1.setTimeInMillis(time1);

        Calendar calendar2 = Calendar.getInstance(Locale.CHINA);
        calendar2.setTimeInMillis(time2);

        return isSameDay(calendar1, calendar2);
    }

    /**
     * 获取date偏移dayOffset天后的时间戳，dayOffset有正负
     */
    public static long getNextDay(Date date, int dayOffset) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(date);
        calendar.add(Calendar.DATE, dayOffset);
        return calendar.getTimeInMillis();
    }

    public static long getNextDay(long timestamp, int dayOffset) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(timestamp);
        calendar.add(Calendar.DATE, dayOffset);
        return calendar.getTimeInMillis();
    }

    public static long getDayStartTime(Date date) {
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        calendar1.setTime(date);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        return calendar1.getTimeInMillis();
    }

    public static long getDayEndTime(Date date) {
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        calendar1.setTime(date);
        calendar1.set(Calendar.HOUR_OF_DAY, 23);
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 59);
        return calendar1.getTimeInMillis();
    }

    /**
     * 获取时间戳当天的开始时间
     */
    public static long getDayMinTimes(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getDayStartTime(long timestamp) {
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        calendar1.setTimeInMillis(timestamp);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        return calendar1.getTimeInMillis();
    }

    public static long getDayEndTime(long timestamp) {
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        calendar1.setTimeInMillis(timestamp);
        calendar1.set(Calendar.HOUR_OF_DAY, 23);
        calendar1.set(Calendar.MINUTE, 59);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 59);
        return calendar1.getTimeInMillis();
    }

    public static long getMinuteStartTimes(long timestamp) {
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        calendar1.setTimeInMillis(timestamp);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        return calendar1.getTimeInMillis();
    }

    public static long getMinuteEndTimes(long timestamp) {
        Calendar calendar1 = Calendar.getInstance(Locale.CHINA);
        calendar1.setTimeInMillis(timestamp);
        calendar1.set(Calendar.SECOND, 59);
        calendar1.set(Calendar.MILLISECOND, 59);
        return calendar1.getTimeInMillis();
    }

    /**
     * 获取日期是星期几
     */
    public static String getWeekOfDate(Date dt, Context context) {
        String[] weekDays = {context.getResources().getString(R.string.Sunday),
                context.getResources().getString(R.string.Monday),
                context.getResources().getString(R.string.Tuesday),
                context.getResources().getString(R.string.Wednesday),
                context.getResources().getString(R.string.Thursday),
                context.getResources().getString(R.string.Friday),
                context.getResources().getString(R.string.Saturday)};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    public static String getWeekOfDate1(Context context, long mMillisecond) {
        String[] weekDays = {
                context.getResources().getString(R.string.SUN), context.getResources().getString(R.string.MON),
                context.getResources().getString(R.string.TUES),
                context.getResources().getString(R.string.WED), context.getResources().getString(R.string.THU),
                context.getResources().getString(R.string.FRI),
                context.getResources().getString(R.string.SAT)};
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mMillisecond);

        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    /**
     * 按下标返回对应的文案，超出范围返回空串
     */
    public static String getHalfHour(int time) {
        String[] halfHour = {StringFog.decrypt(""), StringFog.decrypt("")};
        String str = time >= halfHour.length ? "" : halfHour[time];
        return str;
    }

    /**
     * 按下标返回对应的文案，超出范围返回空串
     */
    public static String getHalfDay(int time) {
        String[] halfHour = {StringFog.decrypt(""), StringFog.decrypt("")};
        String str = time >= halfHour.length ? "" : halfHour[time];
        return str;
    }

    /**
     * 月 日 星期 串
     */
    public static String getMonthDayWeekDay(Context ctx, long sTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sTime);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String week = getWeekOfDate1(ctx, sTime);
        String timeStr = month
                + ctx.getString(R.string.month)
                + day
                + ctx.getString(R.string.day)
                + " " + week;

        return timeStr;
    }

    /**
     * 截取默认时区短名称的第3到第6位
     */
    public static String getTimeZome() {
        String gmt = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        if (Utils.isNullString(gmt) || gmt.length() < GMT_MIN_LENGTH) {
            return "";
        }
        return gmt.substring(GMT_MSG_START_INDEX, GMT_CHARACTER_SIZE);
    }

    private static final int GMT_MSG_START_INDEX = 3;
    private static final int GMT_MIN_LENGTH = 6;
    private static final int GMT_CHARACTER_SIZE = 6;

    /**
     * 获取某年某月的第一天
     */
    public static long getYearMonthByStr(@NonNull String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YYYY_M);
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * 获取某年某月的第一天
     */
    public static long getTimeByYearMonthStr(String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YYYY_MM);
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static Long timeStrToSecond(String timeStr) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
            Date date = simpleDateFormat.parse(timeStr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1L;
    }

    /**
     * 将时间转换为刚才，几分钟前，今天，昨天。。。
     */
    public static String formatTime(long timestamp, Context context) {
        String result;
        long now = System.currentTimeMillis();
        long gap = now - timestamp;

        if (gap > 0 && gap <= JUST_MINUTE) {
            // 一分钟内，刚才
            result = context.getResources().getString(R.string.date_utils_just);
        } else if (gap > 0 && gap <= ONE_HOUR) {
            // 一小时内，xx分钟前
            long minute = (gap / JUST_MINUTE);
            result = minute + context.getResources().getString(R.string.date_utils_one_minute);
        } else {
            dayCalendar.setTimeInMillis(now);
            dayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            dayCalendar.set(Calendar.MINUTE, 0);
            dayCalendar.set(Calendar.SECOND, 0);
            long gapWithDay = timestamp - dayCalendar.getTimeInMillis();
            if (gapWithDay >= 0 && gapWithDay < ONE_DAY) {
                // 今天+时间
                dayCalendar.setTimeInMillis(timestamp);
                result = context.getResources().getString(R.string.date_utils_today) + dayCalendar.get(Calendar.HOUR_OF_DAY) + "";
                if (dayCalendar.get(Calendar.MINUTE) < 10) {
                    result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
                } else {
                    result += "" + dayCalendar.get(Calendar.MINUTE);
                }
            } else if (gapWithDay >= -ONE_DAY && gapWithDay < 0) {
                // 昨天
                dayCalendar.setTimeInMillis(timestamp);
                result = context.getResources().getString(R.string.date_utils_yesterday) + dayCalendar.get(Calendar.HOUR_OF_DAY) + "";
                if (dayCalendar.get(Calendar.MINUTE) < 10) {
                    result += StringFog.decrypt("") + dayCalendar.get(Calendar.MINUTE);
                } else {
                    result += "" + dayCalendar.get(Calendar.MINUTE);
                }
            } else {
                Date date = new Date(timestamp);
                SimpleDateFormat dayDateFormat;
                if (date.getYear() == dayCalendar.get(Calendar.YEAR) - 1900) {
                    // 今年内
                    dayDateFormat = sameYearDateFormats.get();
                    if (dayDateFormat == null) {
                        dayDateFormat = new SimpleDateFormat(MM_DD_HH_MM);
                        sameYearDateFormats.set(dayDateFormat);
                    }
                } else {
                    // 非今年
                    dayDateFormat = fullDateFormats.get();
                    if (dayDateFormat == null) {
                        dayDateFormat = new SimpleDateFormat(YY_MM_DD_HH_MM);
                        fullDateFormats.set(dayDateFormat);
                    }
                }
                result = dayDateFormat.format(date);
            }
        }
        return result;
    }

    /**
     * 从字符串中取出整数
     */
    public static int getIntegerFromString(String arg) {
        String DATE_EXTRACT_PATTERN = StringFog.decrypt("");
        String input = arg;
        Matcher match = Pattern.compile(DATE_EXTRACT_PATTERN).matcher(input);
        String temp = match.replaceAll("");
        return Integer.parseInt(temp.trim());
    }
}
