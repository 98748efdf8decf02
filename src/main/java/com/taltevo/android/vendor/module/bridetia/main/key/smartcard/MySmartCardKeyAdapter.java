package com.taltevo.android.vendor.module.bridetia.main.key.smartcard;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel;
import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;

/** The rows of "my keys": the door's name, a mark when the door is nearby, and the temp-auth chip. */
public class MySmartCardKeyAdapter extends BaseQuickAdapter<BridetiaModel, BaseViewHolder> implements LoadMoreModule {

    public MySmartCardKeyAdapter() {
        super(R.layout.bridetia_item_my_smart_card_key);
        addChildClickViewIds(R.id.tv_temp_auth);
    }

    @Override
    protected void convert(BaseViewHolder holder, BridetiaModel item) {
        DoorAuthLiteDTO dto = item.getDto();
        holder.setText(R.id.tv_name, dto == null ? null : dto.getDoorName());
        // item types 2 and 4 are the keys whose door the scan found nearby
        holder.getView(R.id.tv_nearby).setVisibility(item.getItemType() == 2 || item.getItemType() == 4
                ? View.VISIBLE : View.GONE);
    }
}
