/*
 * Positions 0 to urls.size() - 1 are pictures with view type 0, and the last position is the add
 * cell with type 1. Every cell is sized to the width and height given at construction. Taps are
 * wired in onBindViewHolder, and the listener may be set or replaced at any time because it is
 * read only when a tap happens.
 */
package com.taltevo.android.editor.Adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.forum.event.AddImageEvent;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The pictures of a form's picture field, then an "add" cell: a tap on a picture goes to the listener (to
 * view them), a tap on "add" posts an {@link AddImageEvent}.
 */
public class EditImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told which picture was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Never null: the constructor and setUrls turn null into an empty list. The given list is
     * kept, not copied, so later changes by the caller show after the next notify.
     */
    public List<AttachmentDTO> urls;
    public final int width;
    public final int height;
    public OnItemClickListener listener;

    public EditImageAdapter(List<AttachmentDTO> urls, int width, int height) {
        this.urls = urls == null ? new ArrayList<>() : urls;
        this.width = width;
        this.height = height;
    }

    public void setUrls(List<AttachmentDTO> urls) {
        this.urls = urls == null ? new ArrayList<>() : urls;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One more than the number of pictures, e.g. 3 pictures give 4 cells, and an empty list
        // still shows the add cell alone.
        return urls.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < urls.size() ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == 0 ? R.layout.grid_image_container_item : R.layout.grid_image_container_add, parent, false);
        // Inflating against the parent gives the view layout params, and these are overwritten so
        // that every cell has the same fixed size.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        if (viewType == 0) {
            // Picture cells have their delete control hidden, so no delete button shows in this
            // adapter.
            view.findViewById(R.id.image_delete).setVisibility(View.GONE);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= urls.size()) {
            // The add cell gets only a click listener; nothing else in it is bound.
            holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new AddImageEvent()));
            return;
        }
        AttachmentDTO attachment = urls.get(position);
        // Uses contentUrl when it is non-empty and contentUri otherwise.
        String path = !TextUtils.isEmpty(attachment.getContentUrl()) ? attachment.getContentUrl() : attachment.getContentUri();
        Glide.with(holder.itemView.getContext()).load(path).into((ImageView) holder.itemView.findViewById(R.id.preview));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so it follows later moves. It can be
                // RecyclerView.NO_POSITION (-1) if the item has left the adapter.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }
}
