package punch.fragment.callback;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.fragment.PunchNormalFragment;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.android.vendor.module.punch.view.PunchProgressView;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatus;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

import app.util.CommonHelper;

public final class PunchClickHandler implements PunchProgressView.OnPunchClickListener {
    public final PunchNormalFragment fragment;

    @Override
    public final void onPunchClick() {
        if (fragment.expandLayout.isExpand()) {
            return;
        }

        fragment.autoPunch = false;
        Long punchTime = fragment.punchLog.getPunchNormalTime();
        // branches on the ordinal of the punch type
        int ordinal = PunchType.fromCode(fragment.punchLog.getPunchType()).ordinal();
        if (ordinal == 1 || ordinal == 5) {
            Byte clockStatus = fragment.punchLog.getClockStatus();
            if (clockStatus != null && clockStatus.byteValue() == PunchStatus.LEAVEEARLY.getCode()) {
                int intervalNo = fragment.punchLog.getPunchIntervalNo() == null ? 1 : fragment.punchLog.getPunchIntervalNo();
                String punchTimeText = PunchUtils.getPreHHMMByMillisecond(fragment.punchLog.getPunchDate(), punchTime);
                String flexTimeText = fragment.getIntervalTimeText(intervalNo, 1);
                String message = fragment.getString(R.string.oa_punch_after_work_format, punchTimeText);
                if (!flexTimeText.equals(punchTimeText)) {
                    message = CommonHelper.newBuilderFrom(message).append(fragment.getString(R.string.oa_punch_flexible_commute_settings)).toString();

                }

                CommonHelper.showPositiveDialog(
                        new AlertDialog.Builder(fragment.context)
                            .setTitle(R.string.oa_punch_not_the_flex_time)
                            .setMessage(message)
                            .setNegativeButton(R.string.oa_punch_punch_out, new PunchInConfirmListener(fragment)),
                    R.string.cancel, null
                );
            } else {
                fragment.progressView.update(PunchProgressView.STATE_PUNCHING);
                fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_is_clocking));

                fragment.startPunch();
            }
        } else if (ordinal == 6) {
            fragment.progressView.update(PunchProgressView.STATE_PUNCHING);
            fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_int_the_sign_in));

            fragment.startPunch();
        } else if (ordinal == 7) {
            fragment.progressView.update(PunchProgressView.STATE_PUNCHING);
            fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_sign_back_in));

            fragment.startPunch();
        } else {
            fragment.progressView.update(PunchProgressView.STATE_PUNCHING);
            fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_punching_in));

            fragment.startPunch();
        }
    }

    public PunchClickHandler(PunchNormalFragment fragment) {
        this.fragment = fragment;
    }
}
