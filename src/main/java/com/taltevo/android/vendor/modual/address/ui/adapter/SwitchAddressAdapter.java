/*
 * Binds community rows and a "more" row by view type, and reports taps on the content area and the
 * more button as child clicks.
 */
package com.taltevo.android.vendor.modual.address.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.R;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.vendor.modual.address.model.BaseModel;

/**
 * 切换地址列表：小区一项（当前小区选中显示）和“更多”入口
 */
public class SwitchAddressAdapter extends BaseMultiItemQuickAdapter<BaseModel, BaseViewHolder> {

    public SwitchAddressAdapter() {
        // Starts with no items.
        super(null);
        addItemType(BaseModel.TYPE_COMMUNITY, R.layout.item_switch_address);
        addItemType(BaseModel.TYPE_MORE, R.layout.item_switch_address_more);
        addChildClickViewIds(R.id.layout_content, R.id.btn_more);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseModel item) {
        // The "more" row has nothing to bind; its layout is static.
        if (item.type == BaseModel.TYPE_COMMUNITY) {
            holder.setText(R.id.tv_name, item.name);
            // Selected only when the id equals the current community id. That id is read on each
            // bind, so a change shows only after the rows rebind.
            holder.getView(R.id.layout_content).setSelected(item.id != null && item.id.equals(CommunityHelper.getCommunityId()));
        }
    }
}
