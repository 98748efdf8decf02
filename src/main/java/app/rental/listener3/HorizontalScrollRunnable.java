package app.rental.listener3;

import android.view.ViewParent;

import com.taltevo.android.oa.base.view.MyHorizontalScrollview;
import com.taltevo.android.vendor.module.rental.view.RoomTimeLayout;

public final class HorizontalScrollRunnable implements Runnable {
    public final RoomTimeLayout layout;
    public final int index;
    public final ViewParent parent;

    public HorizontalScrollRunnable(RoomTimeLayout layout, int index, ViewParent parent) {
        this.layout = layout;
        this.index = index;
        this.parent = parent;
    }

    @Override
    public final void run() {
        int index = this.index;
        int offset = layout.startOffset;
        // Horizontal position of the item at the given index
        int x = index * layout.itemWidth + offset;
        ((MyHorizontalScrollview) parent).scrollTo(x, 0);
    }
}
