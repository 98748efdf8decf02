package app.forum.fragment.listener;

import android.widget.TextView;

import com.taltevo.android.databinding.FragmentCommunityForumBinding;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.customsp.rest.forum.enums.PostsReviewTypeConfEnum;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityForumReviewTypeClickListener implements BottomDialog.OnBottomDialogClickListener {
    public final CommunityForumFragment fragment;

    public CommunityForumReviewTypeClickListener(CommunityForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        int id = item.id;
        Integer allType = PostsReviewTypeConfEnum.ALL.getType();
        if (allType != null && id == allType.intValue()) {
            CommunityForumTrack.Companion.trackForumFilterButtonAllClick();
        } else {
            Integer articleType = PostsReviewTypeConfEnum.ARTICLE.getType();
            if (articleType != null && id == articleType.intValue()) {
                CommunityForumTrack.Companion.trackForumFilterButtonArticleClick();
            } else {
                Integer dynamicType = PostsReviewTypeConfEnum.DYNAMIC.getType();
                if (dynamicType != null && id == dynamicType.intValue()) {
                    CommunityForumTrack.Companion.trackForumFilterButtonDynamicClick();
                } else {
                    Integer voteType = PostsReviewTypeConfEnum.VOTE.getType();
                    if (voteType != null && id == voteType.intValue()) {
                        CommunityForumTrack.Companion.trackForumFilterButtonVoteClick();
                    } else if (id == 65536) {
                        return;
                    }
                }
            }
        }
        fragment.reviewType = item.id;
        FragmentCommunityForumBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.includeListFilter.tvAll.setText(item.title);
        TextView allView = fragment.allTextView;
        allView.setText(item.title);
        fragment.refresh();
    }
}
