package app.rental.fragment.listener;

import android.content.Context;
import android.view.View;

import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.vendor.module.rental.fragment.ReserveOrderSimpleInfoFragment;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.SceneType;

public final class OrderSimpleInfoClickListener implements View.OnClickListener {
    
    public final ReserveOrderSimpleInfoFragment fragment;

    public OrderSimpleInfoClickListener(ReserveOrderSimpleInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.sceneType == null) {
            fragment.sceneType = "";
        }
        // Only property admins open the user's contact info
        if (kotlin.text.StringsKt.equals(fragment.sceneType, SceneType.PM_ADMIN.getCode(), false) && fragment.userId != null) {
            Context context = fragment.getContext();
            Long id = fragment.userId;
            Long longId = id.longValue();
            RentalOrderDTO order = fragment.order;
            ContactInfoFragment.newInstanceByOrganizationUser(context, longId, null, order.getUserEnterpriseId());
        }
    }
}
