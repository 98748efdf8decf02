/*
 * Shows one tag's name in a text row, bold when bindData is told it is selected, and reports a tap
 * on the row with that tag.
 */
package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;

/** One tag of the filter list; the selected one is bold. */
public class OAAssociatesFilterHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick(MomentTagDTO item);
    }

    public OAAssociatesFilterHolder(@NonNull TextView itemView) {
        super(itemView);
    }

    public void bindData(MomentTagDTO tag, boolean selected, OnItemClickListener listener) {
        TextView view = (TextView) itemView;
        view.setText(tag.getName());
        // A null typeface combined with a style gives the default typeface in that style.
        view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        view.setOnClickListener(v -> {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.onItemClick(tag);
            }
        });
    }
}
