package app.forum.fragment.listener;

import android.widget.RelativeLayout;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;

public final class UpdateHeaderHeightRunnable implements Runnable {
    public final DynamicDetailFragment fragment;

    @Override
    public final void run() {
        int height;
        DynamicDetailFragment this_ = this.fragment;
        DynamicDetailFragment.Companion unused = DynamicDetailFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        RelativeLayout relativeLayout = this_.headerLayout;
        if (relativeLayout != null) {
            if (relativeLayout.getHeight() > 0) {
                RelativeLayout relativeLayout2 = this_.headerLayout;
                if (relativeLayout2 != null) {
                    height = relativeLayout2.getHeight();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
            } else {
                height = this_.headerHeight;
            }
            this_.headerHeight = height;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
    }

    public UpdateHeaderHeightRunnable(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }
}
