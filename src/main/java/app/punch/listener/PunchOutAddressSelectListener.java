package app.punch.listener;

import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.punch.activity.PunchOutAddressSelectActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchOutAddressSelectHolder;
import com.taltevo.android.vendor.module.punch.event.PunchAddressSelect;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public final class PunchOutAddressSelectListener implements PunchOutAddressSelectHolder.OnItemClickListener {
    public final PunchOutAddressSelectActivity addressSelectActivity;

    public PunchOutAddressSelectListener(PunchOutAddressSelectActivity addressSelectActivity) {
        this.addressSelectActivity = addressSelectActivity;
    }

    @Override
    public final void onItemClick(PunchAddressSelect punchAddressSelect) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        String json = GsonHelper.toJson(punchAddressSelect);
        bundle.putString(StringFog.decrypt(""), json);
        intent.putExtras(bundle);
        addressSelectActivity.setResult(-1, intent);
        addressSelectActivity.finish();
    }
}
