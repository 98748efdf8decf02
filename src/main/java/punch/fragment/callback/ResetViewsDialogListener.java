package punch.fragment.callback;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.punch.fragment.PunchCompleteFragment;

public final class ResetViewsDialogListener implements DialogInterface.OnClickListener {
    public final PunchCompleteFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        PunchCompleteFragment punchCompleteFragment = this.fragment;
        punchCompleteFragment.punchView.setVisibility(0);
        punchCompleteFragment.locatingView.setVisibility(8);
        punchCompleteFragment.locationView.setVisibility(0);
    }

    public ResetViewsDialogListener(PunchCompleteFragment punchCompleteFragment) {
        this.fragment = punchCompleteFragment;
    }
}
