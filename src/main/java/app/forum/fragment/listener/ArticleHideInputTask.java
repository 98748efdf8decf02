package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.databinding.FragmentArticleDetailBinding;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;

import i.w.c.j_2;

public final class ArticleHideInputTask implements Runnable {
    public final ArticleDetailFragment fragment;

    public ArticleHideInputTask(ArticleDetailFragment articleDetailFragment) {
        this.fragment = articleDetailFragment;
    }

    @Override
    public final void run() {
        ArticleDetailFragment fragment = this.fragment;
        j_2.e(fragment, StringFog.decrypt(""));
        FragmentArticleDetailBinding binding = fragment.binding;
        j_2.c(binding);
        binding.topView.setVisibility(8);
        ForumInputView forumInputView = fragment.forumInputView;
        if (forumInputView == null) {
            j_2.n(StringFog.decrypt(""));
            throw null;
        }
        forumInputView.hideAll();
        fragment.showInput(false);
    }
}
