package com.taltevo.android.vendor.module.rental.utils;

import android.text.format.DateFormat;

import android.util.LongSparseArray;

import com.taltevo.android.utils.FormatUtils;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;

/** Times of the half-hour bars. */
public class ReserveUtils {

    /** The time of day at the start of half hour index: 19 gives "09:30". */
    public static String getHourMinutes(int index) {
        return FormatUtils.getFormatNum2(index / 2) + ":" + FormatUtils.getFormatNum2(index % 2 * 30);
    }

    /** From the earliest start to the latest end of the rules. */
    public static String getTimeStr(LongSparseArray<RentalSiteRulesDTO> rules) {
        Long begin = null;
        Long end = null;
        for (int i = 0; i < rules.size(); i++) {
            RentalSiteRulesDTO rule = rules.valueAt(i);
            if (rule.getBeginTime() != null && (begin == null || rule.getBeginTime() < begin)) {
                begin = rule.getBeginTime();
            }
            if (rule.getEndTime() != null && (end == null || rule.getEndTime() > end)) {
                end = rule.getEndTime();
            }
        }
        if (begin == null || end == null) {
            return "";
        }
        return DateFormat.format("yyyy-MM-dd HH:mm", begin) + " - " + DateFormat.format("HH:mm", end);
    }
}
