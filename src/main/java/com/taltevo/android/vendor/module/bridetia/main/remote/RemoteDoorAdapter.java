/*
 * Binds each remotely openable door to a row showing its name, a cleared status line and an open
 * button that is reset to state 1 on every bind. The button is registered as a child click view,
 * so the owning fragment's child click listener receives its taps.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;

/** The doors the user can open remotely, each with its open button. */
public class RemoteDoorAdapter extends BaseQuickAdapter<AesUserKeyDTO, BaseViewHolder> {

    public RemoteDoorAdapter() {
        super(R.layout.bridetia_item_door);
        addChildClickViewIds(R.id.btn_open_door);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AesUserKeyDTO item) {
        holder.setText(R.id.tv_door_name, item.getDoorName());
        holder.setText(R.id.tv_status, "");
        SubmitMaterialButton button = holder.getView(R.id.btn_open_door);
        button.setText(R.string.bridetia_open_door);
        button.updateState(1);
    }
}
