package app.forum.fragment.listener;

import android.widget.TextView;

import com.taltevo.android.databinding.FragmentCommunityForumBinding;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityForumRecommendClickListener implements BottomDialog.OnBottomDialogClickListener {
    public final CommunityForumFragment fragment;

    public CommunityForumRecommendClickListener(CommunityForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        int id = item.id;
        if (id == 1) {
            CommunityForumTrack.Companion.trackForumFilterButtonRecommendedClick();
        } else if (id == 2) {
            CommunityForumTrack.Companion.trackForumFilterButtonFollowClick();
        } else if (id == 65536) {
            return;
        }
        fragment.followOnly = item.id == 2;
        FragmentCommunityForumBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.includeListFilter.tvRecommend.setText(item.getTitle());
        TextView recommendView = fragment.recommendTextView;
        recommendView.setText(item.getTitle());
        fragment.refresh();
    }
}
