package app.forum.fragment.listener;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.databinding.FragmentVoteDetailBinding;
import com.taltevo.android.vendor.modual.communityforum.fragment.VoteDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VoteDetailTopViewTouchListener implements View.OnTouchListener {
    public final VoteDetailFragment fragment;

    public VoteDetailTopViewTouchListener(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FragmentVoteDetailBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        boolean handled;
        // Consume the touch while the top view is shown
        if (binding.topView.getVisibility() == View.VISIBLE) {
            FragmentVoteDetailBinding currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.topView.post(new VoteHideInputTask(fragment));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
