package punch.fragment.callback;

import android.widget.RelativeLayout;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;

public final class LayoutHeightAdjuster implements Runnable {
    public final PunchNormalFragment fragment;

    @Override
    public final void run() {
        int layoutHeight = fragment.contentView.getHeight();
        fragment.expandLayout.setLayoutHeight(layoutHeight);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.centerLayout.getLayoutParams();
        fragment.availableHeight = layoutHeight - DensityUtils.dp2px(fragment.contentView.getContext(), 200);
        int mapHeight = (int) ((fragment.availableHeight - DensityUtils.dp2px(fragment.contentView.getContext(), 300)) * 0.5);
        params.topMargin = Math.max(mapHeight, 0);
        fragment.centerLayout.setLayoutParams(params);
    }

    public LayoutHeightAdjuster(PunchNormalFragment fragment) {
        this.fragment = fragment;
    }
}
