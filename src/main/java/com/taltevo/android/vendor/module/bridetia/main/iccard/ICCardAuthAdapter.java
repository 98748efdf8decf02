/*
 * Binds each door authorization to one row of the IC-card door list, using the single item layout
 * passed to BaseQuickAdapter.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;

/** The doors the IC card opens. */
public class ICCardAuthAdapter extends BaseQuickAdapter<DoorAuthLiteDTO, BaseViewHolder> {

    public ICCardAuthAdapter() {
        super(R.layout.bridetia_item_ic_card_auth);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DoorAuthLiteDTO item) {
        // Each bind sets the door name again, so a recycled row never keeps the previous door's
        // name.
        holder.setText(R.id.tv_door_name, item.getDoorName());
    }
}
