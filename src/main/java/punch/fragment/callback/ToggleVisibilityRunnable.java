package punch.fragment.callback;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.punch.fragment.PunchCompleteFragment;

import java.util.Objects;

public final class ToggleVisibilityRunnable implements Runnable {
    public final PunchCompleteFragment fragment;
    public final String text;

    @Override // java.lang.Runnable
    public final void run() {
        PunchCompleteFragment punchCompleteFragment = this.fragment;
        Objects.requireNonNull(punchCompleteFragment);
        if (!Utils.isNullString(text)) {
            punchCompleteFragment.hintView.setVisibility(0);
        } else {
            punchCompleteFragment.hintView.setVisibility(8);
        }
    }

    public ToggleVisibilityRunnable(PunchCompleteFragment punchCompleteFragment, String text) {
        this.fragment = punchCompleteFragment;
        this.text = text;
    }
}
