package punch.fragment.callback;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.PunchCompleteFragment;

public final class LocateDialogClickListener implements DialogInterface.OnClickListener {
    public final PunchCompleteFragment.PunchAgainClickListener owner;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PunchCompleteFragment.PunchAgainClickListener clickListener = this.owner;
        clickListener.this$0.punchView.setVisibility(4);
        clickListener.this$0.locatingView.setVisibility(0);
        clickListener.this$0.locationView.setVisibility(8);
        clickListener.this$0.locatingText.setText(R.string.oa_punch_check_the_location);
        clickListener.this$0.refreshLocation();
    }

    public LocateDialogClickListener(PunchCompleteFragment.PunchAgainClickListener clickListener) {
        this.owner = clickListener;
    }
}
