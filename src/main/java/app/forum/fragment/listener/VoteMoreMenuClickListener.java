package app.forum.fragment.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.communityforum.activity.VoteEditActivity;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.customsp.rest.forum.vo.AttachmentVO;
import com.taltevo.customsp.rest.forum.vo.PostsVO;
import com.taltevo.customsp.rest.forum.vo.VoteVO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;

public final class VoteMoreMenuClickListener implements BottomGridDialog.BottomGridItemClickListener {
    public final VoteDetailFragment fragment;
    public final int reportItemId;
    public final int editItemId;
    public final int deleteItemId;
    public final ShareHelper shareHelper;

    public VoteMoreMenuClickListener(VoteDetailFragment fragment, int reportItemId, int editItemId, int deleteItemId, ShareHelper shareHelper) {
        this.fragment = fragment;
        this.reportItemId = reportItemId;
        this.editItemId = editItemId;
        this.deleteItemId = deleteItemId;
        this.shareHelper = shareHelper;
    }

    @Override
    public final void onClick(int itemId) {
        Context context = fragment.getContext();
        Access access = Access.AUTH;
        if (AccessController.verify(context, access)) {
            if (itemId == reportItemId) {
                ReportActivity.actionActivity(fragment.getActivity(), ReportConstant.FEEDBACK_TYPE_REPORT,
                        ReportConstant.TARGET_TYPE_COMMUNITY_FORUM, fragment.postId);
            } else if (itemId == editItemId) {
                PostsVO post = fragment.post;
                int status = 2;
                if (post != null) {
                    Integer postStatus = post.getStatus();
                    if (postStatus != null) {
                        status = postStatus;
                    }
                }
                // Status 1: the post is still under review and cannot be edited
                if (status == 1) {
                    new AlertDialog.Builder(fragment.requireContext()).setMessage(R.string.post_is_under_review_tip)
                            .setNegativeButton(R.string.confirm, null).show();
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    VoteEditActivity.Companion.actionActivity(activity, fragment.postId, false);
                }
            } else if (itemId == deleteItemId) {
                if (AccessController.verify(fragment.getContext(), access)) {
                    new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.dialog_delete_confirm)
                            .setMessage(R.string.dialog_delete_content)
                            .setNegativeButton(R.string.button_cancel, null)
                            .setPositiveButton(R.string.button_confirm, new VoteDeleteDialogClickListener(fragment))
                            .create().show();
                }
            } else if (itemId != -100) {
                // Any other item is a share channel
                VoteVO vote = fragment.vote;
                if (vote != null) {
                    String url;
                    if (CollectionUtils.isNotEmpty(vote.getAttachmentList())) {
                        url = vote.getAttachmentList().get(0).getUrl();
                    } else {
                        url = "";
                    }
                    String content;
                    if (TextUtils.isEmpty(vote.getContent())) {
                        String endTime = "";
                        if (vote.getEndTime() != null) {
                            Date now = Calendar.getInstance().getTime();
                            endTime = (DateUtils.isSameYear(vote.getEndTime(), now)
                                    ? new SimpleDateFormat(StringFog.decrypt(""))
                                    : new SimpleDateFormat(StringFog.decrypt("")))
                                    .format(vote.getEndTime());
                        }
                        content = fragment.getString(R.string.abort_time, endTime);
                    } else {
                        content = vote.getContent();
                    }
                    shareHelper.share(fragment.getContext(), itemId, 0, null, vote.getTitle(), content,
                            vote.getShareUrl(), url, true);
                }
            }
        }
    }
}
