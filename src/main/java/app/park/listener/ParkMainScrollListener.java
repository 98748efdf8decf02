package app.park.listener;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.vendor.modual.park.activity.ParkMainActivity;

public final class ParkMainScrollListener implements ObservableScrollView.OnScrollChangedListener {
    public final ParkMainActivity activity;

    public ParkMainScrollListener(ParkMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        boolean empty = TextUtils.isEmpty(activity.z);
        if (t >= activity.t && empty) {
            activity.z = activity.x.getName() != null ? activity.x.getName() : "";
            activity.setTitle(activity.z);
        } else if (t < activity.t && !empty) {
            activity.z = "";
            activity.setTitle("");
        }
        if (t > 0 && activity.A != activity.u) {
            ViewGroup header = activity.o;
            activity.A = activity.u;
            header.setBackgroundColor(activity.u);
        }
        if (t == 0 && activity.A != activity.v) {
            ViewGroup header = activity.o;
            activity.A = activity.v;
            header.setBackgroundColor(activity.v);
        }
    }
}
