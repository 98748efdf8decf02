package app.bridetia.bluetooth;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class PullRefreshListener implements OnRefreshListener {

    public final BluetoothFragment fragment;

    public PullRefreshListener(BluetoothFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        BluetoothFragment.Companion companion = BluetoothFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(layout, StringFog.decrypt(""));
        fragment.lockViewModel().refresh(true);
    }

}
