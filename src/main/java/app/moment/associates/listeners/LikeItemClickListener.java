package app.moment.associates.listeners;

import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesLikeActivity;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesLikeHolder;
import com.taltevo.officeauto.rest.enterprisemoment.FavouriteDTO;

public final class LikeItemClickListener implements OAAssociatesLikeHolder.OnItemClickListener {
    private final OAAssociatesLikeActivity activity;

    public LikeItemClickListener(OAAssociatesLikeActivity act) {
        activity = act;
    }

    @Override
    public final void onItemClick(FavouriteDTO item) {
        ContactInfoFragment.newInstance(
                activity,
                null == item.getUserId() ? 0 : item.getUserId(),
                null,
                null,
                activity.organizationId,
                true
        );
    }
}
