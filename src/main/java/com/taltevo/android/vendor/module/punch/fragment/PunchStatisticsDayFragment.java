/*
 * Shows a team's counts for one picked day, using report type 1 and the team statistics layout
 * that the month fragment also uses. onViewCreated sets up the date label and picker, then calls
 * loadData. loadData requests statistics for organizationId, departmentId and queryDate.
 * onRestComplete hands the response to PunchStaticticsMonthFragment.bindTeamStatistics with
 * listeners for this day. The picker callback and the row listeners each get this fragment and can
 * read queryDate, reportType and the department.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.oa.base.picker.OADate1PickerView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsRequest;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatisticsCommand;
import com.taltevo.rest.RestResponseBase;

import punch.fragment.callback.DayPickerListener;
import punch.fragment.callback.StatisticsDayAttendanceClickListener;
import punch.fragment.callback.StatisticsDayItemClickListener;

/**
 * The team's day (report type 1): per punch status and per kind of exception request the count of the day. The
 * day is picked; a row lists its members.
 */
public class PunchStatisticsDayFragment extends BaseFragment implements RestCallback {
    public long organizationId;
    public long departmentId;
    public String departmentName;
    /**
     * Starts at today's time from PunchDateUtils; the picker opens on it, and the request sends it
     * as is.
     */
    public long queryDate = PunchDateUtils.getTodayTime();
    /**
     * Sent as the report type; 1 selects the day report here, while the month fragment sends 0.
     */
    public byte reportType = 1;
    public OADate1PickerView datePicker;
    public TextView dateTextView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_statistics_team, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.oa_punch_team_day_statistics);
        dateTextView = view.findViewById(R.id.tv_statistics_date);
        datePicker = new OADate1PickerView(getContext());
        datePicker.setOnPositiveClickListener(new DayPickerListener(this));
        dateTextView.setText(DateUtils.changeDateStringCN(queryDate));
        // Opens the picker on the day currently shown.
        dateTextView.setOnClickListener(v -> datePicker.show(queryDate));
        loadData();
    }

    public void loadData() {
        // Unlike the month query, this one includes departmentId and sends queryDate without
        // converting it to a month.
        GetPunchStatisticsRequest request = new GetPunchStatisticsRequest(getContext(), new PunchStatisticsCommand(
                organizationId, departmentId, null, queryDate, reportType, null));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        GetPunchStatisticsResponse statistics = ((GetPunchStatisticsRestResponse) response).getResponse();
        // Drops the response when nothing came back, the activity is invalid, or the view is
        // already destroyed.
        if (statistics == null || isActivityInvalid() || getView() == null) {
            return true;
        }
        // Reuses the month fragment's drawing code with listeners for the day, so the two screens
        // keep the same row layout.
        PunchStaticticsMonthFragment.bindTeamStatistics(getView(), statistics,
                new StatisticsDayAttendanceClickListener(this), new StatisticsDayItemClickListener(this));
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
