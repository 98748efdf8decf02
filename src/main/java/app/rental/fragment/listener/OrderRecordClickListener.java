package app.rental.fragment.listener;

import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.adapter.OrderRecordAdapter;
import com.taltevo.android.vendor.module.rental.fragment.OrderRecordFragment;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.SiteBillStatus;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowCaseStatus;

public final class OrderRecordClickListener implements OrderRecordAdapter.OnItemClickListener {
    public final OrderRecordFragment fragment;

    public OrderRecordClickListener(OrderRecordFragment orderRecordFragment) {
        this.fragment = orderRecordFragment;
    }

    @Override
    public final void onItemClick(RentalBillDTO rentalBillDTO) {
        // Orders still under approval open the workflow case instead of the order detail
        if (rentalBillDTO.getStatus().byteValue() == SiteBillStatus.APPROVING.getCode()) {
            FlowCaseDetailActivity.actionActivityForResult(fragment.getActivity(), rentalBillDTO.getFlowCaseId(),
                    Byte.valueOf(FlowCaseSearchType.APPLIER.getCode()), Long.valueOf(40400L),
                    FlowCaseStatus.PROCESS.getCode().byteValue(), TrueOrFalseFlag.TRUE.getCode().byteValue());
        } else {
            OrderDetailActivity.actionActivityForResult(fragment.getActivity(), rentalBillDTO.getRentalBillId());
        }
    }
}
