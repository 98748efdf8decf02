package app.rental.viewholder.listener;

import android.view.View;

import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.adapter.OrderRecordAdapter;

public final class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    public final OrderRecordAdapter.ViewHolder viewHolder;

    public CountdownEndListener(OrderRecordAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onEnd(CountdownView countdownView) {
        OrderRecordAdapter.ViewHolder holder = this.viewHolder;
        holder.tvStatus.setText(R.string.reservation_cancel_pay);
        holder.countdownLayout.setVisibility(View.GONE);
    }
}
