package app.rental.listener2;

import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;
import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;

public final class ResourceDetailItemClick implements RoomTimeLayout.OnItemClickListener {

    public final ResourceDetailActivity activity;

    @Override
    public final void onItemClick(int index) {

        int length = Math.max(activity.rightIndex - activity.leftIndex, activity.minLength);

        if (activity.leftIndex > index) {
            activity.leftIndex = index;
            activity.rightIndex = index + length;
        } else if (activity.rightIndex <= index) {
            activity.rightIndex = index + 1;
            activity.leftIndex = activity.rightIndex - length;
        }
        activity.roomTimeLayout.setSelectTimes(activity.leftIndex, activity.rightIndex);
    }

    public ResourceDetailItemClick(ResourceDetailActivity activity) {
        this.activity = activity;
    }
}
