package bridetia.smartcard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMySmartCardKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;

import timber.log.Timber;

public final class ToolVisibilityObserver implements Observer {

    public final MySmartCardKeyDetailActivity activity;

    public ToolVisibilityObserver(MySmartCardKeyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MySmartCardKeyDetailActivity.Companion companion = MySmartCardKeyDetailActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        Boolean show = (Boolean) value;
        Timber.Forest.i(String.valueOf(show));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(show, StringFog.decrypt(""));
        if (show) {
            // Show the tool bar, wire its buttons and observe the supported open methods
            BridetiaActivityMySmartCardKeyDetailBinding binding = activity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding.toolLayout.toolRoot.setVisibility(View.VISIBLE);
            BridetiaActivityMySmartCardKeyDetailBinding binding1 = activity.binding;
            if (binding1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding1.toolLayout.btnBt.setOnClickListener(activity.onClickListener);
            BridetiaActivityMySmartCardKeyDetailBinding binding2 = activity.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding2.toolLayout.btnBt1.setOnClickListener(activity.onClickListener);
            BridetiaActivityMySmartCardKeyDetailBinding binding3 = activity.binding;
            if (binding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding3.toolLayout.btnRemote.setOnClickListener(activity.onClickListener);
            BridetiaActivityMySmartCardKeyDetailBinding binding4 = activity.binding;
            if (binding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }
            binding4.toolLayout.btnKnow.setOnClickListener(activity.onClickListener);

            activity.getViewModel().isSupportQR().observe(activity, new DetailQrVisibilityObserver(activity));
            activity.getViewModel().isSupportICCard().observe(activity, new IcCardVisibilityObserver(activity));
            activity.getViewModel().isSupportBt().observe(activity, new QrButtonsObserver(activity));
            activity.getViewModel().isSupportRemote().observe(activity, new RemoteVisibilityObserver(activity));
        }
    }
}
