/*
 * Shows a team's counts for one picked month: the member count, one row per punch status and one
 * row per kind of exception request. onViewCreated sets up the month label and picker, wires the
 * member-count click to the member list activity, then calls loadData. loadData sends a statistics
 * request for the month of selectedTime with no department or user and report type 0.
 * onRestComplete then fills the layout through the static bindTeamStatistics, which the day
 * fragment also uses. The picker's callback receives this fragment and can read or change
 * selectedTime and call loadData.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.activity.PunchMemberListActivity;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsApplicationHolder;
import com.taltevo.android.vendor.module.punch.adapter.holder.PunchStatisticsAttendanceHolder;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsRequest;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatisticsCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;
import com.taltevo.rest.RestResponseBase;

import punch.fragment.callback.AttendanceItemClickListener;
import punch.fragment.callback.ExceptionItemClickListener;
import punch.fragment.callback.MonthPickedListener;

/**
 * The team's month: how many members, and per punch status and per kind of exception request the count of the
 * month. The month is picked; a row lists its members, the member count lists the month's.
 */
public class PunchStaticticsMonthFragment extends BaseFragment implements RestCallback {
    public long organizationId;
    public long ownerId;
    public String ownerType;
    public long appId;
    /**
     * The time whose month is shown and queried; it starts at the current moment, and the picker
     * opens on it.
     */
    public long selectedTime = System.currentTimeMillis();
    public TextView dateView;
    private PunchMonthlyPickerView pickerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_statistics_team, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.oa_punch_team_month_statistics);
        dateView = view.findViewById(R.id.tv_statistics_date);
        TextView memberCountView = view.findViewById(R.id.tv_statistics_member_count);
        pickerView = new PunchMonthlyPickerView(getContext());
        // MonthPickedListener receives this fragment, so a picked month can reach selectedTime and
        // dateView.
        pickerView.setOnPositiveClickListener(new MonthPickedListener(this));
        dateView.setText(DateUtils.changeDateStringCN1(selectedTime));
        // The picker opens on the month currently selected, not on today.
        dateView.setOnClickListener(v -> pickerView.show(selectedTime));
        // Reads selectedTime when clicked, so the member list opens for the month shown at that
        // moment, titled as the team's month statistics.
        memberCountView.setOnClickListener(v -> PunchMemberListActivity.actionActivity(getContext(), 1, organizationId,
                PunchDateUtils.getMonthTime(selectedTime), getString(R.string.oa_punch_team_month_statistics)));
        // Loads on every view creation, which includes returning from the back stack.
        loadData();
    }

    public void loadData() {
        // Passes organizationId and the month time of selectedTime, with null department, user and
        // item type, and report type 0; the day fragment sends report type 1 for a single day.
        GetPunchStatisticsRequest request = new GetPunchStatisticsRequest(getContext(), new PunchStatisticsCommand(
                organizationId, null, null, PunchDateUtils.getMonthTime(selectedTime), (byte) 0, null));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Ignores the response when it carries no statistics, the activity is invalid or the view is
     * gone; otherwise it draws the counts. It returns true in every case.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        GetPunchStatisticsResponse statistics = ((GetPunchStatisticsRestResponse) response).getResponse();
        // The response can arrive after the view is destroyed, so getView is checked before
        // bindTeamStatistics looks up views in it.
        if (statistics == null || isActivityInvalid() || getView() == null) {
            return true;
        }
        // New click listeners are built on each response, each holding this fragment, so a row
        // click works with the fragment's current fields.
        bindTeamStatistics(getView(), statistics, new AttendanceItemClickListener(this), new ExceptionItemClickListener(this));
        return true;
    }

    /** Shows a team's counts in the team statistics layout: the members, a row per punch status and per kind of exception request. */
    static void bindTeamStatistics(View root, GetPunchStatisticsResponse statistics,
            PunchStatisticsAttendanceHolder.OnItemClickListener attendanceListener,
            PunchStatisticsApplicationHolder.OnItemClickListener exceptionListener) {
        TextView memberCountView = root.findViewById(R.id.tv_statistics_member_count);
        // Formats the member count into the string resource oa_punch_member_count_format.
        memberCountView.setText(root.getContext().getString(R.string.oa_punch_member_count_format, statistics.getMemberCount()));
        LinearLayout attendanceContainer = root.findViewById(R.id.statistics_attendance_container);
        // Clears old rows first, so a reload replaces them instead of adding a second set.
        attendanceContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        // One row per status item, in the order of the response, each inflated from the platform's
        // two-line list item and bound by the attendance holder.
        for (PunchStatusStatisticsItemDTO item : statistics.getStatusItems()) {
            PunchStatisticsAttendanceHolder holder = new PunchStatisticsAttendanceHolder(
                    inflater.inflate(android.R.layout.simple_list_item_2, attendanceContainer, false));
            holder.bindData(item, attendanceListener);
            attendanceContainer.addView(holder.itemView);
        }
        LinearLayout exceptionContainer = root.findViewById(R.id.statistics_exception_container);
        exceptionContainer.removeAllViews();
        // The exception rows are built the same way into their own container, with the exception
        // listener.
        for (PunchExceptionRequestStatisticsItemDTO item : statistics.getExceptionItems()) {
            PunchStatisticsApplicationHolder holder = new PunchStatisticsApplicationHolder(
                    inflater.inflate(android.R.layout.simple_list_item_2, exceptionContainer, false));
            holder.bindData(item, exceptionListener);
            exceptionContainer.addView(holder.itemView);
        }
    }

    /**
     * Returns false. Unlike the success path, it draws nothing.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
