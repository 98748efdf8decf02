package punch.fragment.callback;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;
import com.taltevo.android.vendor.module.punch.view.PunchProgressView;

public final class PunchInConfirmListener implements DialogInterface.OnClickListener {
    public final PunchNormalFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.progressView.update(PunchProgressView.STATE_PUNCHING);
        fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_punching_in));

        fragment.startPunch();
    }

    public PunchInConfirmListener(PunchNormalFragment fragment) {
        this.fragment = fragment;
    }
}
