package app.rental.listener2;

import android.view.View;
import android.widget.CheckBox;

import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;

public final class OrderConfirmCheckToggleListener implements View.OnClickListener {

    private final OrderConfirmActivity activity;

    public OrderConfirmCheckToggleListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CheckBox box = this.activity.checkBox;
        box.setChecked(!box.isChecked());
    }
}
