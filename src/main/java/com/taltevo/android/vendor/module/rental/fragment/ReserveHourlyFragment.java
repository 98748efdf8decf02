/*
 * Shows one resource's day as time slots and lets the user pick a range to book. onViewCreated
 * wires the calendar, the slot layout, the drag view and the booking bar, then calls loadDay for
 * the current day. loadDay clears the selection and asks the handler for that day's rules, and
 * onRestComplete turns the reply into timeModels and posts a refresh task to the content view. The
 * selection state (the start/end positions and indexes, selectedModels and the selectedRules map)
 * is held in public fields, where the listener objects built with this fragment can reach it.
 * updateOrderInfo prices what is in selectedRules, and book sends the earliest begin and latest
 * end among them to the order confirm screen.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.model.ReservationTimeModel;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.HourlyDragLayout;
import com.taltevo.android.vendor.module.rental.view.HourlyTimeLayout;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.rental.fragment.listener.HourlyCalendarResizer;
import app.rental.fragment.listener.HourlyDateSelectedListener;
import app.rental.fragment.listener.HourlyMonthChangeListener;
import app.rental.fragment.listener.HourlyRefreshTask;
import app.rental.fragment.listener.HourlySelectListener;
import app.rental.fragment.listener.HourlyTimeClickListener;

/**
 * Booking a resource by the hour: a day from the calendar (past days disabled), its half hours top to bottom; a range
 * dragged (or tapped) over them is checked (a taken half hour turns the selection red and the booking button off)
 * and priced from the slot rules; booking goes to the order confirm.
 */
public class ReserveHourlyFragment extends BaseFragment implements RestCallback {
    /**
     * Read from the fragment arguments in onViewCreated, then passed to the day-rules request in
     * loadDay and to the booking command in book.
     */
    public Long resourceId;
    public RentalHandler rentalHandler;
    /**
     * Taken when the fragment object is constructed, so the day first selected and loaded is the
     * construction day, not the day the view appears.
     */
    public Calendar currentCalendar = Calendar.getInstance();
    public MaterialCalendarView calendarView;
    /**
     * Built with this fragment during field initialisation; onViewCreated posts it to the calendar
     * view, so it runs later on the UI thread rather than during setup.
     */
    public Runnable calendarResizeRunnable = new HourlyCalendarResizer(this);
    public View contentView;
    public HourlyTimeLayout hourlyTimeLayout;
    /**
     * Points to the same object as hourlyTimeLayout once onViewCreated has run.
     */
    public HourlyTimeLayout timeListView;
    public HourlyDragLayout timeSelectView;
    public UiProgress uiProgress;
    public boolean needScrollToCurrent = true;
    public List<ReservationTimeModel> timeModels = new ArrayList<>();
    /**
     * -1 means nothing selected; loadDay sets all four back to -1 before each day load, so a range
     * from one day never carries over to the next.
     */
    public int selectStart = -1;
    public int selectEnd = -1;
    public int selectStartIndex = -1;
    public int selectEndIndex = -1;
    public ArrayList<ReservationTimeModel> selectedModels = new ArrayList<>();
    /**
     * LongSparseArray keeps its keys sorted, so the valueAt loops in updateOrderInfo and book
     * visit the rules in key order.
     */
    public LongSparseArray<RentalSiteRulesDTO> selectedRules = new LongSparseArray<>();
    public LongSparseArray<Double> selectedPrices = new LongSparseArray<>();
    public LongSparseArray<Long> selectedPackages = new LongSparseArray<>();
    public RentalSiteRulesDTO currentRule;
    public long maxCount = 1L;
    public View selectAreaView;
    public View topBorderView;
    public View bottomBorderView;
    public ImageView topHandle;
    public ImageView bottomHandle;
    /**
     * ARGB values: alpha 0x40 out of 0xFF leaves the selection area about a quarter opaque over
     * the slots, while each border colour is the same hue fully opaque.
     */
    public int normalAreaColor = Color.argb(0x40, 0x42, 0x85, 0xF4);
    public int normalBorderColor = Color.rgb(0x42, 0x85, 0xF4);
    public int errorAreaColor = Color.argb(0x40, 0xE5, 0x39, 0x35);
    public int errorBorderColor = Color.rgb(0xE5, 0x39, 0x35);
    public TextView tvTimeRange;
    public TextView tvTotalPrice;
    public SubmitTextView bottomBar;
    /** The day and time of the reserved slot a property manager tapped. */
    public String selectedTimeText;

