package app.forum.fragment.listener;

import android.view.View;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.databinding.FragmentVoteDetailBinding;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;

import kotlin.jvm.internal.Intrinsics;

public final class VoteHideInputTask implements Runnable {
    public final VoteDetailFragment fragment;

    public VoteHideInputTask(VoteDetailFragment voteDetailFragment) {
        this.fragment = voteDetailFragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        FragmentVoteDetailBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.topView.setVisibility(View.GONE);
        ForumInputView forumInputView = fragment.forumInputView;
        if (forumInputView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        forumInputView.hideAll();
        fragment.showInput(false);
    }
}
