package moment.operation;

import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.moment.view.OAAssociatesOperationPopupWindow;

public final class PopupShowRunnable implements Runnable {
    public final OAAssociatesOperationPopupWindow window;
    public final View anchor;

    public PopupShowRunnable(OAAssociatesOperationPopupWindow window, View anchor) {
        this.window = window;
        this.anchor = anchor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!window.popup.isShowing()) {
            ViewGroup.LayoutParams layoutParams = window.contentLayout.getLayoutParams();
            int width = layoutParams.width;
            int height = layoutParams.height;
            int anchorWidth = anchor.getWidth();
            int anchorHeight = anchor.getHeight();
            int offset = DensityUtils.dp2px(window.contentLayout.getContext(), 2.0F);
            // Show above the anchor, aligned to its right edge
            window.popup.showAsDropDown(anchor, anchorWidth - width, -anchorHeight - height - offset);
        }
    }
}
