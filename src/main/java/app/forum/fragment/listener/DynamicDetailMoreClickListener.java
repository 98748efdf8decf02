package app.forum.fragment.listener;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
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
import com.taltevo.android.vendor.modual.communityforum.activity.DynamicEditActivity;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.customsp.rest.forum.vo.AttachmentVO;
import com.taltevo.customsp.rest.forum.vo.ForumUserInfoVO;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

import org.apache.commons.collections4.CollectionUtils;

import app.util.CommonHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicDetailMoreClickListener implements BottomGridDialog.BottomGridItemClickListener {
    public final DynamicDetailFragment fragment;
    public final int reportItemId;
    public final int editItemId;
    public final int deleteItemId;
    public final ShareHelper shareHelper;

    @Override
    public final void onClick(int itemId) {
        String imgUrl;

        DynamicDetailFragment this_ = this.fragment;
        int $reportItemId = this.reportItemId;
        int $editItemId = this.editItemId;
        int $deleteItemId = this.deleteItemId;
        ShareHelper $shareHelper = this.shareHelper;
        DynamicDetailFragment.Companion unused = DynamicDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter($shareHelper, StringFog.decrypt(""));
        if (AccessController.verify(this_.getContext(), Access.AUTH)) {
            if (itemId == $reportItemId) {
                ReportActivity.actionActivity(this_.getContext(), ReportConstant.FEEDBACK_TYPE_REPORT, ReportConstant.TARGET_TYPE_COMMUNITY_FORUM, this_.postId);
            } else if (itemId == $editItemId) {
                PostsVO currentPost = this_.post;
                Integer postStatus = currentPost == null ? null : currentPost.getStatus();
                int status = postStatus != null ? postStatus : 2;
                // status 1: the post is still under review and cannot be edited
                if (status == 1) {
                    new AlertDialog.Builder(this_.requireContext()).setMessage(R.string.post_is_under_review_tip).setNegativeButton(R.string.confirm, null).show();
                    return;
                }
                DynamicEditActivity.Companion companion = DynamicEditActivity.Companion;
                FragmentActivity requireActivity = this_.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, StringFog.decrypt(""));
                PostsVO postsVO = this_.post;
                Intrinsics.checkNotNull(postsVO);
                Long id = postsVO.getId();
                Intrinsics.checkNotNull(id);
                companion.actionActivity(requireActivity, id.longValue(), false);
            } else if (itemId == $deleteItemId) {
                if (AccessController.verify(this_.getContext(), Access.AUTH)) {
                    CommonHelper.showDialogChecked("", (new AlertDialog.Builder(this_.requireContext())).setTitle(R.string.dialog_delete_confirm).setMessage(R.string.dialog_delete_content).setNegativeButton(R.string.button_cancel, null).setPositiveButton(R.string.button_confirm, new DynamicDeleteClickListener(this_)).create());
                }
            } else if (itemId != -100) {
                PostsVO postsVO2 = this_.post;
                if (postsVO2 != null) {
                    if (TextUtils.isEmpty(postsVO2.getContent())) {
                        Object[] objArr = new Object[2];
                        ForumUserInfoVO createUserInfo = postsVO2.getCreateUserInfo();
                        String nickName = null;
                        if (createUserInfo != null) {
                            nickName = createUserInfo.getNickName();
                        }
                        if (nickName == null) {
                            nickName = "";
                        }
                        objArr[0] = nickName;
                        objArr[1] = DateUtils.formatTimeForComment(postsVO2.getCreateTime().getTime(), this_.getContext());
                        imgUrl = this_.getString(R.string.format_publisher_and_release_time, objArr);
                    } else {
                        imgUrl = postsVO2.getContent();
                    }
                    String picStr = "";
                    if (CollectionUtils.isNotEmpty(postsVO2.getAttachmentList())) {
                        AttachmentVO attachmentVO = postsVO2.getAttachmentList().get(0);
                        String url = attachmentVO.getUrl();
                        Intrinsics.checkNotNullExpressionValue(url, StringFog.decrypt(""));
                        picStr = url;
                    }
                    $shareHelper.share(this_.getContext(), itemId, 0, null, postsVO2.getTitle(), imgUrl, postsVO2.getShareUrl(), picStr, true);
                }
            }
        }
    }


    public DynamicDetailMoreClickListener(DynamicDetailFragment fragment, int reportItemId, int editItemId, int deleteItemId, ShareHelper shareHelper) {
        this.fragment = fragment;
        this.reportItemId = reportItemId;
        this.editItemId = editItemId;
        this.deleteItemId = deleteItemId;
        this.shareHelper = shareHelper;
    }
}
