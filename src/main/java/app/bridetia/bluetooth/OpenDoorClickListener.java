package app.bridetia.bluetooth;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentBluetoothBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDoorClickListener implements OnItemChildClickListener {

    public final BluetoothFragment fragment;

    public OpenDoorClickListener(BluetoothFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BluetoothFragment.Companion companion = BluetoothFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(adapter, StringFog.decrypt(""));
        Intrinsics.checkNotNullParameter(view, StringFog.decrypt(""));
        if (view.getId() == R.id.btn_open_door) {
            Object item = adapter.getItemOrNull(position);
            LockDevice device;
            if (item instanceof LockDevice) {
                device = (LockDevice) item;
            } else {
                device = null;
            }

            if (device != null) {
                SubmitMaterialButton button;
                if (view instanceof SubmitMaterialButton) {
                    button = (SubmitMaterialButton) view;
                } else {
                    button = null;
                }

                if (button != null) {
                    button.updateState(2);
                }

                BridetiaFragmentBluetoothBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // remember which row is opening so the result can update it
                binding.recyclerView.setTag(position);
                fragment.showProgress(fragment.getString(R.string.bridetia_bluetooth_opening));
                fragment.lockViewModel().openDoor(device);
            }
        }

    }

}
