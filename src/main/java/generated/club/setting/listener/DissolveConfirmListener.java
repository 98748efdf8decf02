/*
 * On confirmation, builds a delete-group command for the club shown in the settings activity and
 * sends it through that activity, which also receives the result as the REST callback.
 */
package generated.club.setting.listener;

import android.content.DialogInterface;

import com.taltevo.android.group.ClubSettingActivity;
import com.taltevo.android.rest.group.DeleteGroupRequest;
import com.taltevo.rest.group.DeleteGroupCommand;

/** Confirms dissolving the club: asks the server (request 109, answered in the settings screen). */
public final class DissolveConfirmListener implements DialogInterface.OnClickListener {
    public final ClubSettingActivity.BottomListener listener;

    public DissolveConfirmListener(ClubSettingActivity.BottomListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The activity is fetched from the bottom listener at click time rather than kept here.
        ClubSettingActivity activity = listener.getActivity();
        DeleteGroupCommand cmd = new DeleteGroupCommand();
        cmd.setGroupId(activity.group.getId());
        DeleteGroupRequest request = new DeleteGroupRequest(activity, cmd);
        // Id 109 lets the activity's callback tell this reply apart from the quit request's 110.
        request.setId(109);
        request.setRestCallback(activity);
        activity.executeRequest(request.call());
    }
}
