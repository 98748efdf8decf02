/*
 * Bottom grid click handler for the club detail screen. It reads the activity's current group on
 * each tap and does nothing when none is loaded. ITEM_QUIT sends a leave-group request, and
 * ITEM_REPORT opens the report screen for this group. Any other id is passed to ShareHelper as the
 * share channel, with the group's name, description, share URL and avatar.
 */
package app.share.menu.dialog;

import com.taltevo.android.group.ClubDetailActivity;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.rest.group.LeaveGroupRequest;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.LeaveGroupCommand;

/**
 * The club detail's "more" menu: quit the club (request 104, answered in the screen), report it, or share it.
 */
public final class ShareItemListener implements BottomGridDialog.BottomGridItemClickListener {
    /**
     * Ids 2 and 3 are reserved for quit and report, so the grid's share items need other ids or
     * they would trigger these actions.
     */
    public static final int ITEM_QUIT = 2;
    public static final int ITEM_REPORT = 3;

    public final ClubDetailActivity activity;
    public final ShareHelper shareHelper;

    public ShareItemListener(ClubDetailActivity activity, ShareHelper shareHelper) {
        this.activity = activity;
        this.shareHelper = shareHelper;
    }

    @Override
    public final void onClick(int id) {
        GroupDTO group = activity.group;
        // A null group means the detail has not loaded yet, so every item is ignored.
        if (group == null) {
            return;
        }
        if (id == ITEM_QUIT) {
            LeaveGroupCommand cmd = new LeaveGroupCommand();
            cmd.setGroupId(group.getId());
            LeaveGroupRequest request = new LeaveGroupRequest(activity, cmd);
            // The activity is both the caller and the REST callback, and it tells this leave reply
            // apart by id 104.
            request.setId(104);
            request.setRestCallback(activity);
            // Progress is shown before the request is executed, so it is already up when the reply
            // can arrive.
            activity.showProgress();
            activity.executeRequest(request.call());
        } else if (id == ITEM_REPORT) {
            ReportActivity.actionActivity(activity, ReportConstant.FEEDBACK_TYPE_REPORT, ReportConstant.TARGET_TYPE_GROUP,
                    group.getId());
        } else {
            // The click id doubles as the share channel passed to ShareHelper.
            shareHelper.share(activity, id, 0, null, group.getName(), group.getDescription(), group.getShareUrl(),
                    group.getAvatarUrl(), false);
        }
    }
}
