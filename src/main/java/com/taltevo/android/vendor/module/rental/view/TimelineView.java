/*
 * Lays out text labels in a horizontal scrolling list with at most one chosen label, drawn blue
 * with white text while the others are white with dark grey text. setItems replaces the labels and
 * the chosen index, redraws everything and scrolls the chosen label into view. Each holder's click
 * listener is given the holder, which links through this$1 to its adapter and through this$0 to
 * this view, where the public listener is kept.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.rental.listener3.TimelineItemClickListener;

/** A row of points in time (days) to scroll along; the chosen one is marked, a tap on one is told to the listener. */
public class TimelineView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener onItemClickListener;
    public final TimelineAdapter adapter = new TimelineAdapter(this);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Labels are copied into the adapter's own list, so later changes to the caller's list do not
     * show. A selected value of -1 marks none and skips the scroll.
     */
    public void setItems(List<String> items, int selected) {
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.selected = selected;
        adapter.notifyDataSetChanged();
        if (selected >= 0) {
            // scrollToPosition only brings the label into view; it does not change which label is
            // chosen.
            scrollToPosition(selected);
        }
    }

    public static class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder> {
        public final TimelineView this$0;
        public final List<String> items = new ArrayList<>();
        /**
         * -1 means no label is chosen, since no position equals it.
         */
        public int selected = -1;

        public TimelineAdapter(TimelineView timelineView) {
            this$0 = timelineView;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = DensityUtils.dp2px(parent.getContext(), 12);
            // Horizontal padding is 12dp and vertical padding is half of that, 6dp.
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setGravity(Gravity.CENTER);
            return new ViewHolder(this, view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(items.get(position));
            // Both colours are set on every bind, because a recycled view may still carry the
            // chosen colours from another position.
            view.setBackgroundColor(position == selected ? Color.rgb(0x42, 0x85, 0xF4) : Color.WHITE);
            view.setTextColor(position == selected ? Color.WHITE : Color.DKGRAY);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final TimelineAdapter this$1;

            public ViewHolder(TimelineAdapter adapter, View itemView) {
                super(itemView);
                this$1 = adapter;
                itemView.setOnClickListener(new TimelineItemClickListener(this));
            }
        }
    }
}
