package app.bridetia.iccard.observers;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import i.w.c.j_2;

public final class ICCardRefreshListener implements OnRefreshListener{
    public final ICCardAuthFragment fragment;

    public ICCardRefreshListener(ICCardAuthFragment ICcardauthfragment){
        this.fragment = ICcardauthfragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        ICCardAuthFragment.Companion companion = ICCardAuthFragment.Companion;
        ICCardAuthFragment ICcardauthfragment = this.fragment;
        j_2.e(ICcardauthfragment, StringFog.decrypt(""));
        j_2.e(it, StringFog.decrypt(""));
        ICcardauthfragment.getViewModel().setPageAnchor(null);
    }
}
