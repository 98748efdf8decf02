/*
 * Runs the shift exchange. The user picks a day, and the screen loads the colleagues available
 * that day together with the days already exchanged. A colleague picked from the list is then sent
 * with that day in an exchange request. queryDate ties these steps together: the calendar listener
 * writes it, and loadTargets and submit read it. Every target load goes through
 * ExchangeTargetsCallback, which clears the pick and refills both the list and the dotted days. A
 * successful exchange triggers such a load again.
 */
package com.taltevo.android.vendor.module.punch.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.adapter.ExchangeTargetAdapter;
import com.taltevo.android.vendor.module.punch.decorator.PunchStatusDecorator;
import com.taltevo.android.vendor.module.punch.decorator.PunchTodayDecorator;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeClassCommand;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeClassRequest;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;
import com.taltevo.officeauto.rest.techpark.punch.ListExchangeTargetsResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListExchangeTargetsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.Date;

import app.punch.listener.PunchExchangeDecoratorInit;
import app.punch.listener.PunchExchangeDecoratorRefresher;
import app.punch.listener.PunchExchangeSelectListener;

/**
 * Shift exchange: pick a day on the calendar (days already exchanged are dotted), then a colleague who works
 * that day, and exchange the shift with them.
 */
public class PunchExchangeClassActivity extends BaseFragmentActivity {
    public MaterialCalendarView calendarView;
    public final PunchTodayDecorator dateDecorator = new PunchTodayDecorator();
    /**
     * Its abnormalDays set holds the exchanged days, and ExchangeTargetsCallback rewrites that set
     * on every load.
     */
    public final PunchStatusDecorator statusDecorator = new PunchStatusDecorator();
    public ExchangeTargetDTO selectedTarget;
    public ExchangeTargetAdapter adapter;
    /**
     * The picked day in milliseconds, starting at today. The target list and the exchange both
     * read it, so it must match the calendar's selection.
     */
    private long queryDate = PunchDateUtils.getTodayTime();
    private TextView targetView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_exchange_class);
        setTitle(R.string.oa_punch_exchange_class);
        calendarView = findViewById(R.id.punch_exchange_calendar);
        targetView = findViewById(R.id.tv_exchange_target);
        RecyclerView recyclerView = findViewById(R.id.rv_exchange_targets);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExchangeTargetAdapter(new PunchExchangeSelectListener(this)::onItemClick);
        recyclerView.setAdapter(adapter);
        // Attaching the decorators runs later on the UI thread, after onCreate has returned.
        calendarView.post(new PunchExchangeDecoratorInit(this));
        // The date listener is registered only after this line, so this selection starts no load;
        // the loadTargets call at the end of onCreate covers today.
        calendarView.setSelectedDate(CalendarDay.from(new java.util.Date(queryDate)));
        calendarView.setOnDateChangedListener((widget, day, selected) -> {
            // The day is stored before loading because loadTargets reads queryDate.
            queryDate = day.getDate().getTime();
            loadTargets();
        });
        findViewById(R.id.btn_exchange_submit).setOnClickListener(v -> submit());
        loadTargets();
    }

    private void loadTargets() {
        ExchangeClassRequest request = new ExchangeClassRequest(this, ExchangeClassRequest.LIST_EXCHANGE,
                new ExchangeClassCommand(null, queryDate));
        // Each request gets a fresh callback, and it resets the pick, so a colleague chosen on one
        // day cannot be sent with another day.
        request.setRestCallback(new ExchangeTargetsCallback(this));
        executeRequest(request.call());
    }

    /** Shows the colleague picked (none: asks to pick one); the day too when asked. */
    public void bindExchangeTarget(ExchangeTargetDTO target, boolean showDate) {
        if (target == null) {
            targetView.setText(R.string.oa_punch_pick_colleague);
        } else {
            // With showDate set, the second argument is the Chinese date string, a space and the
            // rule name; without it, only the rule name is shown.
            targetView.setText(getString(R.string.oa_punch_exchange_with_format, target.getContractName(),
                    showDate ? DateUtils.changeDateStringCN(queryDate) + " " + target.getRuleName() : target.getRuleName()));
        }
    }

    private void submit() {
        if (selectedTarget == null) {
            ToastManager.show(this, R.string.oa_punch_pick_colleague);
            return;
        }
        ExchangeClassRequest request = new ExchangeClassRequest(this, ExchangeClassRequest.EXCHANGE,
                new ExchangeClassCommand(selectedTarget.getUserId(), queryDate));
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ToastManager.show(PunchExchangeClassActivity.this, R.string.oa_punch_exchanged);
                // Reloading refreshes the list and the dotted days, and the callback clears the
                // pick.
                loadTargets();
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            }
        });
        executeRequest(request.call());
    }

    /** The answer to PunchExchangeClassActivity's load of a day: the colleagues to pick and the exchanged days. */
    public static class ExchangeTargetsCallback implements RestCallback {
        /**
         * Kept so the answer can write back the list, the pick and the decorator state of this
         * activity.
         */
        public final PunchExchangeClassActivity activity;

        public ExchangeTargetsCallback(PunchExchangeClassActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            ListExchangeTargetsResponse answer = ((ListExchangeTargetsRestResponse) response).getResponse();
            // Any earlier pick is dropped, because the list set below replaces the rows it came
            // from.
            activity.selectedTarget = null;
            activity.bindExchangeTarget(null, false);
            activity.adapter.setData(answer.getTargets());
            // Cleared first so that days from an earlier load do not stay dotted; a null
            // exchanged-date list leaves no dots at all.
            activity.statusDecorator.abnormalDays.clear();
            if (answer.getExchangedDates() != null) {
                for (Long day : answer.getExchangedDates()) {
                    activity.statusDecorator.abnormalDays.add(CalendarDay.from(new Date(day)));
                }
            }
            // Posted to the calendar's queue once the set has been rebuilt; the refresher is given
            // this callback.
            activity.calendarView.post(new PunchExchangeDecoratorRefresher(this));
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            return false;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }
    }
}
