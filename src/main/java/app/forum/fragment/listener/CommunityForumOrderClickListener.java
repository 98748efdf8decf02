package app.forum.fragment.listener;

import android.widget.TextView;

import com.taltevo.android.databinding.FragmentCommunityForumBinding;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.vendor.modual.communityforum.CommunityForumTrack;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.customsp.rest.forum.enums.PostsOrderByEnum;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityForumOrderClickListener implements BottomDialog.OnBottomDialogClickListener {
    public final CommunityForumFragment fragment;

    public CommunityForumOrderClickListener(CommunityForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(BottomDialogItem item) {
        int id = item.id;
        if (id != 65536) {
            if (id < fragment.orderTitles.size()) {
                FragmentCommunityForumBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.includeListFilter.tvOrder.setText(fragment.orderTitles.get(item.id));
                TextView orderView = fragment.orderTextView;
                orderView.setText(fragment.orderTitles.get(item.id));
            }
            int selectedId = item.id;
            if (selectedId == 0) {
                fragment.orderBy = null;
                CommunityForumTrack.Companion.trackForumFilterButtonDefaultSortClick();
            } else if (selectedId == 1) {
                fragment.orderBy = PostsOrderByEnum.CREATE_TIME.getCode();
                CommunityForumTrack.Companion.trackForumFilterButtonLatestSortClick();
            } else if (selectedId == 2) {
                fragment.orderBy = PostsOrderByEnum.HOT.getCode();
                CommunityForumTrack.Companion.trackForumFilterButtonHeatSortClick();
            }
            fragment.refresh();
        }
    }
}
