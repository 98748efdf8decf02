/*
 * Binds evaluation rows with BaseQuickAdapter: each row shows the resource name, and when the
 * evaluation has content it also shows the score out of 5 with the text.
 */
package com.taltevo.android.vendor.module.rental.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.customsp.rest.rentalv2.EvaluationDTO;

/** Comments on booked resources; a finished order still waiting for its comment shows the comment button. */
public class EvaluationAdapter extends BaseQuickAdapter<EvaluationDTO, BaseViewHolder> {

    public EvaluationAdapter() {
        super(R.layout.rental_item_evaluation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EvaluationDTO item) {
        holder.setText(R.id.tv_resource_name, item.getResourceName());
        // Content decides both the text and the button, and both are set on every bind because
        // rows are recycled. A score of 4 with text Nice shows 4 / 5  Nice.
        boolean waiting = item.getContent() == null;
        holder.setText(R.id.tv_content, waiting ? "" : item.getScore() + " / 5  " + item.getContent());
        holder.getView(R.id.btn_comment).setVisibility(waiting ? View.VISIBLE : View.GONE);
    }
}
