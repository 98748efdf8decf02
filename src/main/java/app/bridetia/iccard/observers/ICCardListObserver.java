package app.bridetia.iccard.observers;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentIcCardAuthBinding;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ICCardListObserver implements Observer{
    public final ICCardAuthFragment fragment;

    public ICCardListObserver(ICCardAuthFragment ICcardauthfragment){
        this.fragment = ICcardauthfragment;
    }

    @Override
    public final void onChanged(Object o) {
        List it = (List) o;
        ICCardAuthFragment.Companion companion = ICCardAuthFragment.Companion;
        ICCardAuthFragment ICcardauthfragment = this.fragment;
        Intrinsics.checkNotNullParameter(ICcardauthfragment, StringFog.decrypt(""));

        if (it != null && (!it.isEmpty() || ICcardauthfragment.getViewModel().getPageAnchor() != null)) {
            if (ICcardauthfragment.getViewModel().getPageAnchor() == null) {
                BaseQuickAdapter baseQuickAdapter = ICcardauthfragment.adapter;
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setNewInstance(it);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
            } else {
                BaseQuickAdapter baseQuickAdapter2 = ICcardauthfragment.adapter;
                if (baseQuickAdapter2 != null) {
                    Intrinsics.checkNotNullExpressionValue(it, StringFog.decrypt(""));
                    baseQuickAdapter2.addData(it);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
            }
            if (ICcardauthfragment.getViewModel().isLoadMore()) {
                BridetiaFragmentIcCardAuthBinding binding = ICcardauthfragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.smartRefreshLayout.finishLoadMore();
            } else {
                BridetiaFragmentIcCardAuthBinding binding2 = ICcardauthfragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            UiProgress uiProgress = ICcardauthfragment.uiProgress;
            if (uiProgress != null) {
                uiProgress.loadingSuccess();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
        }
        else {
                UiProgress uiProgress2 = ICcardauthfragment.uiProgress;
                if (uiProgress2 != null) {
                    String string = ICcardauthfragment.getString(R.string.bridetia_empty_placeholder);
                    uiProgress2.loadingSuccessButEmpty(string);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
        }
    }
}
