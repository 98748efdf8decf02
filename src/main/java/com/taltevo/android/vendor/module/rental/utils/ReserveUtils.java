package com.taltevo.android.vendor.module.rental.utils;

import android.text.format.DateFormat;

import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;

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

    public static final long HALF_HOUR = 30L * 60 * 1000;
    public static final int HALF_HOURS = 48;

    /**
     * The half hours of a day from its slot rules: each carries the JSON of the rule covering it; one that no rule
     * covers, or whose rule is taken, is not free, and a taken one reads reservedText.
     */
    public static List<ReservationTimeModel> getTimeModels(long dayStart, List<RentalSiteRulesDTO> rules, String reservedText) {
        List<ReservationTimeModel> models = new ArrayList<>();
        for (int i = 0; i < HALF_HOURS; i++) {
            long time = dayStart + i * HALF_HOUR;
            RentalSiteRulesDTO covering = null;
            if (rules != null) {
                for (RentalSiteRulesDTO rule : rules) {
                    if (rule.getBeginTime() <= time && time < rule.getEndTime()) {
                        covering = rule;
                    }
                }
            }
            boolean reserved = covering != null && covering.getStatus() != null && covering.getStatus() != 1;
            models.add(new ReservationTimeModel(covering == null ? null : GsonHelper.toJson(covering),
                    covering != null && !reserved, reserved ? reservedText : null));
        }
        return models;
    }

    /** The parts of a day booked together, by rental type, as [first, end) half hours: a day 8:00-22:00, half days 8:00-12:00 and 12:00-18:00, three parts adding 18:00-22:00. */
    public static int[][] getSlots(Byte rentalType) {
        RentalType type = RentalType.fromCode(rentalType);
        if (type == RentalType.DAY) {
            return new int[][] {{16, 44}};
        }
        if (type == RentalType.HALFDAY) {
            return new int[][] {{16, 24}, {24, 36}};
        }
        return new int[][] {{16, 24}, {24, 36}, {36, 44}};
    }

    /**
     * A part [first, end) of a day as one rule made of the day's half-hour rules (null while the day is not loaded):
     * booked (2) when one of its half hours is taken, else past (3) once begun or where no rule covers it, else free
     * (1); its price is the sum of theirs and its id its start (one slot of the site begins then).
     */
    public static RentalSiteRulesDTO getSlotRule(Long siteId, long dayStart, int[] slot, List<RentalSiteRulesDTO> rules) {
        if (rules == null) {
            return null;
        }
        long begin = dayStart + slot[0] * HALF_HOUR;
        long end = dayStart + slot[1] * HALF_HOUR;
        java.math.BigDecimal price = java.math.BigDecimal.ZERO;
        int covered = 0;
        byte status = begin < System.currentTimeMillis() ? (byte) 3 : (byte) 1;
        for (RentalSiteRulesDTO rule : rules) {
            if (rule.getBeginTime() >= begin && rule.getEndTime() <= end) {
                covered++;
                price = rule.getPrice() == null ? price : price.add(rule.getPrice());
                if (rule.getStatus() != null && rule.getStatus() == 2) {
                    status = 2;
                }
            }
        }
        if (covered < slot[1] - slot[0] && status == 1) {
            status = 3;
        }
        return new RentalSiteRulesDTO(begin, siteId, begin, end, price, status);
    }
}
