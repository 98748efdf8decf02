package app.forum.fragment.listener;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.databinding.FragmentArticleDetailBinding;
import com.taltevo.android.vendor.modual.communityforum.fragment.ArticleDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleTopViewTouchListener implements View.OnTouchListener {
    public final ArticleDetailFragment fragment;

    public ArticleTopViewTouchListener(ArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FragmentArticleDetailBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        boolean handled;
        // Consume the touch while the top view is shown
        if (binding.topView.getVisibility() == View.VISIBLE) {
            FragmentArticleDetailBinding currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.topView.post(new ArticleHideInputTask(fragment));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
