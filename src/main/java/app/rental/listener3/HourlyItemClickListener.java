package app.rental.listener3;

import android.view.View;

import com.taltevo.android.vendor.module.rental.view.HourlyTimeLayout;

public final class HourlyItemClickListener implements View.OnClickListener {

    private final HourlyTimeLayout layout;
    private final int position;

    public HourlyItemClickListener(HourlyTimeLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        HourlyTimeLayout.OnItemClickListener listener = this.layout.onItemClickListener;
        if (listener != null) {
            listener.onItemClick(this.position);
        }
    }
}
