/*
 * Binds each LockDevice to a door row with its name, its last-opened time and an open button whose
 * taps reach the adapter's child click listener.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;

import java.text.DateFormat;
import java.util.Date;

/** The nearby locks: door name, when it was opened here, and the open button. */
public class LockDeviceAdapter extends BaseQuickAdapter<LockDevice, BaseViewHolder> {

    public LockDeviceAdapter() {
        super(R.layout.bridetia_item_door);
        addChildClickViewIds(R.id.btn_open_door);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LockDevice item) {
        holder.setText(R.id.tv_door_name, item.getName());
        // A lastOpenTime of 0 means never opened here and shows an empty status; otherwise the
        // time of day is formatted in the short style of the default locale and placed into the
        // opened-at string.
        holder.setText(R.id.tv_status, item.getLastOpenTime() == 0 ? ""
                : getContext().getString(R.string.bridetia_bluetooth_opened_at,
                DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(item.getLastOpenTime()))));
        SubmitMaterialButton button = holder.getView(R.id.btn_open_door);
        button.setText(R.string.bridetia_open_door);
        // Text and state are reset on every bind because row views are reused for other locks.
        button.updateState(1);
    }
}
