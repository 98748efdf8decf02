package app.forum.fragment.listener;

import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;

public final class CommunityForumRefreshRunnable implements Runnable {
    public final CommunityForumFragment fragment;

    public CommunityForumRefreshRunnable(CommunityForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.refreshViews();
        fragment.handler.sendEmptyMessage(0);
    }
}
