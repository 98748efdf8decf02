/*
 * Binds each door authorisation to a row of the password item layout, filling only its door name
 * and owner name.
 */
package com.taltevo.android.vendor.module.bridetia.main.password;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;

/** The user's door passwords: door and owner; a tap opens the password's detail. */
public class PasswordAdapter extends BaseQuickAdapter<DoorAuthDTO, BaseViewHolder> {

    public PasswordAdapter() {
        super(R.layout.bridetia_item_password);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DoorAuthDTO item) {
        // Row clicks are not handled here; the list fragment sets the item click listener.
        holder.setText(R.id.tv_door_name, item.getDoorName());
        holder.setText(R.id.tv_owner_name, item.getOwnerName());
    }
}
