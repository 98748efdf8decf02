/*
 * Loads the day rules of the current and next month through a HostRentalHandler, counting
 * outstanding requests in pendingDays. When the last answer or failure arrives, onDaysLoaded
 * reduces each day to one whole-day rule, groups the days by month and hands them to the calendar
 * component. On a bottom-bar tap, book reads the chosen days back and checks every loaded day
 * between the first and the last before opening the order confirm. Each day carries its rule as
 * JSON for book, and rulesById lets booking lookups use a rule's own times.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.vendor.module.rental.view.ReserveDayComponent;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteDayRulesRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetRentalOrderRestResponse;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.rental.fragment.listener.ReserveDateClickListener;

/**
 * Booking a site by the day: this month and the next as calendars; free days are chosen (one by one or all of a
 * month) and booked from the first to the last through the order confirm, refused when a day between is not free;
 * a property manager's tap on a booked day shows its booking.
 */
public class ReserveDailyFragment extends BaseFragment implements RestCallback {
    /**
     * This month and the next one.
     */
    public static final int MONTHS = 2;

    public Long resourceId;
    public RentalHandler presenter;
    /**
     * Handed with the booking to ReserveOrderSimpleInfoFragment when a booked day's order arrives.
     */
    public String selectedDate;
    public ReserveDayComponent reserveDayComponent;
    public SubmitTextView bottomBar;
    /** The half-hour rules of each loaded day, by the day's start. */
    public LongSparseArray<List<RentalSiteRulesDTO>> dayRules = new LongSparseArray<>();
    /** The day rules shown, by id. */
    public LongSparseArray<RentalSiteRulesDTO> rulesById = new LongSparseArray<>();
    /**
     * One list of days per month, in the same order as the titles given to the calendar.
     */
    public List<List<ReserveDayDTO>> months = new ArrayList<>();
    /**
     * Day-rule requests still without an answer or failure; the calendar is built when this drops
     * to zero.
     */
    public int pendingDays;

    public static ReserveDailyFragment newInstance(Long resourceId) {
        ReserveDailyFragment fragment = new ReserveDailyFragment();
        // The day type's arguments share the half-daily keys; only the site id is read back here.
        fragment.setArguments(ReserveHalfDailyFragment.arguments(resourceId, RentalType.DAY.getCode()));
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rental_fragment_reserve_daily, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resourceId = requireArguments().getLong(ReserveHalfDailyFragment.KEY_SITE_ID);
        presenter = new HostRentalHandler((BaseFragmentActivity) requireActivity(), this) {
            @Override
            public void getRentalOrderByRuleId(Long ruleId, Long resourceId, Long beginTime, Long endTime) {
                // a day is asked for by its rule alone: the booking is looked up over the day's time
                RentalSiteRulesDTO rule = rulesById.get(ruleId);
                // A lookup by rule id alone gets the day's own times: with null begin and end and
                // a known rule, the rule's begin and end are sent instead, while an unknown rule
                // passes the nulls on.
                super.getRentalOrderByRuleId(ruleId, resourceId, beginTime == null && rule != null ? rule.getBeginTime() : beginTime,
                        endTime == null && rule != null ? rule.getEndTime() : endTime);
            }
        };
        reserveDayComponent = view.findViewById(R.id.reserve_day_component);
        bottomBar = view.findViewById(R.id.bottom_bar);
        reserveDayComponent.setOnDateClickListener(new ReserveDateClickListener(this));
        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                book();
            }
        });
        Calendar month = Calendar.getInstance();
        // Starts from the first of this month and steps one month per pass, so each request falls
        // in a different month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < MONTHS; i++) {
            // The count that findMonthDayRules returns is added here, and each answer or failure
            // takes one off.
            pendingDays += presenter.findMonthDayRules(resourceId, month.getTimeInMillis());
            month.add(Calendar.MONTH, 1);
        }
    }

    /** Every day has come: the months as calendars. */
    public void onDaysLoaded() {
        List<String> titles = new ArrayList<>();
        months.clear();
        List<ReserveDayDTO> month = null;
        // LongSparseArray keeps its keys sorted, so days come in time order and a month's days
        // arrive together; the first day of each month creates that month's list, so month is set
        // before any add.
        for (int i = 0; i < dayRules.size(); i++) {
            long day = dayRules.keyAt(i);
            // The day type's first slot, applied to the day's half-hour rules, gives one rule for
            // the whole day, and its status goes onto the day.
            RentalSiteRulesDTO rule = ReserveUtils.getSlotRule(resourceId, day, ReserveUtils.getSlots(RentalType.DAY.getCode())[0],
                    dayRules.valueAt(i));
            rulesById.put(rule.getId(), rule);
            String title = DateFormat.format("yyyy-MM", day).toString();
            if (!titles.contains(title)) {
                titles.add(title);
                month = new ArrayList<>();
                months.add(month);
            }
            // The rule goes along as JSON so that book can read its times back from the chosen
            // days.
            month.add(new ReserveDayDTO(day, rule.getStatus(), GsonHelper.toJson(rule)));
        }
        reserveDayComponent.setData(titles, months);
    }

    /** From the first chosen day's start to the last one's end, when every day between is free. */
    public void book() {
        List<ReserveDayDTO> selected = reserveDayComponent.getSelected();
        if (selected.isEmpty()) {
            return;
        }
        long first = selected.get(0).getDateTime();
        // The chosen days are taken to be in time order, so the two ends of the list give the
        // range.
        long last = selected.get(selected.size() - 1).getDateTime();
        for (List<ReserveDayDTO> month : months) {
            for (ReserveDayDTO day : month) {
                // Every loaded day in the range counts, chosen or not: choosing the 3rd and the
                // 6th while the 5th is not free is refused.
                if (day.getDateTime() >= first && day.getDateTime() <= last && day.getStatus() != ReserveDayDTO.STATUS_FREE) {
                    ToastManager.showToastShort(getContext(), R.string.rental_slot_unavailable);
                    return;
                }
            }
        }
        RentalSiteRulesDTO begin = GsonHelper.fromJson(selected.get(0).getTag(), RentalSiteRulesDTO.class);
        RentalSiteRulesDTO end = GsonHelper.fromJson(selected.get(selected.size() - 1).getTag(), RentalSiteRulesDTO.class);
        // The order runs from the first day's rule begin to the last day's rule end.
        OrderConfirmActivity.actionActivity(requireContext(), new AddRentalBillCommand(resourceId, RentalType.DAY.getCode(),
                begin.getBeginTime(), end.getEndTime()));
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // A booking lookup shows the booking; any other answer is taken to be a month of day
        // rules.
        if (request.getId() == RentalHandler.GET_RENTAL_ORDER_BY_RULE_ID) {
            RentalOrderDTO order = ((GetRentalOrderRestResponse) response).getResponse();
            ReserveOrderSimpleInfoFragment.show(getChildFragmentManager(), selectedDate, order);
            return true;
        }
        FindRentalSiteDayRulesRestResponse.SiteDayRules site = ((FindRentalSiteDayRulesRestResponse) response).getResponse();
        // Keyed by the command's rule date, the same value that later names the day in the
        // calendar.
        dayRules.put(((FindRentalSiteDayRulesCommand) request.getCommand()).getRuleDate(), site.getRules());
        if (--pendingDays == 0) {
            onDaysLoaded();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only a failed day-rule request counts down, so the calendar still shows the days that
        // did come; a failed booking lookup only shows its toast.
        if (request.getId() == RentalHandler.FIND_RENTAL_SITE_DAY_RULES && --pendingDays == 0) {
            onDaysLoaded();
        }
        ToastManager.showToastShort(getContext(), errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
