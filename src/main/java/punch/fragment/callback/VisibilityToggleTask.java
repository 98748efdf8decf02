package punch.fragment.callback;

import android.view.View;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;

public final class VisibilityToggleTask implements Runnable {
    public final PunchNormalFragment fragment;
    public final String text;

    @Override
    public final void run() {
        String remark = text;
        if (!Utils.isNullString(remark)) {
            fragment.remarkView.setVisibility(View.VISIBLE);
            fragment.remarkDivider.setVisibility(View.VISIBLE);
        } else {
            fragment.remarkView.setVisibility(View.GONE);
            fragment.remarkDivider.setVisibility(View.GONE);
        }
    }

    public VisibilityToggleTask(PunchNormalFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }
}
