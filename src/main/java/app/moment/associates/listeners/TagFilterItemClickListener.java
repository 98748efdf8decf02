package app.moment.associates.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesFilterActivity;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesFilterHolder;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;

public final class TagFilterItemClickListener implements OAAssociatesFilterHolder.OnItemClickListener {
    private final OAAssociatesFilterActivity activity;

    public TagFilterItemClickListener(OAAssociatesFilterActivity act) {
        activity = act;
    }

    @Override
    public final void onItemClick(MomentTagDTO item) {
        Long selectId = item.getId();
        activity.tagAdapter.setSelectedId(selectId);
        activity.tagAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringFog.decrypt(""), GsonHelper.newGson().toJson(item));
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
