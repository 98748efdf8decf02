package bridetia.setting.listeners;

import androidx.annotation.Nullable;

import com.asksira.dropdownview.DropDownView;
import com.asksira.dropdownview.OnDropDownSelectionListener;
import com.taltevo.bridetia.rest.bridetia.DoorAuthStatus;
import com.taltevo.android.vendor.module.bridetia.main.setting.TempAuthRecordActivity;

public final class TempAuthFilterSelectionListener implements OnDropDownSelectionListener {

    public final TempAuthRecordActivity activity;

    @Override
    public final void onItemSelected(@Nullable DropDownView dropDownView, int id) {
        activity.uiProgress.loading();
        // 0: all, 1: valid only, 2: invalid only
        if (id == 0) {
            activity.command.setStatus(null);
        } else if (id == 1) {
            activity.command.setStatus(DoorAuthStatus.VALID.getCode());
        } else if (id == 2) {
            activity.command.setStatus(DoorAuthStatus.INVALID.getCode());
        }
        activity.command.setPageAnchor(null);
        Byte authType = activity.authType;
        if (authType != null) {
            activity.command.setAuthType(authType);
        }
        activity.getViewModel().setCommand(activity.command);
    }

    public TempAuthFilterSelectionListener(TempAuthRecordActivity activity) {
        this.activity = activity;
    }
}
