/*
 * On confirmation, sends a leave-group request for the club open in the settings activity, with
 * that activity as both executor and callback.
 */
package generated.club.setting.listener;

import android.content.DialogInterface;

import com.taltevo.android.group.ClubSettingActivity;
import com.taltevo.android.rest.group.LeaveGroupRequest;
import com.taltevo.rest.group.LeaveGroupCommand;

/** Confirms quitting the club: asks the server (request 110, answered in the settings screen). */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final ClubSettingActivity.BottomListener listener;

    public ExitConfirmListener(ClubSettingActivity.BottomListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ClubSettingActivity activity = listener.getActivity();
        LeaveGroupCommand cmd = new LeaveGroupCommand();
        // The group id is read at click time, so it names the club the screen shows at that
        // moment.
        cmd.setGroupId(activity.group.getId());
        LeaveGroupRequest request = new LeaveGroupRequest(activity, cmd);
        // Id 110 keeps this reply apart from the dissolve request's 109 in the shared callback.
        request.setId(110);
        request.setRestCallback(activity);
        activity.executeRequest(request.call());
    }
}
