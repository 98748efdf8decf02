package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.databinding.FragmentDynamicDetailBinding;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;

import kotlin.jvm.internal.Intrinsics;

public final class HideTopViewRunnable implements Runnable {
    public final DynamicDetailFragment fragment;

    @Override
    public final void run() {
        DynamicDetailFragment this_ = this.fragment;
        DynamicDetailFragment.Companion unused = DynamicDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        FragmentDynamicDetailBinding fragmentDynamicDetailBinding = this_.binding;
        Intrinsics.checkNotNull(fragmentDynamicDetailBinding);
        fragmentDynamicDetailBinding.topView.setVisibility(8);
        ForumInputView forumInputView = this_.inputView;
        if (forumInputView != null) {
            forumInputView.hideAll();
            this_.showInput(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
        throw null;
    }

    public HideTopViewRunnable(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }
}
