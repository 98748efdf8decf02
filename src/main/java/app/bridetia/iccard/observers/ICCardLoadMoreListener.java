package app.bridetia.iccard.observers;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class ICCardLoadMoreListener implements OnLoadMoreListener{
    public final ICCardAuthFragment fragment;

    public ICCardLoadMoreListener(ICCardAuthFragment ICcardauthfragment){
        this.fragment = ICcardauthfragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        ICCardAuthFragment.Companion companion = ICCardAuthFragment.Companion;
        ICCardAuthFragment ICcardauthfragment = this.fragment;
        Intrinsics.checkNotNullParameter(ICcardauthfragment, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(it, StringFog.decrypt(""));
        if (ICcardauthfragment.getViewModel().getNextPageAnchor() != null) {
            ICcardauthfragment.getViewModel().setPageAnchor(ICcardauthfragment.getViewModel().getNextPageAnchor());
        }
    }
}
