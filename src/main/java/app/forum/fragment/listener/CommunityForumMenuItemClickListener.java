package app.forum.fragment.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;

public final class CommunityForumMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final CommunityForumFragment fragment;

    public CommunityForumMenuItemClickListener(CommunityForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (AccessController.verify(fragment.getActivity(), Access.AUTH) && item.getItemId() == R.id.menu_action_search) {
            SearchV2Activity.actionActivity(fragment.getContext());
        }
        return true;
    }
}
