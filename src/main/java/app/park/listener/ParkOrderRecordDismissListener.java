package app.park.listener;

import com.taltevo.android.oa.base.view.GeneralTopSelectDialog;
import com.taltevo.android.vendor.modual.park.activity.ParkOrderRecordActivity;

public final class ParkOrderRecordDismissListener implements GeneralTopSelectDialog.OnDismissListener {
    public final ParkOrderRecordActivity activity;

    public ParkOrderRecordDismissListener(ParkOrderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.o.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.u, null);
    }
}
