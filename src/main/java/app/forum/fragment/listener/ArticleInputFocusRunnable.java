package app.forum.fragment.listener;

import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;

public final class ArticleInputFocusRunnable implements Runnable {
    public final ArticleDetailFragment fragment;

    public ArticleInputFocusRunnable(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ForumInputView inputView = fragment.inputView;
        inputView.setFocus();
    }
}
