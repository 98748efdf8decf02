package app.park.listener;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;
import com.taltevo.android.vendor.modual.park.activity.UserNoticeActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;
import com.taltevo.android.vendor.modual.park.view.ParkRouterView;
import com.taltevo.parking.rest.parking.ParkingFunctionEnum;

public final class ParkMainRouterItemClickListener implements ParkRouterView.OnItemClickListener {
    public final ParkMainActivity activity;

    public ParkMainRouterItemClickListener(ParkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Byte code) {
        // cases follow the declaration order of ParkingFunctionEnum
        switch (ParkingFunctionEnum.fromCode(code).ordinal()) {
            case 0:
                ApplyCardChooseActivity.actionActivity(activity, activity.x);
                break;
            case 1:
                activity.L = activity.x.getInvoiceUrl();
                activity.l();
                break;
            case 2:
            case 3:
            case 4:
                ParkMoreActivity.actionActivity(activity, code, activity.x, activity.y.getList());
                break;
            case 5:
                activity.Q.listRentalOrders(activity.x.getId(), activity.O, null, null);
                break;
            case 6:
                UserNoticeActivity.actionActivity(activity,
                        Utils.isNullString(activity.x.getSummary()) ? "" : activity.x.getSummary(),
                        Utils.isNullString(activity.x.getNoticeContact()) ? "" : activity.x.getNoticeContact(), "");
                break;
            default:
                break;
        }
    }
}
