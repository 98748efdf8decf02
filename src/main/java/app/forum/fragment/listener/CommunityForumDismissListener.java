package app.forum.fragment.listener;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;

public final class CommunityForumDismissListener implements DialogInterface.OnDismissListener {
    public final CommunityForumFragment fragment;

    public CommunityForumDismissListener(CommunityForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.updateFilterState(false);
    }
}
