package app.rental.listener2;

import android.view.View;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.rental.activity.CommentActivity;
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentBinding;

public final class CommentScrollToViewRunnable implements Runnable {

    private final CommentActivity activity;
    private final View anchorView;

    public CommentScrollToViewRunnable(CommentActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public final void run() {
        final CommentActivity commentActivity = this.activity;
        final View view = this.anchorView;

        RentalActivityCommentBinding binding = commentActivity.binding;
        binding.scrollView.smoothScrollTo(0, view.getBottom() + DensityUtils.dp2px(commentActivity, 16.0F));
    }
}
