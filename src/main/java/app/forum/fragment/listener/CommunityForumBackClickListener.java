package app.forum.fragment.listener;

import android.view.View;

import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;

public final class CommunityForumBackClickListener implements View.OnClickListener {
    public final CommunityForumFragment fragment;

    public CommunityForumBackClickListener(CommunityForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
