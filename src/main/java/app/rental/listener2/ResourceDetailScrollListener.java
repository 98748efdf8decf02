package app.rental.listener2;

import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;

public final class ResourceDetailScrollListener implements ObservableScrollView.OnScrollChangedListener {

    public final ResourceDetailActivity activity;

    @Override
    public final void onScrollChanged(int x, int y, int oldX, int oldY) {
        if (activity.alphaOnScroll) {
            int a = 255 * y;
            int scrollY = (a + activity.scrollRange) / activity.scrollRange;
            //处理alpha溢出
            scrollY --;
            scrollY = Math.max(0, Math.min(scrollY, 255));
            activity.updateAlpha(scrollY);
        }
    }

    public ResourceDetailScrollListener(ResourceDetailActivity activity) {
        this.activity = activity;
    }
}
