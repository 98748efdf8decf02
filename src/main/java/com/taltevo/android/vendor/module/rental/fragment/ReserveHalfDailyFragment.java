/*
 * Builds a grid of day rows for the month of the chosen day, with a column per part of the day
 * from ReserveUtils.getSlots. Each month's half-hour rules load through a HostRentalHandler, and
 * pendingDays counts the outstanding requests. When the count reaches zero, onDaysLoaded refreshes
 * the grid and the timeline and, when a scroll is asked for, posts a scroll to scrollToX and
 * scrollToY. slotRule works out each cell's rule on bind from the day's loaded rules. A tap on a
 * free cell becomes selectedRule, which highlights the cell, fills the time range and lets the
 * bottom bar open the order confirm.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.schedule.ScheduleView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;
import com.taltevo.android.vendor.module.rental.view.TimelineView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import app.rental.fragment.listener.DateTimePickResultListener;
import app.rental.fragment.listener.FirstVisibleIndexListener;
import app.rental.fragment.listener.ScheduleScrollDownListener;
import app.rental.fragment.listener.ScheduleScrollUpListener;
import app.rental.fragment.listener.ScrollToPositionRunnable;

/**
 * Booking a site by half day (or in three parts of a day): a grid of the days of a month, a row a day and a cell a
 * part (taken ones grey, past ones pale); scrolling past the bottom adds the next month, past the top the month
 * before (never before this month); the date picker or the timeline jumps to a day. A free part is chosen and
 * booked through the order confirm; a taken one is refused.
 */
public class ReserveHalfDailyFragment extends BaseFragment implements RestCallback {
    /**
     * Argument keys, also used by ReserveDailyFragment.
     */
    public static final String KEY_SITE_ID = "rentalSiteId";
    public static final String KEY_RENTAL_TYPE = "rentalType";

    public Long resourceId;
    public Byte rentalType;
    public RentalHandler presenter;
    /**
     * One calendar per grid row, in date order; a row's index is also its place on the timeline.
     */
    public LinkedList<Calendar> calendars = new LinkedList<>();
    public Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Scratch calendar for building rows, so that selectedCalendar is not moved.
     */
    public Calendar tempCalendar = Calendar.getInstance();
    /**
     * Each entry holds a part's begin and end, formatted by ReserveUtils.getHourMinutes; the entry
     * count is the grid's column count.
     */
    public List<int[]> timeSlots;
    public ScheduleView scheduleView;
    public TimelineView timelineView;
    public View loadMoreHeader;
    public View loadMoreFooter;
    public TextView dateView;
    public TextView tvTimeRange;
    public SubmitTextView bottomBar;
    public DateTimePicker datePicker;
    /**
     * Read and cleared by onDaysLoaded; while it is true, the header or footer visibility tells
     * which end was loaded.
     */
    public boolean isLoadingMore;
    public Boolean needScroll = Boolean.FALSE;
    public int scrollToX;
    /**
     * Targets for the posted scroll; x steps timeSlots.size() per day, so with two parts a day the
     * 5th day gives 8.
     */
    public int scrollToY;
    /**
     * The vertical offset restored after a load at the bottom.
     */
    public int currentY;
    /** The half-hour rules of each loaded day, by the day's start. */
    public LongSparseArray<List<RentalSiteRulesDTO>> dayRules = new LongSparseArray<>();
    public int pendingDays;
    /**
     * The chosen free part: its begin time marks the highlighted cell, and its times go into the
     * order.
     */
    public RentalSiteRulesDTO selectedRule;
    /**
     * Created with the fragment; it reads this instance's calendars, timeSlots and selectedRule at
     * bind time.
     */
    public final DayAdapter adapter = new DayAdapter();

    public static ReserveHalfDailyFragment newInstance(Long resourceId, Byte rentalType) {
        ReserveHalfDailyFragment fragment = new ReserveHalfDailyFragment();
        fragment.setArguments(arguments(resourceId, rentalType));
        return fragment;
    }

