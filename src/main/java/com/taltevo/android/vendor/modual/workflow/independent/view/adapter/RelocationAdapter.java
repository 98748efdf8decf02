/*
 * Binds relocation goods to item_relocation_goods rows, setting each row's name text and loading
 * its photo through RequestManager.applyPortrait with a grey default drawable.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.customsp.rest.relocation.RelocationRequestItemDTO;

/** The goods of a move-out request in a row: each one's photo and name. */
public class RelocationAdapter extends BaseQuickAdapter<RelocationRequestItemDTO, BaseViewHolder> {

    public RelocationAdapter() {
        super(R.layout.item_relocation_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, RelocationRequestItemDTO item) {
        holder.setText(R.id.tv_goods_name, item.getItemName());
        // An item without an attachment passes a null URL instead of failing on the missing
        // attachment; the cast requires iv_goods to be a NetworkImageView in the layout.
        RequestManager.applyPortrait((NetworkImageView) holder.getView(R.id.iv_goods), R.drawable.bg_default_grey,
                item.getAttachment() == null ? null : item.getAttachment().getContentUrl());
    }
}
