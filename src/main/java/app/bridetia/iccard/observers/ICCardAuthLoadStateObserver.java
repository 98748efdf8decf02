package app.bridetia.iccard.observers;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentIcCardAuthBinding;
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardAuthFragment;

import f.b.a.p.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ICCardAuthLoadStateObserver implements Observer{
    public final ICCardAuthFragment fragment;

    public ICCardAuthLoadStateObserver(ICCardAuthFragment ICcardauthfragment){
        this.fragment = ICcardauthfragment;
    }

    @Override
    public final void onChanged(Object o) {
        i.j_2 it = (i.j_2) o;
        ICCardAuthFragment.Companion companion = ICCardAuthFragment.Companion;

        ICCardAuthFragment ICcardauthfragment = this.fragment;
        Intrinsics.checkNotNullParameter(ICcardauthfragment,StringFog.decrypt(""));
        Intrinsics.checkNotNullExpressionValue(it,StringFog.decrypt(""));
        Object value = it.a;
        if (value instanceof i.j_2.a) {
            Throwable error = i.j_2.a(value);
            if (error != null && (error instanceof e_2)) {
                int code = ((e_2) error).a_4;
                if (code != -3) {
                    if (code != -1) {
                        BaseQuickAdapter baseQuickAdapter = ICcardauthfragment.adapter;
                        if (baseQuickAdapter != null) {
                            if (baseQuickAdapter.getItemCount() == 0) {
                                UiProgress uiProgress = ICcardauthfragment.uiProgress;
                                if (uiProgress != null) {
                                    String string = ICcardauthfragment.getString(R.string.load_data_error_2);
                                    uiProgress.error(string);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                    throw null;
                                }
                            } else {
                                BridetiaFragmentIcCardAuthBinding binding = ICcardauthfragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.smartRefreshLayout.finishLoadMore(false);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    } else {
                        UiProgress uiProgress2 = ICcardauthfragment.uiProgress;
                        if (uiProgress2 != null) {
                            uiProgress2.networkNo();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    }
                } else {
                    UiProgress uiProgress3 = ICcardauthfragment.uiProgress;
                    if (uiProgress3 != null) {
                        uiProgress3.networkblocked();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                }
            }
        }
    }
}
