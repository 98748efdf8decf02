package bridetia.smartcard.listeners;

import androidx.lifecycle.Observer;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteOpenObserver implements Observer {
    public final MySmartCardKeyDetailActivity activity;

    public RemoteOpenObserver(MySmartCardKeyDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Long doorId = (Long) value;
        Intrinsics.checkNotNullParameter(activity, StringFog.decrypt(""));
        if (doorId == null || doorId != 0) {
            activity.showProgress(activity.getString(R.string.bridetia_start_remote));
            RemoteViewModel remoteVM = MySmartCardKeyDetailActivity._access$getRemoteViewModel(activity);
            Intrinsics.checkNotNullExpressionValue(doorId, StringFog.decrypt(""));
            remoteVM.remoteOpen(doorId);
        }
    }
}
