package com.taltevo.android.vendor.module.punch.activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListExchangeTargetsResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListExchangeTargetsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.Date;

import app.punch.listener.PunchExchangeDecoratorRefresher;

/** The answer to PunchExchangeClassActivity's load of a day: the colleagues to pick and the exchanged days. */
public class PunchExchangeClassActivity$2 implements RestCallback {
    public final PunchExchangeClassActivity b;

    public PunchExchangeClassActivity$2(PunchExchangeClassActivity activity) {
        this.b = activity;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListExchangeTargetsResponse answer = ((ListExchangeTargetsRestResponse) response).getResponse();
        b.selectedTarget = null;
        b.bindExchangeTarget(null, false);
        b.adapter.setData(answer.getTargets());
        b.statusDecorator.abnormalDays.clear();
        if (answer.getExchangedDates() != null) {
            for (Long day : answer.getExchangedDates()) {
                b.statusDecorator.abnormalDays.add(CalendarDay.from(new Date(day)));
            }
        }
        b.calendarView.post(new PunchExchangeDecoratorRefresher(this));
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
