/*
 * Shows the rows of a Cursor, one per position, each turned into an ActivityDTO by
 * ActivityCache.build, and adds one footer row with the loading layout at the end. Each item row
 * shows the subject and a favourite toggle whose selected state comes from the favourite flag.
 * Tapping the toggle calls the cancel listener when the row is already a favourite and the
 * favourite listener otherwise; a long press calls the long-click listener. The adapter owns its
 * cursor, and changeCursor closes the one it replaces. Listeners are read when an event fires, so
 * they may be set after rows are bound.
 */
package com.taltevo.android.vendor.main.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.cache.ActivityCache;
import com.taltevo.customsp.rest.activity.ActivityDTO;

/** The activities of a cursor over ActivityCache, one row each, and a footer row at the end. */
public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.Holder> {

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, ActivityDTO activity);
    }

    public interface OnFavClickListener {
        void onFavClickListener(int position, ActivityDTO activity);
    }

    public interface OnCancelFavClickListener {
        void onCancelFavClickListener(int position, ActivityDTO activity);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public final Activity activity;
    public Cursor cursor;
    public Byte listStyle;
    public OnItemLongClickListener onItemLongClickListener;
    public OnFavClickListener onFavClickListener;
    public OnCancelFavClickListener onCancelFavClickListener;

    public ActivityAdapter(Activity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    public void setListStyle(Byte listStyle) {
        this.listStyle = listStyle;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnFavClickListener(OnFavClickListener listener) {
        this.onFavClickListener = listener;
    }

    public void setOnCancelFavClickListener(OnCancelFavClickListener listener) {
        this.onCancelFavClickListener = listener;
    }

    /** Shows the rows of a new cursor (null: none); the old cursor is closed. */
    public void changeCursor(Cursor newCursor) {
        // Passing the current cursor again returns early; otherwise it would be closed while still
        // on screen.
        if (newCursor == cursor) {
            return;
        }
        Cursor old = cursor;
        cursor = newCursor;
        if (old != null) {
            old.close();
        }
        notifyDataSetChanged();
    }

    public ActivityDTO getItem(int position) {
        // moveToPosition fails for positions outside the cursor, such as the footer's, and the row
        // then gets null.
        if (cursor == null || !cursor.moveToPosition(position)) {
            return null;
        }
        return ActivityCache.build(cursor);
    }

    @Override
    public int getItemCount() {
        // The footer is always counted: a null or empty cursor still gives one row, the footer
        // alone. Example: 5 cursor rows give a count of 6, and position 5 is the footer.
        return (cursor == null ? 0 : cursor.getCount()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer, so a cursor row can never take the footer layout.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FOOTER ? R.layout.loading_footer : R.layout.list_item_activity;
        return new Holder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        // The listeners receive the position and row as they were when this holder was bound.
        final int index = position;
        final ActivityDTO dto = getItem(position);
        // A null row shows no subject, and its taps and long presses do nothing.
        holder.subject.setText(dto == null ? null : dto.getSubject());
        // Only a flag of exactly 1 counts as favourite; null or any other value shows the toggle
        // unselected.
        final boolean favourite = dto != null && dto.getFavoriteFlag() != null && dto.getFavoriteFlag() == 1;
        holder.favourite.setSelected(favourite);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null && dto != null) {
                    onItemLongClickListener.onItemLongClick(index, dto);
                }
                // Returning true consumes the long press even when there is no listener or no row.
                return true;
            }
        });
        holder.favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dto == null) {
                    return;
                }
                // The state captured at bind time decides which listener runs, so each tap calls
                // at most one of the two.
                if (favourite && onCancelFavClickListener != null) {
                    onCancelFavClickListener.onCancelFavClickListener(index, dto);
                } else if (!favourite && onFavClickListener != null) {
                    onFavClickListener.onFavClickListener(index, dto);
                }
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView subject;
        public final TextView favourite;

        public Holder(View itemView) {
            super(itemView);
            subject = itemView.findViewById(R.id.tv_activity_subject);
            favourite = itemView.findViewById(R.id.tv_activity_favourite);
        }
    }
}
