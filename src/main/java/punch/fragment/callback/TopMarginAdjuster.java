package punch.fragment.callback;

import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;

public final class TopMarginAdjuster implements Runnable {
    public final PunchNormalFragment fragment;
    public final View view;

    @Override
    public final void run() {
        int remain = fragment.availableHeight - DensityUtils.dp2px(view.getContext(), 135);
        int mapHeight = (int) (remain * 0.5);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        int topMargin = Math.max(mapHeight, 0);
        params.topMargin = topMargin;
        view.setLayoutParams(params);
    }

    public TopMarginAdjuster(PunchNormalFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
}
