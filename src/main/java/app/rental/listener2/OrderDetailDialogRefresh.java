package app.rental.listener2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;

public final class OrderDetailDialogRefresh implements DialogInterface.OnClickListener {

    public final OrderDetailActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.refreshListener.onRefresh();
        TextView tipView = activity.tipView;
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    public OrderDetailDialogRefresh(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