    public static Bundle arguments(Long resourceId, Byte rentalType) {
        Bundle args = new Bundle();
        // Both values are unboxed here, so neither may be null.
        args.putLong(KEY_SITE_ID, resourceId);
        args.putByte(KEY_RENTAL_TYPE, rentalType);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rental_fragment_reserve_half_daily, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resourceId = requireArguments().getLong(KEY_SITE_ID);
        rentalType = requireArguments().getByte(KEY_RENTAL_TYPE);
        // Set before the column count and the first load, which both depend on it.
        timeSlots = Arrays.asList(ReserveUtils.getSlots(rentalType));
        presenter = new HostRentalHandler((BaseFragmentActivity) requireActivity(), this);
        dateView = view.findViewById(R.id.tv_date);
        timelineView = view.findViewById(R.id.timeline_view);
        loadMoreHeader = view.findViewById(R.id.load_more_header);
        loadMoreFooter = view.findViewById(R.id.load_more_footer);
        scheduleView = view.findViewById(R.id.schedule_view);
        tvTimeRange = view.findViewById(R.id.tv_time_range);
        bottomBar = view.findViewById(R.id.bottom_bar);
        scheduleView.setColumnCount(timeSlots.size());
        scheduleView.setAdapter(adapter);
        scheduleView.setFirstVisibleIndexChangedListener(new FirstVisibleIndexListener(this));
        scheduleView.setScrollDownListener(new ScheduleScrollDownListener(this));
        scheduleView.setScrollUpListener(new ScheduleScrollUpListener(this));
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker = DateTimePickerUtil.showDatePicker(requireContext(), selectedCalendar.getTimeInMillis(),
                        new DateTimePickResultListener(ReserveHalfDailyFragment.this));
            }
        });
        timelineView.setOnItemClickListener(new TimelineView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes calendars directly, because the timeline labels were built from
                // it in the same order.
                selectedCalendar.setTimeInMillis(calendars.get(position).getTimeInMillis());
                updateSelectedDate();
                // Moves the grid to the tapped day, with x scaled as in scrollToX.
                scheduleView.scrollTo(timeSlots.size() * position, 0);
            }
        });
        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until a free part has been chosen.
                if (selectedRule != null) {
                    OrderConfirmActivity.actionActivity(requireContext(), new AddRentalBillCommand(resourceId, rentalType,
                            selectedRule.getBeginTime(), selectedRule.getEndTime()));
                }
            }
        });
        // Starts in state 0; onSlotClick moves it to 1 once a part is chosen.
        bottomBar.updateState(0);
        loadData(0L);
    }

    /**
     * Loads the days of the month of time; 0 starts again from the selected day's month, scrolled to that day.
     */
    public void loadData(long time) {
        // Reset: the rows become every day of the selected day's month, for example 30 rows for a
        // 30-day month, and the grid is marked to scroll to the selected day once the rules
        // arrive.
        if (time == 0L) {
            calendars.clear();
            tempCalendar.setTimeInMillis(DateUtils.getDayMinTimes(selectedCalendar.getTimeInMillis()));
            int max = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= max; day++) {
                tempCalendar.set(Calendar.DAY_OF_MONTH, day);
                // Each row gets its own clone; adding tempCalendar itself would leave every row on
                // the last day.
                calendars.addLast((Calendar) tempCalendar.clone());
            }
            scrollToX = timeSlots.size() * (selectedCalendar.get(Calendar.DAY_OF_MONTH) - 1);
            scrollToY = 0;
            needScroll = Boolean.TRUE;
            time = selectedCalendar.getTimeInMillis();
            updateSelectedDate();
        }
        // Any time other than 0 leaves calendars as it is. Either way, the count of requests sent
        // is added here, and each answer or failure takes one off.
        pendingDays += presenter.findMonthDayRules(resourceId, time);
    }

    /** The chosen day in the date text and on the timeline. */
    public void updateSelectedDate() {
        dateView.setText(DateFormat.format("yyyy-MM-dd", selectedCalendar));
        List<String> labels = new ArrayList<>();
        // Stays -1 when the chosen day is not among the rows; days are matched by year and day of
        // year, so the time of day does not matter.
        int selected = -1;
        for (Calendar calendar : calendars) {
            if (calendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == selectedCalendar.get(Calendar.DAY_OF_YEAR)) {
                selected = labels.size();
            }
            labels.add(DateFormat.format("MM-dd", calendar).toString());
        }
        timelineView.setItems(labels, selected);
    }

    /** Every day asked for has come: the grid shows them, kept where it was (or moved to the day asked for). */
    public void onDaysLoaded() {
        if (isLoadingMore) {
            // A visible footer means the load was at the bottom, so the grid goes back to x 0 at
            // the saved vertical offset; otherwise the load was at the top and only y is reset.
            if (loadMoreFooter.getVisibility() == View.VISIBLE) {
                scrollToX = 0;
                scrollToY = currentY;
            } else {
                scrollToY = 0;
            }
            needScroll = Boolean.TRUE;
        }
        isLoadingMore = false;
        loadMoreHeader.setVisibility(View.GONE);
        loadMoreFooter.setVisibility(View.GONE);
        // Every row rebinds, so the cells pick up the newly loaded rules.
        adapter.notifyDataSetChanged();
        updateSelectedDate();
        if (needScroll) {
            // Posted so that the scroll runs after the refreshed rows are laid out.
            scheduleView.post(new ScrollToPositionRunnable(this));
        }
    }

    /** A part of a day tapped: a free one is chosen, any other refused. */
    public void onSlotClick(int dayIndex, int slotIndex) {
        RentalSiteRulesDTO rule = slotRule(dayIndex, slotIndex);
        // Only status 1 is free; a null rule is refused as well.
        if (rule == null || rule.getStatus() != 1) {
            ToastManager.showToastShort(getContext(), R.string.rental_slot_unavailable);
            return;
        }
        selectedRule = rule;
        // Shows the begin as date and time and the end as time only, joined by a dash.
        tvTimeRange.setText(DateFormat.format("yyyy-MM-dd HH:mm", rule.getBeginTime()) + " - "
                + DateFormat.format("HH:mm", rule.getEndTime()));
        bottomBar.updateState(1);
        // Rebinds every row so the old highlight goes and the new one shows.
        adapter.notifyDataSetChanged();
    }

    public RentalSiteRulesDTO slotRule(int dayIndex, int slotIndex) {
        long day = calendars.get(dayIndex).getTimeInMillis();
        // The row's calendar time must equal a key from the rule requests for the day's rules to
        // be found.
        return ReserveUtils.getSlotRule(resourceId, day, timeSlots.get(slotIndex), dayRules.get(day));
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        FindRentalSiteDayRulesRestResponse.SiteDayRules site = ((FindRentalSiteDayRulesRestResponse) response).getResponse();
        // Every request made here is for a month of day rules, so each answer is stored under its
        // command's rule date.
        dayRules.put(((FindRentalSiteDayRulesCommand) request.getCommand()).getRuleDate(), site.getRules());
        if (--pendingDays == 0) {
            onDaysLoaded();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A failed month still counts down, so the grid refreshes with whatever did load.
        if (--pendingDays == 0) {
            onDaysLoaded();
        }
        ToastManager.showToastShort(getContext(), errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    /** A row a day: its date, then its parts. */
    public class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = DensityUtils.dp2px(parent.getContext(), 12);
            // One more cell than there are parts, to hold the date; all cells share the width
            // equally, so two parts give three cells of a third each.
            for (int i = 0; i <= timeSlots.size(); i++) {
                TextView cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, padding, 0, padding);
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(DateFormat.format("MM-dd EEE", calendars.get(position)));
            for (int i = 0; i < timeSlots.size(); i++) {
                final int slot = i;
                final int day = position;
                TextView cell = (TextView) row.getChildAt(i + 1);
                // Worked out again on each bind from the loaded rules.
                RentalSiteRulesDTO rule = slotRule(position, i);
                cell.setText(ReserveUtils.getHourMinutes(timeSlots.get(i)[0]) + "-" + ReserveUtils.getHourMinutes(timeSlots.get(i)[1]));
                // Begin times include the day, so only the chosen cell matches.
                boolean chosen = rule != null && selectedRule != null && rule.getBeginTime().equals(selectedRule.getBeginTime());
                // Blue for the chosen cell, pale for no rule or status 3, light grey for status 2,
                // white for the rest.
                cell.setBackgroundColor(chosen ? Color.rgb(0x42, 0x85, 0xF4) : rule == null || rule.getStatus() == 3
                        ? Color.rgb(0xF0, 0xF0, 0xF0) : rule.getStatus() == 2 ? Color.LTGRAY : Color.WHITE);
                cell.setTextColor(chosen ? Color.WHITE : Color.DKGRAY);
                // day and slot are copied to finals for the listener, and each bind replaces the
                // cell's old listener.
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSlotClick(day, slot);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return calendars.size();
        }
    }
}
