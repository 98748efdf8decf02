package app.rental.listener3;

import android.view.ViewParent;
import android.widget.ScrollView;

public final class ScrollToPositionTask implements Runnable {
    private final ViewParent parent;
    private final int scrollY;

    public ScrollToPositionTask(ViewParent parent, int scrollY) {
        this.parent = parent;
        this.scrollY = scrollY;
    }

    @Override
    public final void run() {
        ((ScrollView)this.parent).scrollTo(0, scrollY);
    }
}
