/*
 * Lists tags as plain text rows for choosing one. The holder draws in bold the row whose id equals
 * selectedId, and a tap passes that row's tag to the listener. setData copies the given tags into
 * the adapter's own list and redraws.
 */
package com.taltevo.android.vendor.module.moment.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesFilterHolder;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;

import java.util.ArrayList;
import java.util.List;

public class OAAssociatesFilterAdapter extends RecyclerView.Adapter<OAAssociatesFilterHolder> {

    private final List<MomentTagDTO> tags = new ArrayList<>();
    private final OAAssociatesFilterHolder.OnItemClickListener listener;
    /**
     * Null selects no row, just as rows with a null id are never selected.
     */
    private Long selectedId;

    public OAAssociatesFilterAdapter(OAAssociatesFilterHolder.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<MomentTagDTO> list) {
        // A null list leaves the adapter empty.
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the bold row moves only on the next bind, for example after
     * notifyDataSetChanged or setData.
     */
    public void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }

    @NonNull
    @Override
    public OAAssociatesFilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.enterprise_notice_padding);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OAAssociatesFilterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OAAssociatesFilterHolder holder, int position) {
        MomentTagDTO tag = tags.get(position);
        // equals compares the Long values; == would compare the boxed objects and can fail for ids
        // outside the small cached range.
        holder.bindData(tag, tag.getId() != null && tag.getId().equals(selectedId), listener);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
