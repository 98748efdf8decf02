package app.forum.fragment.listener;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.modual.activity.utils.HtmlUtils;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;
import com.taltevo.customsp.rest.forum.vo.AttachmentVO;
import com.taltevo.customsp.rest.forum.vo.ForumUserInfoVO;
import com.taltevo.customsp.rest.forum.vo.PostsVO;

import org.apache.commons.collections4.CollectionUtils;

import app.util.CommonHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleShareClickListener implements BottomGridDialog.BottomGridItemClickListener {
    public final ArticleDetailFragment fragment;
    public final int deleteIndex;
    public final int reportIndex;
    public final ShareHelper shareHelper;

    public ArticleShareClickListener(ArticleDetailFragment articleDetailFragment, int i, int i1, ShareHelper shareHelper) {
        this.fragment = articleDetailFragment;
        this.reportIndex = i;
        this.deleteIndex = i1;
        this.shareHelper = shareHelper;
    }

    @Override
    public final void onClick(int index) {

        int reportIndex = this.reportIndex;
        int deleteIndex = this.deleteIndex;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(shareHelper, StringFog.decrypt(""));
        if (AccessController.verify(fragment.getActivity(), Access.AUTH)) {
            if (index == reportIndex) {
                ReportActivity.actionActivity(fragment.getActivity(), ReportConstant.FEEDBACK_TYPE_REPORT,
                        ReportConstant.TARGET_TYPE_COMMUNITY_FORUM, fragment.postsId);
                return;
            }
            if (index == deleteIndex) {
                if (AccessController.verify(fragment.getContext(), Access.AUTH)) {
                    CommonHelper.showDialogChecked("",
                            new AlertDialog.Builder(fragment.requireContext())
                                    .setTitle(R.string.dialog_delete_confirm)
                                    .setMessage(R.string.dialog_delete_content)
                                    .setNegativeButton(R.string.button_cancel, null)
                                    .setPositiveButton(R.string.button_confirm, new ArticleDeleteListener(fragment))
                                    .create()
                    );
                }
                return;
            }
            if (index != -100) {
                PostsVO postsVO = fragment.postsVO;
                if (postsVO != null) {
                    String subject = postsVO.getTitle();
                    String text = postsVO.getShareUrl();
                    String content;
                    String url;

                    // Without text content, share the publisher and release time instead
                    if (TextUtils.isEmpty(postsVO.getContent())) {
                        Object[] objArr = new Object[2];
                        ForumUserInfoVO forumUserInfoVO = postsVO.getCreateUserInfo();
                        objArr[0] = forumUserInfoVO == null || (content = forumUserInfoVO.getNickName()) == null ? "" : content;
                        objArr[1] = DateUtils.formatTimeForComment(postsVO.getCreateTime().getTime(), fragment.getContext());
                        content = fragment.getString(R.string.format_publisher_and_release_time, objArr);
                    } else {
                        content = HtmlUtils.getContentByHtml(postsVO.getContent());
                    }

                    if (!TextUtils.isEmpty(postsVO.getFrontCoverUrl())) {
                        url = postsVO.getFrontCoverUrl();
                        Intrinsics.checkNotNullExpressionValue(url, StringFog.decrypt(""));
                    } else if (CollectionUtils.isNotEmpty(postsVO.getAttachmentList())) {
                        url = postsVO.getAttachmentList().get(0).getUrl();
                        Intrinsics.checkNotNullExpressionValue(url, StringFog.decrypt(""));
                    } else {
                        url = "";
                    }
                    shareHelper.share(fragment.getContext(), index, 0, null, subject, content, text, url, true);
                }
            }
        }
    }
}
