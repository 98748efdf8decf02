package app.rental.listener2;

import android.view.View;

import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;

public final class ResourceDetailCountClick implements View.OnClickListener {

    public final ResourceDetailActivity activity;

    @Override
    public final void onClick(View it) {
        if (it.getId() == R.id.iv_minus_btn) {
            activity.changeCount(false);
        } else if (it.getId() == R.id.iv_plus_btn) {
            activity.changeCount(true);
        }
    }

    public ResourceDetailCountClick(ResourceDetailActivity activity) {
        this.activity = activity;
    }
}
