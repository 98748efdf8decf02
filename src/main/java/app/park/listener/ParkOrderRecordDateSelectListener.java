package app.park.listener;

import com.taltevo.android.oa.base.view.GeneralTopSelectDialog;
import com.taltevo.android.vendor.modual.park.activity.ParkOrderRecordActivity;

public final class ParkOrderRecordDateSelectListener implements GeneralTopSelectDialog.OnDateSelectListener {
    public final ParkOrderRecordActivity activity;

    public ParkOrderRecordDateSelectListener(ParkOrderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int postion) {
        activity.t.dismiss();
        if (activity.z != postion) {
            activity.z = postion;
            // 选中时间变化
            activity.o.setText(activity.J.get(postion));
            // 重置
            activity.x = null;
            activity.r.setData(null);
            activity.d();
        }
    }
}
