package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchAlsoClassActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.OAAlsoClassHolder;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

public final class PunchAlsoClassItemClickListener implements OAAlsoClassHolder.OnItemClickListener {
    public final PunchAlsoClassActivity alsoClassActivity;

    public PunchAlsoClassItemClickListener(PunchAlsoClassActivity alsoClassActivity) {
        this.alsoClassActivity = alsoClassActivity;
    }

    @Override
    public final void onItemClick(ExchangeTargetDTO targetDTO, int position) {
        alsoClassActivity.selectedTarget = targetDTO;
        alsoClassActivity.bindAlsoClassTarget(targetDTO);
        alsoClassActivity.adapter.setSelectedItem(position);
    }
}
