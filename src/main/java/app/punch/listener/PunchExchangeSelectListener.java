package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchExchangeClassActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.OAExchangeSelecteHolder;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

public final class PunchExchangeSelectListener implements OAExchangeSelecteHolder.OnItemClickListener {
    public final PunchExchangeClassActivity exchangeClassActivity;

    public PunchExchangeSelectListener(PunchExchangeClassActivity exchangeClassActivity) {
        this.exchangeClassActivity = exchangeClassActivity;
    }

    @Override
    public final void onItemClick(ExchangeTargetDTO targetDTO, int position) {
        exchangeClassActivity.selectedTarget = targetDTO;
        exchangeClassActivity.bindExchangeTarget(targetDTO, true);
        exchangeClassActivity.adapter.setSelectedItem(position);
    }
}
