package app.park.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.park.activity.ParkOrderRecordActivity;
import com.taltevo.android.vendor.modual.park.activity.RechargeOrderDetailActivity;
import com.taltevo.android.vendor.modual.park.adapter.ParkOrderRecordAdapter;
import com.taltevo.android.vendor.modual.park.bean.ParkOrderRecordDto;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.parking.rest.parking.ParkingRechargeOrderDTO;

public final class ParkOrderRecordItemClickListener implements ParkOrderRecordAdapter.OnItemClickListener {
    public final ParkOrderRecordActivity activity;

    public ParkOrderRecordItemClickListener(ParkOrderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ParkOrderRecordDto dto) {
        final ParkingRechargeOrderDTO rechargeOrder = dto.getRechargeOrderDTO();
        final RentalBriefOrderDTO rentalOrder = dto.getBriefOrderDTO();
        if (rechargeOrder != null) {
            RechargeOrderDetailActivity.actionActivity(activity, GsonHelper.toJson(rechargeOrder));
        } else if (rentalOrder != null) {
            Router.open(new Route.Builder(activity)
                    .path(StringFog.decrypt(""))
                    .withParam(StringFog.decrypt(""), rentalOrder.getRentalBillId())
                    .build());
        }
    }
}
