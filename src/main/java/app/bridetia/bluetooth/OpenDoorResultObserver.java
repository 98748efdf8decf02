package app.bridetia.bluetooth;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentBluetoothBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.BluetoothFragment;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.cache.SyncLogHelper;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDoorResultObserver implements Observer {

    public final BluetoothFragment fragment;

    public OpenDoorResultObserver(BluetoothFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Byte code = (Byte) t;
        BluetoothFragment.Companion companion = BluetoothFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, StringFog.decrypt(""));
        OpenDoorResult.Companion resultCompanion = OpenDoorResult.Companion;
        Intrinsics.checkNotNullExpressionValue(code, StringFog.decrypt(""));

        OpenDoorResult result = resultCompanion.fromCode(code);
        int mapped;
        if (result == null) {
            mapped = -1;
        } else {
            mapped = BluetoothFragment.WhenMappings.$EnumSwitchMapping$0[result.ordinal()];
        }

        BridetiaFragmentBluetoothBinding binding;
        Integer position;
        SubmitMaterialButton button;
        BaseQuickAdapter adapter;
        View view;
        switch (mapped) {
            case 1:
            case 2:
                fragment.hideProgress();
                fragment.showTopTip(result.getResult());
                MediaPlayer player = MediaPlayer.create(fragment.getContext(), R.raw.zl_opendoor);
                player.setLooping(false);
                player.start();
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                position = (Integer) binding.recyclerView.getTag();
                if (position != null) {
                    int index = position;
                    adapter = fragment.listAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }

                    LockDevice device = (LockDevice) adapter.getItemOrNull(index);
                    if (device != null) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, StringFog.decrypt(""));
                        (new SyncLogHelper(context)).syncLog(device);
                        adapter = fragment.listAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }

                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                fragment.hideProgress();
                String message = result == null ? null : result.getResult();
                if (message != null && message.length() != 0) {
                    fragment.showWarningTopTip(result == null ? null : result.getResult());
                }
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                position = (Integer) binding.recyclerView.getTag();
                if (position != null) {
                    int index = position;
                    adapter = fragment.listAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }

                    view = adapter.getViewByPosition(index, R.id.btn_open_door);
                    if (view instanceof SubmitMaterialButton) {
                        button = (SubmitMaterialButton) view;
                    } else {
                        button = null;
                    }

                    if (button != null) {
                        button.updateState(1);
                        adapter = fragment.listAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }

                        adapter.notifyDataSetChanged();
                    }
                }
        }

    }

}
