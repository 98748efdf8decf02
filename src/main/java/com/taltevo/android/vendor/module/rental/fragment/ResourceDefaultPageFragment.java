package com.taltevo.android.vendor.module.rental.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;
import com.taltevo.android.vendor.module.rental.adapter.ResourceListAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.rental.fragment.listener.CalendarDateSelectedListener;
import app.rental.fragment.listener.ResourceCalendarResizer;
import app.rental.fragment.listener.ResourceMonthChangeListener;

/**
 * The bookable resources of a day: a calendar (past days disabled) and, for the chosen day, each site with its
 * half-hour bar; a tap on a site's bar opens its detail.
 */
public class ResourceDefaultPageFragment extends BaseFragment implements RestCallback {
    public static final Integer pageSize = 20;

    public RentalHandler presenter;
    public Long ownerId;
    public Long resourceTypeId;
    public Byte rentalType;
    public long startTime;
    public long endTime;
    public byte startHalfDayPeriod;
    public byte endHalfDayPeriod;
    public Integer minCapacity;
    public Integer maxCapacity;
    public List<String> equipments;
    public long dayStartTime;
    public long dayEndTime;
    public String keyword;
    public Long pageAnchor;
    public String resourceType;
    public Calendar selectedCalendar;
    public MaterialCalendarView calendarView;
    public RecyclerView recyclerView;
    public ResourceListAdapter adapter;
    public UiProgress uiProgress;
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Marks the chosen day on the calendar. */
    public Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            calendarView.setSelectedDate(selectedCalendar);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rental_fragment_resource_default_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new HostRentalHandler((BaseFragmentActivity) requireActivity(), this);
        calendarView = view.findViewById(R.id.calendar_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ResourceListAdapter();
        adapter.reservedText = getStaticString(R.string.reserve_reserved);
        adapter.setOnItemClickListener(new ResourceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int index, int firstVisibleIndex) {
                ResourceDetailActivity.actionActivity(getContext(), adapter.sites.get(position).getRentalSiteId(), rentalType);
            }
        });
        recyclerView.setAdapter(adapter);
        uiProgress = new UiProgress(getContext(), null);
        uiProgress.attach((ViewGroup) view, recyclerView);
        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return day.isBefore(CalendarDay.today());
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setDaysDisabled(true);
            }
        });
        calendarView.setOnDateChangedListener(new CalendarDateSelectedListener(this));
        calendarView.setOnMonthChangedListener(new ResourceMonthChangeListener(this));
        calendarView.post(new ResourceCalendarResizer(this));
        // today first, as if it had been tapped
        selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTimeInMillis(0L);
        new CalendarDateSelectedListener(this).onDateSelected(calendarView, CalendarDay.today(), true);
    }

    /** The month shown changed: its past days are disabled again. */
    public void loadMonth(Date month) {
        calendarView.invalidateDecorators();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        FindRentalSitesRestResponse.Sites page = ((FindRentalSitesRestResponse) response).getResponse();
        adapter.setData(((FindRentalSitesCommand) request.getCommand()).getDayStartTime(), page.getSites(), false);
        uiProgress.loadingSuccess();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.error(errorDescription);
        ToastManager.showToastShort(getContext(), errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
