package app.rental.listener2;

import android.view.View;

import com.taltevo.android.vendor.module.rental.activity.CommentActivity;
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentBinding;

/**
 * 滚动到输入框可视区
 */
public final class CommentFocusChangeListener implements View.OnFocusChangeListener {

    private final CommentActivity activity;

    public CommentFocusChangeListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        final CommentActivity activity = this.activity;

        if (!hasFocus) {
            return;
        }

        //滚动到评论输入框可视区
        RentalActivityCommentBinding binding = activity.binding;
        binding.scrollView.post(new CommentScrollToViewRunnable(activity, v));
    }
}
