package punch.fragment.callback;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.punch.fragment.PunchCompleteFragment;

public final class RetryDialogListener implements DialogInterface.OnClickListener {
    public final PunchCompleteFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.refreshLocation();
    }

    public RetryDialogListener(PunchCompleteFragment punchCompleteFragment) {
        this.fragment = punchCompleteFragment;
    }
}
