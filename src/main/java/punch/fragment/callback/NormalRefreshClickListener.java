package punch.fragment.callback;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;

public final class NormalRefreshClickListener implements DialogInterface.OnClickListener {
    public final PunchNormalFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.refresh();
    }

    public NormalRefreshClickListener(PunchNormalFragment fragment) {
        this.fragment = fragment;
    }
}
