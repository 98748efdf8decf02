package punch.fragment.callback;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;

public final class NormalRetryDialogListener implements DialogInterface.OnClickListener {
    public final PunchNormalFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.retryPunch();
    }

    public NormalRetryDialogListener(PunchNormalFragment punchNormalFragment) {
        this.fragment = punchNormalFragment;
    }
}
