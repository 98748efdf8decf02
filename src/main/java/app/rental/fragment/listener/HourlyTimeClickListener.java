package app.rental.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.fragment.ReserveHourlyFragment;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.view.HourlyTimeLayout;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;

public final class HourlyTimeClickListener implements HourlyTimeLayout.OnItemClickListener {

    public final ReserveHourlyFragment fragment;

    public HourlyTimeClickListener(ReserveHourlyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        // Keep the selected length, at least one slot, starting at the clicked slot
        int interval = Math.max(fragment.selectEndIndex - fragment.selectStartIndex, 1);
        fragment.selectStartIndex = position;
        fragment.selectEndIndex = interval + position;
        fragment.selectEndIndex = Math.min(fragment.selectEndIndex, fragment.timeModels.size());
        ReservationTimeModel timeModel = fragment.timeModels.get(position);
        if (timeModel == null || timeModel.getDesc() == null || !timeModel.getDesc().equals(fragment.getStaticString(R.string.reserve_reserved))) {
            fragment.hourlyTimeLayout.setSelectTimes(fragment.selectStartIndex, fragment.selectEndIndex);
        } else if (OrganizationHelper.isPM()) {
            // A reserved slot: property managers load the order behind it
            StringBuilder builder = new StringBuilder();
            try {
                builder.append(DateUtils.getYearMonthDay(fragment.currentCalendar.getTimeInMillis()));
                RentalSiteRulesDTO ruleDTO = GsonHelper.fromJson(timeModel.getTag(), RentalSiteRulesDTO.class);
                if (ruleDTO != null) {
                    if (null != ruleDTO.getBeginTime() && null != ruleDTO.getEndTime()) {
                        builder.append(" ").append(DateUtils.getHourAndMinTime(ruleDTO.getBeginTime())).append(StringFog.decrypt("JA==")).append(DateUtils.getHourAndMinTime(ruleDTO.getEndTime()));
                    }
                    fragment.selectedTimeText = builder.toString();
                    fragment.rentalHandler.getRentalOrderByRuleId(ruleDTO.getId(), fragment.resourceId, ruleDTO.getBeginTime(), ruleDTO.getEndTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
