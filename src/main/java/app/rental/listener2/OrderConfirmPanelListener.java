package app.rental.listener2;

import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;

public final class OrderConfirmPanelListener implements OnShowPanelFragmentListener {

    private final OrderConfirmActivity activity;

    public OrderConfirmPanelListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShowPanelFragment(BasePanelFragment basePanelFragment) {
        final OrderConfirmActivity activity = this.activity;

        if (basePanelFragment instanceof SingleSwitchStringPanelFragment) {
            ((SingleSwitchStringPanelFragment) basePanelFragment).setCallback(new OrderConfirmActivity.ItemPanelCallback(activity));
        }
    }
}
