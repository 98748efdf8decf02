package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.databinding.FragmentArticleDetailBinding;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleHideInputTask implements Runnable {
    public final ArticleDetailFragment fragment;

    public ArticleHideInputTask(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        FragmentArticleDetailBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.topView.setVisibility(8);
        ForumInputView forumInputView = fragment.forumInputView;
        if (forumInputView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        forumInputView.hideAll();
        fragment.showInput(false);
    }
}
