package app.rental.listener2;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 文字高度超出可用空间时，撑开容器并显示全部行
 */
public final class OrderTextExpandRunnable implements Runnable {

    private final TextView textView;
    private final int maxHeightOffset;
    private final int bottomOffset;
    private final LinearLayout containerLayout;
    private final int containerHeight;
    private final FrameLayout scrollContainer;
    private final int minHeight;

    public OrderTextExpandRunnable(TextView textView, int maxHeightOffset, int bottomOffset,
                                   LinearLayout containerLayout, int containerHeight,
                                   FrameLayout scrollContainer, int minHeight) {
        this.textView = textView;
        this.maxHeightOffset = maxHeightOffset;
        this.bottomOffset = bottomOffset;
        this.containerLayout = containerLayout;
        this.containerHeight = containerHeight;
        this.scrollContainer = scrollContainer;
        this.minHeight = minHeight;
    }

    @Override
    public final void run() {
        int maxHeightOffset = this.maxHeightOffset;
        int bottomOffset = this.bottomOffset;
        int containerHeight = this.containerHeight;
        int minHeight = this.minHeight;

        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        int availableHeight = maxHeightOffset - location[1] - bottomOffset;
        int textHeight = textView.getHeight();
        if (textHeight >= availableHeight) {
            ViewGroup.LayoutParams lp = containerLayout.getLayoutParams();
            lp.height = containerHeight;
            scrollContainer.setMinimumHeight(minHeight);
            textView.setMaxLines(Integer.MAX_VALUE);
        }
    }
}
