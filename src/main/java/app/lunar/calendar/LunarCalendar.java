package app.lunar.calendar;

import com.taltevo.android.app.StringFog;

import app.common.utils.date.DateMath;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class LunarCalendar extends GregorianCalendar {
    private static final long serialVersionUID = 7241031233810655166L;

    public int year;
    public int month;
    public int day;
    public int leapMonth = 0;
    public boolean isLeap = false;


    public LunarCalendar() {
        setDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH));
    }

    public LunarCalendar(Calendar cal) {
        super(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
        setDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH));
    }


    /**
     * 根据公历年、月（从0开始）、日计算农历年月日。
     */
    private void setDate(int year, int month, int day) {

        if ((year < 1850) || (year == 1850 && month < 1) || (year == 1850 && month == 1 && day < 12)) {
            /* 早于数据表起始日期，不处理 */
            return;
        }
        if ((year > 2150) || (year == 2150 && month > 11) || (year == 2150 && month == 11 && day > 31)) {
            /* 晚于数据表结束日期，不处理 */
            return;
        }

        short[] lnyStamps = LunarData.YEAR_DATA[year - 1850];
        int offsetDays;

        this.leapMonth = lnyStamps[0];

        int date = year * 10000 + (month + 1) * 100 + day;
        int[] dateStamps;
        if (year < 1850 || year > 2150) {
            throw new IllegalArgumentException("" + year);
        }


        // 该年中日期数量
        int daysCount = LunarData.YEAR_DATA[year - 1850].length;
        // 该年所有日期集合
        dateStamps = new int[daysCount];
        // 日期赋值
        for (int i = 0; i < daysCount; ++i) {
            if (0 == i) {
                dateStamps[i] = LunarData.YEAR_DATA[year - 1850][i];
            } else if (1 == i && LunarData.YEAR_DATA[year - 1850][1] > 999) {

                dateStamps[i] = (year - 1) * 10000 + LunarData.YEAR_DATA[year - 1850][i];
            } else {
                dateStamps[i] = LunarData.YEAR_DATA[year - 1850][i] + year * 10000;
            }
        }

        int closestDate = indexOfNearestDate(dateStamps, date);
        int countDays = -1;
        if (-1 == closestDate) {
            throw new IllegalArgumentException("" + date);
        } else {
            offsetDays = Long.valueOf(DateMath.diff(date, dateStamps[closestDate], 5)).intValue();
            countDays = offsetDays;
        }

        if (closestDate == 0) {
            int pastNian = year - 1;
            this.leapMonth = LunarData.YEAR_DATA[pastNian - 1850][0];

            int lastStamp = LunarData.YEAR_DATA[pastNian - 1850][LunarData.YEAR_DATA[pastNian - 1850].length - 1];
            int lastM = lastStamp / 100;

            int nian = (lastM == 13) ? pastNian + 1 : pastNian;
            int yue = 12;
            int date12 = nian * 10000 + ((lastM == 13) ? lastStamp - 1200 : lastStamp);
            if (date12 > date) {
                yue = 11;
                date12 = pastNian * 10000 + LunarData.YEAR_DATA[pastNian - 1850][LunarData.YEAR_DATA[pastNian - 1850].length - 2];
            }

            offsetDays = Long.valueOf(DateMath.diff(date, date12, 5)).intValue();
            if (offsetDays < 0) {
                throw new IllegalArgumentException("" + date);
            }

            countDays = offsetDays + 1;
            this.year = pastNian;
            this.month = yue;
            this.day = countDays;
            this.isLeap = (this.leapMonth != 0 && this.leapMonth == yue);

        } else if (daysCount == closestDate + 1 && countDays >= 30) {
            /* 超出本年最后一个月，归入次年正月 */
            int nian = year + 1;
            int yueri = year * 10000 + LunarData.YEAR_DATA[nian - 1850][1];

            offsetDays = Long.valueOf(DateMath.diff(date, yueri, 5)).intValue();
            if (offsetDays < 0) {
                throw new IllegalArgumentException("" + date);
            }

            countDays = offsetDays + 1;
            this.year = nian;
            this.month = 1;
            this.day = countDays;
            this.isLeap = false;

        } else {
            if (countDays < 0) {
                throw new IllegalArgumentException("" + date);
            }
            countDays = countDays + 1;
            this.year = year;
            this.isLeap = ((this.leapMonth != 0) && (this.leapMonth + 1 == closestDate));
            /* 如果有闰月并且闰月小于closestDate，那么month值应该-1 */
            if (this.leapMonth != 0 && this.leapMonth < closestDate) {
                this.month = closestDate - 1;
            } else {
                this.month = closestDate;
            }

            this.day = countDays;
        }


    }

    private int indexOfNearestDate(int[] dates, int key) {
        int low, high;

        if (0 == dates.length) {
            return -1;
        }

        if (key <= dates[0]) {
            return 0;
        }

        if (key >= dates[dates.length - 1]) {
            return dates.length - 1;
        }

        low = 0;
        high = dates.length - 1;

        while ((high - low) > 1) {
            // 取中间位正数
            int mid = (high + low) / 2;
            if (dates[mid] > key) {
                high = mid;
            } else if (dates[mid] < key) {
                low = mid;
            } else {
                // 在数据中找到完全匹配的
                return mid;
            }
        }

        // 未在数据中找到完全匹配的
        return dates[high] == key ? high : low;
    }


    public void add(int field, int value) {
        super.add(field, value);
        setDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH));
    }

    public void roll(int field, int value) {
        super.roll(field, value);
        setDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH));
    }

    public void set(int field, int value) {
        super.set(field, value);
        Calendar cal = (Calendar) super.clone();
        setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }


    public String toChineseString(boolean simplify) {
        if (month < 1 || month > 12 || day < 1 || day > 30) {
            throw new IllegalArgumentException(String.format(StringFog.decrypt(""), month, day));
        }

        if (simplify) {
            return String.format(StringFog.decrypt(""), isLeap ? StringFog.decrypt("") : "", LunarData.monthChar(month),
                    LunarData.dayText(day));
        } else {
            return String.format(StringFog.decrypt(""), LunarData.monthChar(month), LunarData.dayText(day));
        }

    }

    @Override
    public String toString() {
        if (year < 1850 || year > 2150 || month < 1 || month > 12 || day < 1 || day > 30) {
            return String.format(StringFog.decrypt(""), year, month, day);
        }

        return String.format(StringFog.decrypt(""),
                "" + LunarData.NUMERALS[year / 1000] + LunarData.NUMERALS[year % 1000 / 100]
                        + LunarData.NUMERALS[year % 100 / 10] + LunarData.NUMERALS[year % 10],
                isLeap ? StringFog.decrypt("") : "", LunarData.monthChar(month),
                LunarData.dayText(day));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LunarCalendar)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LunarCalendar that = (LunarCalendar) o;
        return this.year == that.year
                && this.month == that.month
                && this.day == that.day
                && this.isLeap == that.isLeap
                && this.leapMonth == that.leapMonth;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + year;
        result = 31 * result + month;
        result = 31 * result + day;
        result = 31 * result + leapMonth;
        result = 31 * result + (isLeap ? 1 : 0);
        return result;
    }

    public Object clone() {
        LunarCalendar calendar = (LunarCalendar) super.clone();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.leapMonth = leapMonth;
        calendar.isLeap = isLeap;
        return calendar;
    }
}
