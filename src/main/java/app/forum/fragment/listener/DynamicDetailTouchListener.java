package app.forum.fragment.listener;

import android.view.MotionEvent;
import android.view.View;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.databinding.FragmentDynamicDetailBinding;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicDetailTouchListener implements View.OnTouchListener {
    public final DynamicDetailFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean z;
        DynamicDetailFragment this_ = this.fragment;
        DynamicDetailFragment.Companion unused = DynamicDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        FragmentDynamicDetailBinding fragmentDynamicDetailBinding = this_.binding;
        Intrinsics.checkNotNull(fragmentDynamicDetailBinding);
        if (fragmentDynamicDetailBinding.topView.getVisibility() == 0) {
            FragmentDynamicDetailBinding that = this_.binding;
            Intrinsics.checkNotNull(that);
            that.topView.post(new HideTopViewRunnable(this_));
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public DynamicDetailTouchListener(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }
}
