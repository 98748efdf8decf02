package com.taltevo.android.sdk.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView holder that finds its views by id in its item view. */
public class SimpleRcvViewHolder extends RecyclerView.ViewHolder {

    public SimpleRcvViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The view of that id in the item (looked up each time: parts of an item may be swapped). */
    public View getView(int id) {
        return itemView.findViewById(id);
    }
}
