/*
 * Binds a list of GridItem to square album cells. Each cell loads its picture file with Glide,
 * center-cropped, and numbers its check mark with the item's index when the item is picked. Taps
 * on the mark or the picture go to the single listener given at construction. The adapter only
 * reads the items and their picked state, and leaves any change to them to its owner. Set the item
 * width before the grid creates its cells.
 */
package com.taltevo.android.sdk.widget.multiimagechooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CheckView;

import java.io.File;
import java.util.List;

/** The album grid: square thumbnails, each with a check mark that shows its number in the order picked. */
public class AlbumMediaAdapter extends RecyclerView.Adapter<AlbumMediaAdapter.Holder> {

    /** Told when a thumbnail's check mark or the thumbnail itself is tapped. */
    public interface OnMediaGridClickListener {
        void onCheckViewClicked(int position);

        void onThumbnailClicked(int position, String path);
    }

    private final Context context;
    private final List<GridItem> items;
    private final OnMediaGridClickListener listener;
    /**
     * Side of each square cell in pixels. It is 0 until setItemWidth is called, and only cells
     * created after that call take the new size.
     */
    private int itemWidth;

    public AlbumMediaAdapter(Context context, List<GridItem> items, OnMediaGridClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_album_media, parent, false);
        // Overrides the inflated layout's size so every cell is square, itemWidth by itemWidth.
        view.getLayoutParams().width = itemWidth;
        view.getLayoutParams().height = itemWidth;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GridItem item = items.get(position);
        Glide.with(context).load(new File(item.path)).centerCrop().into(holder.thumbnail);
        holder.checkView.setCountable(true);
        // An unpicked item passes Integer.MIN_VALUE, the value GridItem.index starts at, so a
        // stale index left on an unpicked item never shows.
        holder.checkView.setCheckedNum(item.isChecked ? item.index : Integer.MIN_VALUE);
        // The position is read when the tap happens, not when the cell is bound, so it stays right
        // after items move without a rebind.
        holder.checkView.setOnClickListener(v -> listener.onCheckViewClicked(holder.getAdapterPosition()));
        holder.thumbnail.setOnClickListener(v -> listener.onThumbnailClicked(holder.getAdapterPosition(), item.path));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final CheckView checkView;

        public Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.media_thumbnail);
            checkView = view.findViewById(R.id.check_view);
        }
    }
}
