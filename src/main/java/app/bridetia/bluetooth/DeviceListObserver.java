package app.bridetia.bluetooth;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentBluetoothBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DeviceListObserver implements Observer {

    public final BluetoothFragment fragment;

    public DeviceListObserver(BluetoothFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        ArrayList list = (ArrayList) t;
        BluetoothFragment.Companion companion = BluetoothFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        boolean empty = true;
        UiProgress uiProgress;
        if (list != null && !list.isEmpty()) {
            empty = false;
        }

        if (empty) {
            uiProgress = fragment.uiProgress;
            if (uiProgress == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            uiProgress.loadingSuccessButEmpty(-1, fragment.getString(R.string.bridetia_bluetooth_nearby_empty_tips), fragment.getString(R.string.bridetia_bluetooth_rescan));
        } else {
            BaseQuickAdapter adapter = fragment.listAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            adapter.setNewInstance(list);
            uiProgress = fragment.uiProgress;
            if (uiProgress == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                throw null;
            }

            uiProgress.loadingSuccess();
        }

        BridetiaFragmentBluetoothBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.smartRefreshLayout.finishRefresh();
    }

}
