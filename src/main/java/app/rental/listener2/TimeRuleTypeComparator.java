package app.rental.listener2;

import com.taltevo.customsp.rest.rentalv2.admin.TimeRuleDTO;

import java.util.Comparator;

/**
 * 排序
 */
public final class TimeRuleTypeComparator implements Comparator<TimeRuleDTO> {

    public static final TimeRuleTypeComparator INSTANCE = new TimeRuleTypeComparator();

    @Override
    public final int compare(TimeRuleDTO o1, TimeRuleDTO o2) {
        Byte t1 = o1.getRentalType();
        Byte t2 = o2.getRentalType();

        int flag = -1;
        if (t1 == null) {
            return t2 == null ? 0 : flag;
        }
        if (t2 == null) {
            return -flag;
        }
        return t1.compareTo(t2);
    }
}
