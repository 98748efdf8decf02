package bridetia.smartcard.listeners;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMyKeyBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class SmartCardKeyOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final MySmartCardKeyActivity activity;

    public SmartCardKeyOffsetListener(MySmartCardKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));

        BridetiaActivityMyKeyBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
        // Pull-to-refresh only while the app bar is fully expanded
        binding.swipeRefreshLayout.setEnabled(verticalOffset >= 0);
    }
}
