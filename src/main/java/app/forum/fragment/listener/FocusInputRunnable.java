package app.forum.fragment.listener;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.modual.communityforum.fragment.DynamicDetailFragment;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;

public final class FocusInputRunnable implements Runnable {
    public final DynamicDetailFragment fragment;

    @Override
    public final void run() {
        DynamicDetailFragment this_ = this.fragment;
        DynamicDetailFragment.Companion unused = DynamicDetailFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, StringFog.decrypt(""));
        ForumInputView forumInputView = this_.inputView;
        if (forumInputView != null) {
            forumInputView.setFocus();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
    }

    public FocusInputRunnable(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }
}
