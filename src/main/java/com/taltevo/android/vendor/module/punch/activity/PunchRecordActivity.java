/*
 * Shows one member's punch record for a picked day, with a month calendar and a week calendar
 * above the day's content fragment. onCreate reads the member and the day from the intent,
 * attaches a UiProgress over the scroll view and starts loading. loadData fetches the day's logs
 * on every call but fetches the month statistics only when the month differs from loadedMonth.
 * onRestComplete tells the two answers apart by response type: logs go to PunchRecordDayFragment
 * and then to posted layout tasks, while statistics rebuild the abnormal days of punchDecorator.
 * The listeners and posted tasks all receive this activity, and many fields are public.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.decorator.PunchStatusDecorator;
import com.taltevo.android.vendor.module.punch.fragment.PunchRecordDayFragment;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsRequest;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchLogsCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchLogsRequest;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchLogsRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatisticsCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.Calendar;

import app.lunar.calendar.LunarCalendar;
import app.punch.listener.PunchRecordBannerClickListener;
import app.punch.listener.PunchRecordDecoratorInit;
import app.punch.listener.PunchRecordDecoratorRefresher;
import app.punch.listener.PunchRecordItemClickListener;
import app.punch.listener.PunchRecordLoadSuccessTask;
import app.punch.listener.PunchRecordMinHeightTask;
import app.punch.listener.PunchRecordMinHeightUpdater;
import app.punch.listener.PunchRecordScrollTask;

/**
 * A member's punch record: a month calendar (abnormal days dotted, the picked day's lunar date above it) and the
 * picked day's punches and exception request. A go-out punch opens its details; the banner the request's
 * approval case or the list of requests.
 */
