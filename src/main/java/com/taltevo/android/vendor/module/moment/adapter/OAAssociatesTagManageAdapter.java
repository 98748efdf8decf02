/*
 * Holds the tag manager's rows: one inflated row per tag, then a text row that reports taps to the
 * add listener. Edits made in a tag row are written into the OAAssociatesTagStatus object the
 * adapter holds, and getData hands out that live list, so callers see typed names without a copy.
 * addNewData and removeData each change one row and notify only that position.
 */
package com.taltevo.android.vendor.module.moment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesTagBootomHolder;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesTagHolder;
import com.taltevo.android.vendor.module.moment.event.OAAssociatesTagStatus;

import java.util.ArrayList;
import java.util.List;

/** The tag manager's rows: the tags, then the "add" row. */
public class OAAssociatesTagManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TAG = 0;
    private static final int TYPE_ADD = 1;

    private final List<OAAssociatesTagStatus> tags = new ArrayList<>();
    private final OAAssociatesTagHolder.OnDeleteListener deleteListener;
    private final OAAssociatesTagBootomHolder.OnItemClickListener addListener;

    public OAAssociatesTagManageAdapter(OAAssociatesTagHolder.OnDeleteListener deleteListener,
            OAAssociatesTagBootomHolder.OnItemClickListener addListener) {
        this.deleteListener = deleteListener;
        this.addListener = addListener;
    }

    /**
     * The adapter's own list, not a copy; changing it without a notify leaves the screen out of
     * step.
     */
    public List<OAAssociatesTagStatus> getData() {
        return tags;
    }

    /**
     * The list must be non-null, because addAll is called on it directly.
     */
    public void setData(List<OAAssociatesTagStatus> list) {
        tags.clear();
        tags.addAll(list);
        notifyDataSetChanged();
    }

    public void addNewData(OAAssociatesTagStatus tag) {
        tags.add(tag);
        // The new tag goes last among the tags, just above the add row, which moves down one
        // position.
        notifyItemInserted(tags.size() - 1);
    }

    public void removeData(OAAssociatesTagStatus tag) {
        // OAAssociatesTagStatus does not override equals, so this finds the same object, not an
        // equal name; an unknown tag changes nothing.
        int index = tags.indexOf(tag);
        if (index >= 0) {
            tags.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add row is at the position equal to tags.size().
        return position < tags.size() ? TYPE_TAG : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TAG) {
            return new OAAssociatesTagHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_moment_tag, parent, false));
        }
        TextView view = new TextView(parent.getContext());
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.enterprise_notice_padding);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OAAssociatesTagBootomHolder(view, addListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add row is fully set up when it is created, so only tag rows need binding.
        if (holder instanceof OAAssociatesTagHolder) {
            ((OAAssociatesTagHolder) holder).bindData(tags.get(position), deleteListener);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the add row, so the list shows it even with no tags.
        return tags.size() + 1;
    }
}
