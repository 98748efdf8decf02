package forum.comment.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;

public final class ReportCommentListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final CommentVOWrapper comment;

    public ReportCommentListener(Activity activity, CommentVOWrapper comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReportActivity.actionActivity(activity,
                                      ReportConstant.FEEDBACK_TYPE_REPORT,
                                      ReportConstant.TARGET_TYPE_COMMUNITY_FORUM_COMMENT,
                                      comment.getCommentVO().getId().longValue(), "", null);
    }
}
