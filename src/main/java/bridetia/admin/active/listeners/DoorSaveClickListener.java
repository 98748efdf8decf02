package bridetia.admin.active.listeners;

import android.content.DialogInterface;

import app.util.CommonHelper;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessCommand;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessNameCommand;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessNameRequest;
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessRequest;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaModifyActivity;

public final class DoorSaveClickListener implements DialogInterface.OnClickListener {

    public final BridetiaModifyActivity activity;

    public DoorSaveClickListener(BridetiaModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String content = CommonHelper.getTrimmedText(activity.binding.etContent);
        if (activity.type == 1) {
            activity.showProgress(R.string.bridetia_get_command);
            UpdateDoorAccessNameCommand cmd = new UpdateDoorAccessNameCommand();
            cmd.setName(content);
            cmd.setId(activity.doorId);
            UpdateDoorAccessNameRequest req = new UpdateDoorAccessNameRequest(activity, cmd);
            req.setId(1);
            req.setRestCallback(activity);
            activity.executeRequest(req.call());
        } else if (activity.type == 2) {
            long doorId = activity.doorId;
            activity.showProgress(R.string.bridetia_updating);
            UpdateDoorAccessCommand cmd = new UpdateDoorAccessCommand();
            cmd.setId(doorId);
            cmd.setDescription(content);
            UpdateDoorAccessRequest req = new UpdateDoorAccessRequest(activity, cmd);
            req.setId(2);
            req.setRestCallback(activity);
            activity.executeRequest(req.call());
        }
    }
}