public class PunchRecordActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_QUERY_DATE = "queryDate";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_DETAIL_ID = "detailId";
    private static final String KEY_CONTRACT_NAME = "contractName";

    public long organizationId;
    public long userId;
    /**
     * The short actionActivity overload passes 0 here for the signed-in member's own record.
     */
    public long detailId;
    public long enterpriseId;
    /**
     * The picked day in milliseconds; every date change and every reload reads it.
     */
    public long queryDate;
    public MaterialCalendarView monthCalendarView;
    public MaterialCalendarView weekCalendarView;
    public final PunchStatusDecorator punchDecorator = new PunchStatusDecorator();
    public boolean decoratorsAdded;
    /**
     * Stays 0 until a height is stored, and while it is 0, onRestComplete posts the first-time
     * height task.
     */
    public int minimumHeight;
    public int refreshedMinimumHeight;
    public PunchRecordDayFragment contentFragment;
    public ScrollView scrollView;
    public UiProgress uiProgress;
    private TextView lunarView;
    /**
     * The month start whose statistics were last requested. It starts at -1, which matches no
     * month, so the first loadData always asks for statistics.
     */
    private long loadedMonth = -1;

    /** The signed-in member's record of a day. */
    public static void actionActivity(Context context, long organizationId, long queryDate) {
        // Passes 0 for user and detail and a null name, so the title falls back to the record
        // string.
        actionActivity(context, organizationId, queryDate, 0L, 0L, null);
    }

    public static void actionActivity(Context context, long organizationId, long queryDate, long userId, long detailId, String contractName) {
        Intent intent = new Intent(context, PunchRecordActivity.class);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_QUERY_DATE, queryDate);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_DETAIL_ID, detailId);
        intent.putExtra(KEY_CONTRACT_NAME, contractName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_record);
        Intent intent = getIntent();
        organizationId = intent.getLongExtra(KEY_ORGANIZATION_ID, 0);
        // The enterprise id is taken to be the organization id.
        enterpriseId = organizationId;
        userId = intent.getLongExtra(KEY_USER_ID, 0);
        detailId = intent.getLongExtra(KEY_DETAIL_ID, 0);
        String contractName = intent.getStringExtra(KEY_CONTRACT_NAME);
        setTitle(contractName == null ? getString(R.string.oa_punch_record) : contractName);
        long date = intent.getLongExtra(KEY_QUERY_DATE, 0);
        // A missing or non-positive date opens today.
        queryDate = date > 0 ? date : PunchDateUtils.getTodayTime();
        scrollView = findViewById(R.id.punch_record_scroll);
        lunarView = findViewById(R.id.tv_punch_record_lunar);
        monthCalendarView = findViewById(R.id.punch_record_month_calendar);
        weekCalendarView = findViewById(R.id.punch_record_week_calendar);
        uiProgress = new UiProgress(this, null);
        // The progress view covers the scroll view inside the root layout while loading.
        uiProgress.attach((ViewGroup) findViewById(R.id.punch_record_root), scrollView);
        contentFragment = new PunchRecordDayFragment();
        contentFragment.setListeners(new PunchRecordBannerClickListener(this), new PunchRecordItemClickListener(this));
        // commitNow adds the fragment synchronously, so it exists before any answer calls bind on
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.punch_record_content, contentFragment).commitNow();
        monthCalendarView.setOnDateChangedListener((widget, day, selected) -> {
            // queryDate is updated before loadData reads it.
            queryDate = day.getDate().getTime();
            loadData();
            // The scroll task is posted to the scroll view's queue after the new loads have been
            // sent.
            scrollView.post(new PunchRecordScrollTask(this));
        });
        monthCalendarView.post(new PunchRecordDecoratorInit(this));
        // Shows the starting day on both calendars without asking the decorators to redraw.
        refreshCalendar(false);
        // A failed request ends the loading state through loadingSuccess in onRestError.
        uiProgress.loading();
        loadData();
    }

    /** Loads the picked day, and the month's statistics for the calendar when the month changed. */
    public void loadData() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(queryDate);
        LunarCalendar lunar = new LunarCalendar(calendar);
        // The lunar label follows the picked day on every load, before any answer arrives.
        lunarView.setText(getString(R.string.oa_punch_lunar_format, lunar.month, lunar.day));
        ListPunchLogsRequest day = new ListPunchLogsRequest(this, ListPunchLogsRequest.LOGS,
                new ListPunchLogsCommand(organizationId, userId, queryDate));
        day.setRestCallback(this);
        executeRequest(day.call());
        // Example: two days of the same month give the same month time, so only the first of them
        // fetches statistics.
        long month = PunchDateUtils.getMonthTime(queryDate);
        if (month != loadedMonth) {
            loadedMonth = month;
            GetPunchStatisticsRequest statistics = new GetPunchStatisticsRequest(this,
                    new PunchStatisticsCommand(organizationId, null, userId, month, (byte) 0, null));
            statistics.setRestCallback(this);
            executeRequest(statistics.call());
        }
    }

    /** Shows the picked day on both calendars; redraws their decorators when asked. */
    public void refreshCalendar(boolean invalidate) {
        CalendarDay day = CalendarDay.from(new java.util.Date(queryDate));
        // Both the selection and the shown page move to the day, so a day in another month turns
        // the month calendar to that month.
        monthCalendarView.setSelectedDate(day);
        monthCalendarView.setCurrentDate(day);
        weekCalendarView.setSelectedDate(day);
        weekCalendarView.setCurrentDate(day);
        if (invalidate) {
            // invalidateDecorators makes the calendars apply their decorators again, for when the
            // decorator data has changed.
            monthCalendarView.invalidateDecorators();
            weekCalendarView.invalidateDecorators();
        }
    }

    /** The height the day's content takes at least, so that the calendar can scroll away. */
    public int calculateMinimumHeight() {
        // Example: a scroll view 1600 px high with an 80 px lunar label gives 1520; a label taller
        // than the scroll view gives 0 rather than a negative height.
        return Math.max(0, scrollView.getHeight() - lunarView.getHeight());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Any answer that is not a log list is treated as the statistics answer, the only other
        // request this activity sends.
        if (response instanceof ListPunchLogsRestResponse) {
            contentFragment.bind(((ListPunchLogsRestResponse) response).getResponse());
            View content = contentFragment.getView();
            // Posted to the content view after binding; which task runs depends on whether
            // minimumHeight is still 0.
            content.post(minimumHeight == 0 ? new PunchRecordMinHeightTask(this) : new PunchRecordMinHeightUpdater(this));
            content.post(new PunchRecordLoadSuccessTask(this));
        } else {
            GetPunchStatisticsResponse statistics = ((GetPunchStatisticsRestResponse) response).getResponse();
            // Rebuilt from scratch for each month, so dots from an earlier month do not stay.
            punchDecorator.abnormalDays.clear();
            for (PunchStatusStatisticsItemDTO item : statistics.getStatusItems()) {
                // Items of type 0 and items without details add no dots; for every other item,
                // each detail's punch date is dotted.
                if (item.getItemType() != 0 && item.getDetails() != null) {
                    for (PunchStatusItemDetailDTO detail : item.getDetails()) {
                        punchDecorator.abnormalDays.add(CalendarDay.from(new java.util.Date(detail.getPunchDate())));
                    }
                }
            }
            // Posted to the month calendar's queue once the set has been rebuilt.
            monthCalendarView.post(new PunchRecordDecoratorRefresher(this));
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (request instanceof GetPunchStatisticsRequest) {
            // The month is forgotten only when statistics fail, so the next loadData asks for them
            // again; a failed day load keeps loadedMonth.
            loadedMonth = -1;
        }
        // Ends the loading state on any failure, so the screen is not left showing progress.
        uiProgress.loadingSuccess();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 10001 reloads the picked day. Statistics are fetched again
        // only if the month changed or the last statistics request failed.
        if (requestCode == 10001) {
            loadData();
        }
    }
}
