package punch.fragment.callback;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.PunchCompleteFragment$7;

public final class LocateDialogClickListener implements DialogInterface.OnClickListener {
    public final PunchCompleteFragment$7 owner;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PunchCompleteFragment$7 clickListener = this.owner;
        clickListener.this$0.punchView.setVisibility(4);
        clickListener.this$0.locatingView.setVisibility(0);
        clickListener.this$0.locationView.setVisibility(8);
        clickListener.this$0.locatingText.setText(R.string.oa_punch_check_the_location);
        clickListener.this$0.refreshLocation();
    }

    public LocateDialogClickListener(PunchCompleteFragment$7 clickListener) {
        this.owner = clickListener;
    }
}
