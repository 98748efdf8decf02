package app.workflow.oa;

import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnReservationWorkflowButtonListener;

import java.util.List;

public final class ReservationPanelCallbackListener  implements OnShowPanelFragmentListener {

    public final OnReservationWorkflowButtonListener listener;
    public final List items;
    public final List options;

    @Override
    public final void onShowPanelFragment(BasePanelFragment basePanelFragment) {
        if (basePanelFragment instanceof SingleSwitchStringPanelFragment) {
            ((SingleSwitchStringPanelFragment) basePanelFragment).setCallback(new OnReservationWorkflowButtonListener.AmountPanelCallback(listener, items, options));
        }
    }

    public ReservationPanelCallbackListener(OnReservationWorkflowButtonListener listener, List items, List options) {
        this.listener = listener;
        this.items = items;
        this.options = options;
    }
}
