package app.rental.fragment.listener;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.fragment.ReserveDailyFragment;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;
import com.taltevo.android.vendor.module.rental.view.ReserveDayComponent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;

public final class ReserveDateClickListener implements ReserveDayComponent.OnDateClickListener {
    public final ReserveDailyFragment fragment;

    public ReserveDateClickListener(ReserveDailyFragment reserveDailyFragment) {
        this.fragment = reserveDailyFragment;
    }

    @Override
    public final boolean onDateClick(ReserveDayDTO reserveDayDTO) {
        boolean handled;
        if (reserveDayDTO != null && reserveDayDTO.getStatus() == 2 && OrganizationHelper.isPM()) {
            if (reserveDayDTO.getTag() != null) {
                try {
                    RentalSiteRulesDTO rule = GsonHelper.fromJson(reserveDayDTO.getTag(), RentalSiteRulesDTO.class);
                    if (rule != null) {
                        fragment.selectedDate = DateUtils.getYearMonthDay(reserveDayDTO.getDateTime());
                        fragment.presenter.getRentalOrderByRuleId(rule.getId(), rule.getRentalSiteId(), null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
