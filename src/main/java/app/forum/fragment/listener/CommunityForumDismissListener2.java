package app.forum.fragment.listener;

import android.content.DialogInterface;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;

public final class CommunityForumDismissListener2 implements DialogInterface.OnDismissListener {
    public final CommunityForumFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CommunityForumFragment this_ = this.fragment;
        CommunityForumFragment.Companion unused = CommunityForumFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        this_.setDialogShowing(false);
    }

    public CommunityForumDismissListener2(CommunityForumFragment fragment) {
        this.fragment = fragment;
    }
}
