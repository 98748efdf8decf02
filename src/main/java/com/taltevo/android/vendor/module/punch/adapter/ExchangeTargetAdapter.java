/*
 * Shows a copied list of shift exchange targets, with at most one row highlighted: the one whose
 * position equals selectedItem. A tap does not change the selection here. Each holder passes the
 * tap to the listener, and the caller decides whether to call setSelectedItem.
 */
package com.taltevo.android.vendor.module.punch.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.punch.adapter.holder.OAExchangeSelecteHolder;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;

import java.util.ArrayList;
import java.util.List;

/** The colleagues of a shift exchange or return, one of them picked. */
public class ExchangeTargetAdapter extends RecyclerView.Adapter<OAExchangeSelecteHolder> {
    private final List<ExchangeTargetDTO> targets = new ArrayList<>();
    private final OAExchangeSelecteHolder.OnItemClickListener listener;
    /**
     * -1 means nothing is picked, because no adapter position is negative.
     */
    private int selectedItem = -1;

    public ExchangeTargetAdapter(OAExchangeSelecteHolder.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<ExchangeTargetDTO> data) {
        targets.clear();
        if (data != null) {
            targets.addAll(data);
        }
        // A new list clears the pick, since an old position would now point at another colleague.
        selectedItem = -1;
        notifyDataSetChanged();
    }

    /**
     * The position is not range-checked. A position outside the list highlights nothing, and -1
     * clears the pick. Every row is rebound so the old highlight goes away.
     */
    public void setSelectedItem(int position) {
        selectedItem = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OAExchangeSelecteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OAExchangeSelecteHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OAExchangeSelecteHolder holder, int position) {
        holder.bindData(targets.get(position), position == selectedItem, listener);
    }

    @Override
    public int getItemCount() {
        return targets.size();
    }
}
