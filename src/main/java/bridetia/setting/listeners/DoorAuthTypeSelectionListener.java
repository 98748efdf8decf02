package bridetia.setting.listeners;

import com.asksira.dropdownview.DropDownView;
import com.asksira.dropdownview.OnDropDownSelectionListener;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;
import com.taltevo.android.vendor.module.bridetia.main.setting.OpenDoorRecordActivity;

/**
 * 选择门禁记录类别事件监听器
 */
public final class DoorAuthTypeSelectionListener implements OnDropDownSelectionListener {

    public final OpenDoorRecordActivity activity;

    public DoorAuthTypeSelectionListener(OpenDoorRecordActivity openDoorRecordActivity) {
        this.activity = openDoorRecordActivity;
    }

    /**
     * 根据选择的门禁权限类型，从第一页重新加载开门记录
     */
    @Override
    public final void onItemSelected(DropDownView view, int selectedNumber) {
        activity.uiProgress.loading();
        switch (selectedNumber) {
            case 0:
                activity.command.setAuthType(null);
                break;
            case 1:
                activity.command.setAuthType(DoorAuthType.FOREVER.getCode());
                break;
            case 2:
                activity.command.setAuthType(DoorAuthType.TEMPERATE.getCode());
                break;
        }
        activity.command.setPageAnchor(null);
        activity.getViewModel().setCommand(activity.command);

    }
}
