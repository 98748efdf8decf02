package app.meeting.fragment.listeners;

import android.content.DialogInterface;

import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingListFragment;

public final class OpenRouterClickListener implements DialogInterface.OnClickListener {
    public final OAMeetingListFragment fragment;
    public final String url;

    public OpenRouterClickListener(OAMeetingListFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.routerOpened = true;
        fragment.sourceRouterUrl = "";
        Router.open(fragment.getContext(), url);
    }
}