    /**
     * resourceId must not be null, because it is unboxed to a long for putLong. Fragment arguments
     * survive re-creation, which is why onViewCreated reads the id back from them.
     */
    public static ReserveHourlyFragment newInstance(Long resourceId) {
        Bundle args = new Bundle();
        args.putLong(StringFog.decrypt(""), resourceId);
        ReserveHourlyFragment fragment = new ReserveHourlyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.rental_fragment_reserve_hourly, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was built without arguments; getLong returns 0
        // when the key is absent.
        resourceId = requireArguments().getLong(StringFog.decrypt(""));
        calendarView = view.findViewById(R.id.calendar_view);
        contentView = view.findViewById(R.id.scroll_view);
        hourlyTimeLayout = view.findViewById(R.id.hourly_time_layout);
        timeListView = hourlyTimeLayout;
        timeSelectView = view.findViewById(R.id.time_select_view);
        selectAreaView = view.findViewById(R.id.select_area);
        topBorderView = view.findViewById(R.id.top_border);
        bottomBorderView = view.findViewById(R.id.bottom_border);
        topHandle = view.findViewById(R.id.top_handle);
        bottomHandle = view.findViewById(R.id.bottom_handle);
        tvTimeRange = view.findViewById(R.id.tv_time_range);
        tvTotalPrice = view.findViewById(R.id.tv_total_price);
        bottomBar = view.findViewById(R.id.bottom_bar);
        // The cast needs the hosting activity to be a BaseFragmentActivity. The handler reports
        // each reply to this fragment through the RestCallback methods below.
        rentalHandler = new HostRentalHandler((BaseFragmentActivity) requireActivity(), this);
        uiProgress = new UiProgress(getContext(), null);
        // Overlays loading and error states on contentView: loadDay shows loading and onRestError
        // shows the error.
        uiProgress.attach((ViewGroup) view, contentView);

        calendarView.setSelectedDate(currentCalendar);
        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // isBefore excludes today itself, so today stays selectable while every earlier
                // day is disabled.
                return day.isBefore(CalendarDay.today());
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setDaysDisabled(true);
            }
        });
        calendarView.setOnDateChangedListener(new HourlyDateSelectedListener(this));
        calendarView.setOnMonthChangedListener(new HourlyMonthChangeListener(this));
        calendarView.post(calendarResizeRunnable);
        timeSelectView.setOnSelectListener(new HourlySelectListener(this));
        hourlyTimeLayout.setOnItemClickListener(new HourlyTimeClickListener(this));
        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                book();
            }
        });
        // Puts the bar in state 0 before any range exists. book also guards itself by returning
        // when selectedRules is empty.
        bottomBar.updateState(0);
        // Reads the current time from currentCalendar, so the first load is for the same day that
        // was just marked as selected.
        loadDay(DateUtils.getDayMinTimes(currentCalendar.getTimeInMillis()));
    }

    public void loadDay(long day) {
        uiProgress.loading();
        // Order matters: the selection is cleared and the drag view is told (-1, -1) before the
        // request goes out, so no stale range stays on screen while the new day loads.
        selectStart = selectEnd = selectStartIndex = selectEndIndex = -1;
        timeSelectView.setSelectTimes(-1, -1);
        rentalHandler.findRentalSiteDayRules(resourceId, day);
    }

    /** The month shown changed: its past days are disabled again. */
    public void loadMonth(Date month) {
        calendarView.invalidateDecorators();
    }

    /** Time text and price of the selected rules, count times each rule's price. */
    public void updateOrderInfo(RentalSiteRulesDTO rule, long count) {
        // Rules without a price add nothing. For example, two selected rules priced 30 and 45 with
        // count 2 give 30*2 + 45*2 = 150, which getFormatNum4 then formats.
        double total = 0;
        for (int i = 0; i < selectedRules.size(); i++) {
            RentalSiteRulesDTO selected = selectedRules.valueAt(i);
            if (selected.getPrice() != null) {
                total += selected.getPrice().doubleValue() * count;
            }
        }
        tvTimeRange.setText(ReserveUtils.getTimeStr(selectedRules));
        tvTotalPrice.setText(FormatUtils.getFormatNum4(total));
    }

    public void book() {
        if (selectedRules.size() == 0) {
            return;
        }
        // begin starts at Long.MAX_VALUE and end at 0, so the first rule replaces both. For
        // example, rules 9:00–9:30 and 9:30–10:00 give the range 9:00–10:00.
        long begin = Long.MAX_VALUE;
        long end = 0;
        for (int i = 0; i < selectedRules.size(); i++) {
            begin = Math.min(begin, selectedRules.valueAt(i).getBeginTime());
            end = Math.max(end, selectedRules.valueAt(i).getEndTime());
        }
        // The order confirm screen receives the whole booking request as a single command.
        OrderConfirmActivity.actionActivity(requireContext(), new AddRentalBillCommand(resourceId, (byte) 0, begin, end));
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Replies are routed by id: an order looked up by rule id opens the brief-info dialog, and
        // every other reply is cast as the day-rules reply.
        if (request.getId() == RentalHandler.GET_RENTAL_ORDER_BY_RULE_ID) {
            RentalOrderDTO order = ((GetRentalOrderRestResponse) response).getResponse();
            // selectedTimeText is read only when the reply arrives, so it has to hold the tapped
            // slot's text by then; it becomes the dialog title.
            ReserveOrderSimpleInfoFragment.show(getChildFragmentManager(), selectedTimeText, order);
            return true;
        }
        FindRentalSiteDayRulesRestResponse.SiteDayRules site = ((FindRentalSiteDayRulesRestResponse) response).getResponse();
        // The day comes from the request's own command, so the models are built for the day that
        // was asked for, not for a field that may have changed since.
        long day = ((com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesCommand) request.getCommand()).getRuleDate();
        timeModels = ReserveUtils.getTimeModels(day, site.getRules(), getStaticString(R.string.reserve_reserved));
        // Posted rather than run inline, so the refresh runs on the UI thread after this callback
        // has returned.
        contentView.post(new HourlyRefreshTask(this));
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A failed order lookup only shows a toast and leaves the page as it is; any other failure
        // also switches the content to the error state.
        if (request.getId() != RentalHandler.GET_RENTAL_ORDER_BY_RULE_ID) {
            uiProgress.error(errorDescription);
        }
        ToastManager.showToastShort(getContext(), errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
