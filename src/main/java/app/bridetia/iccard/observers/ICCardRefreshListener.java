package app.bridetia.iccard.observers;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class ICCardRefreshListener implements OnRefreshListener{
    public final ICCardAuthFragment fragment;

    public ICCardRefreshListener(ICCardAuthFragment ICcardauthfragment){
        this.fragment = ICcardauthfragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        ICCardAuthFragment.Companion companion = ICCardAuthFragment.Companion;
        ICCardAuthFragment ICcardauthfragment = this.fragment;
        Intrinsics.checkNotNullParameter(ICcardauthfragment, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(it, StringFog.decrypt(""));
        ICcardauthfragment.getViewModel().setPageAnchor(null);
    }
}
