/*
 * A fixed "add" text row. Its text and tap handler are set once in the constructor, so there is
 * nothing to bind, and a tap reaches the listener if one was given.
 */
package com.taltevo.android.vendor.module.moment.adapter.holder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;

/** The last row of the tag manager: "add a tag". */
public class OAAssociatesTagBootomHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onItemClick();
    }

    public OAAssociatesTagBootomHolder(@NonNull TextView itemView, OnItemClickListener listener) {
        super(itemView);
        itemView.setText(R.string.moment_tag_add);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick();
            }
        });
    }
}
