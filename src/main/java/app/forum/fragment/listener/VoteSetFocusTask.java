package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;

import kotlin.jvm.internal.Intrinsics;

public final class VoteSetFocusTask implements Runnable {
    public final VoteDetailFragment fragment;

    public VoteSetFocusTask(VoteDetailFragment voteDetailFragment) {
        this.fragment = voteDetailFragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        ForumInputView forumInputView = fragment.forumInputView;
        if (forumInputView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        forumInputView.setFocus();
    }
}
