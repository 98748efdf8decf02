package punch.fragment.callback;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsApplicationHolder;
import com.taltevo.android.vendor.module.punch.fragment.PunchStaticticsMonthFragment;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;

public final class ExceptionItemClickListener implements PunchStatisticsApplicationHolder.OnItemClickListener {
    public final PunchStaticticsMonthFragment fragment;

    @Override
    public final void onItemClick(PunchExceptionRequestStatisticsItemDTO dto) {
        PunchExceptionMemberActivity.actionActivity(fragment.getContext(),
                fragment.organizationId,
                fragment.ownerId,
                fragment.ownerType,
                DateUtils.getYearMonthByTime1(fragment.selectedTime),
                dto.getItemType().byteValue(),
                fragment.appId);
    }

    public ExceptionItemClickListener(PunchStaticticsMonthFragment fragment) {
        this.fragment = fragment;
    }
}
