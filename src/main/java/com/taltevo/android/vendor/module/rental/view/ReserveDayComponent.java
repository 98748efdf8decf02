/*
 * Shows months of days to book as a vertical list in which each month takes two adapter positions:
 * its title row at 2i and its calendar row at 2i+1. Holders keep the month's days, its index and
 * the adapter's listener, all rebound on each bind, and their click listeners are given the
 * holder. The listener the constructor installs flips the selected flag on the ReserveDayDTO
 * objects themselves and then redraws that month's calendar row. Selection therefore lives in the
 * lists given to setData, and getSelected reads it back from them.
 */
package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;

import java.util.ArrayList;
import java.util.List;

import app.rental.listener3.AllSelectClickListener;
import app.rental.listener3.DayImageClickListener;

/**
 * Days to book, a month a row: its title with "all" (chooses every free day of the month, or none when all are
 * chosen) and its calendar; a tap on a free day chooses it or not, on any other is refused, unless the date-click
 * listener takes the day.
 */
public class ReserveDayComponent extends RecyclerView {

    /**
     * Returning true means the listener has handled the day, and the built-in refusal or toggle is
     * then skipped.
     */
    public interface OnDateClickListener {
        boolean onDateClick(ReserveDayDTO reserveDayDTO);
    }

    public OnDateClickListener onDateClickListener;
    public final ReserveDayAdapter adapter = new ReserveDayAdapter();

    public ReserveDayComponent(Context context) {
        this(context, null);
    }

    public ReserveDayComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter.onItemClickListener = new ReserveDayAdapter.OnItemClickListener() {
            @Override
            public void onAllSelectClick(List<ReserveDayDTO> rowItems, int rowIndex) {
                // all stays true only while every free day is selected, and days that are not free
                // count as done. Example: free A selected, free B not and C taken gives false, so
                // A and B end selected; a second tap finds all true and clears them.
                boolean all = true;
                for (ReserveDayDTO day : rowItems) {
                    all &= day.getStatus() != ReserveDayDTO.STATUS_FREE || day.isSelected();
                }
                for (ReserveDayDTO day : rowItems) {
                    // Days that are not free are always set unselected here, and a month with no
                    // free day is simply cleared.
                    day.setSelected(!all && day.getStatus() == ReserveDayDTO.STATUS_FREE);
                }
                // Only the month's calendar row is redrawn: month 2 sits at position 2*2+1 = 5.
                adapter.notifyItemChanged(rowIndex * 2 + 1);
            }

            @Override
            public void onItemClick(ReserveDayDTO item, int rowIndex, int position) {
                if (onDateClickListener != null && onDateClickListener.onDateClick(item)) {
                    return;
                }
                // A day that is not free keeps its state, and the toast tells the user it cannot
                // be booked.
                if (item.getStatus() != ReserveDayDTO.STATUS_FREE) {
                    ToastManager.showToastShort(getContext(), R.string.rental_slot_unavailable);
                    return;
                }
                item.setSelected(!item.isSelected());
                adapter.notifyItemChanged(rowIndex * 2 + 1);
            }
        };
        setAdapter(adapter);
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    public void setData(List<String> titles, List<List<ReserveDayDTO>> months) {
        // The lists are kept, not copied, so selection changes land in the caller's DTOs. titles
        // needs an entry for each month, because binding reads titles.get(rowIndex).
        adapter.titles = titles;
        adapter.months = months;
        adapter.notifyDataSetChanged();
    }

    /** The chosen days, in order. */
    public List<ReserveDayDTO> getSelected() {
        List<ReserveDayDTO> selected = new ArrayList<>();
        // Months and days are walked in list order. Before setData the list is empty, and so is
        // the result.
        for (List<ReserveDayDTO> month : adapter.months) {
            for (ReserveDayDTO day : month) {
                if (day.isSelected()) {
                    selected.add(day);
                }
            }
        }
        return selected;
    }

    /** A title row, then a calendar row, for each month. */
    public static class ReserveDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public interface OnItemClickListener {
            void onAllSelectClick(List<ReserveDayDTO> rowItems, int rowIndex);

            void onItemClick(ReserveDayDTO item, int rowIndex, int position);
        }

        public OnItemClickListener onItemClickListener;
        public List<String> titles = new ArrayList<>();
        public List<List<ReserveDayDTO>> months = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // Even positions are titles (type 0) and odd positions are calendars (type 1).
            return position % 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.setPadding(24, 24, 24, 24);
                TextView title = new TextView(parent.getContext());
                // The title takes weight 1, so it fills the width and the all label sits at the
                // right end.
                row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                TextView all = new TextView(parent.getContext());
                all.setText(R.string.rental_select_all);
                row.addView(all);
                return new TitleHolder(row, title, all);
            }
            CalendarView calendarView = new CalendarView(parent.getContext());
            calendarView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ContentHolder(calendarView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Both positions of a month map to it: positions 4 and 5 both give month 2.
            int rowIndex = position / 2;
            if (holder instanceof TitleHolder) {
                TitleHolder titleHolder = (TitleHolder) holder;
                // Holders are recycled, so the listener, days and index are set on every bind;
                // their click listeners read these fields at click time.
                titleHolder.onItemClickListener = onItemClickListener;
                titleHolder.rowItems = months.get(rowIndex);
                titleHolder.rowIndex = rowIndex;
                titleHolder.titleView.setText(titles.get(rowIndex));
            } else {
                ContentHolder contentHolder = (ContentHolder) holder;
                contentHolder.onItemClickListener = onItemClickListener;
                contentHolder.items = months.get(rowIndex);
                contentHolder.rowIndex = rowIndex;
                contentHolder.calendarView.setDays(contentHolder.items);
            }
        }

        @Override
        public int getItemCount() {
            // There are two rows per month, so an empty months list shows nothing.
            return months.size() * 2;
        }
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        public ReserveDayAdapter.OnItemClickListener onItemClickListener;
        public List<ReserveDayDTO> rowItems;
        public int rowIndex;
        public final TextView titleView;
        public final TextView allSelectView;

        public TitleHolder(View itemView, TextView titleView, TextView allSelectView) {
            super(itemView);
            this.titleView = titleView;
            this.allSelectView = allSelectView;
            // The click listener is given the holder rather than its current values, because
            // rowItems and rowIndex change when the holder is rebound.
            allSelectView.setOnClickListener(new AllSelectClickListener(this));
        }
    }

    public static class ContentHolder extends RecyclerView.ViewHolder {
        public ReserveDayAdapter.OnItemClickListener onItemClickListener;
        public List<ReserveDayDTO> items;
        public int rowIndex;
        public final CalendarView calendarView;

        public ContentHolder(CalendarView calendarView) {
            super(calendarView);
            this.calendarView = calendarView;
            // One listener serves the whole calendar; it is again given the holder, so it sees the
            // current items and rowIndex.
            calendarView.setOnClickListener(new DayImageClickListener(this));
        }
    }
}
