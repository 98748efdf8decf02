/*
 * Shows one member's month: the punch statuses that are abnormal, each with its days, and the
 * exception requests, each with its details. onViewCreated pins calendar to the 15th, sets up the
 * month label and picker, builds the two adapters on the shared lists, then calls loadData(true).
 * onRestComplete filters the response into the lists and passes them to the adapters. Four
 * protected hooks choose the picker listener, both click listeners and the queried user.
 * PunchStatisticsOtherFragment overrides all four to show another member, so any change to the
 * order in onViewCreated affects both screens.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.adapter.ApplicationAbnormalAdapter;
import com.taltevo.android.vendor.module.punch.adapter.PunchAbnormalAdapter;
import com.taltevo.android.vendor.module.punch.adapter.SecondaryListAdapter.DataTree;
import com.taltevo.android.vendor.module.punch.utils.PunchDateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsRequest;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchStatisticsRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatisticsCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import punch.fragment.callback.MonthPickerListener;
import punch.fragment.callback.MyApplicationAbnormalClickListener;
import punch.fragment.callback.StatisticsMyAbnormalSubItemClickListener;

/**
 * The signed-in member's month: the abnormal punch statuses with their days, and the exception requests. The month
 * is picked; a day opens the punch record, a request its approval case.
 */
public class PunchStatisticsMyFragment extends BaseFragment implements RestCallback {
    /**
     * Holds the month shown; only this field's time feeds the label, the picker and the month of
     * the request.
     */
    public Calendar calendar = Calendar.getInstance();
    public TextView monthTextView;
    public long organizationId;
    /**
     * Created once and kept final; the adapter gets the same list, and each response clears it and
     * fills it again.
     */
    public final List<DataTree<PunchStatusStatisticsItemDTO, PunchStatusItemDetailDTO>> punchAbnormalList = new ArrayList<>();
    public final List<DataTree<PunchExceptionRequestStatisticsItemDTO, PunchExceptionRequestItemDetailDTO>> applicationAbnormalList = new ArrayList<>();
    /**
     * Protected so a subclass can use the picker; the listener that handles a picked month comes
     * from monthPickerListener.
     */
    protected PunchMonthlyPickerView pickerView;
    private PunchAbnormalAdapter punchAbnormalAdapter;
    private ApplicationAbnormalAdapter applicationAbnormalAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_statistics_member, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The day is set to the 15th before the label, picker and request read calendar, and the
        // subclass sets its time before this line runs.
        calendar.set(Calendar.DAY_OF_MONTH, 15);
        monthTextView = view.findViewById(R.id.tv_statistics_month);
        monthTextView.setText(DateUtils.changeDateStringCN1(calendar.getTimeInMillis()));
        pickerView = new PunchMonthlyPickerView(getContext());
        // The listener comes from an overridable hook, so the subclass can swap it without
        // changing this method.
        pickerView.setOnPositiveClickListener(monthPickerListener());
        monthTextView.setOnClickListener(v -> pickerView.show(calendar.getTimeInMillis()));
        RecyclerView punchView = view.findViewById(R.id.rv_punch_abnormal);
        punchView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapters are built here, after the hooks return their listeners, and before
        // loadData, so onRestComplete always finds them set.
        punchAbnormalAdapter = new PunchAbnormalAdapter(punchAbnormalList, punchAbnormalListener());
        punchView.setAdapter(punchAbnormalAdapter);
        RecyclerView applicationView = view.findViewById(R.id.rv_application_abnormal);
        applicationView.setLayoutManager(new LinearLayoutManager(getContext()));
        applicationAbnormalAdapter = new ApplicationAbnormalAdapter(applicationAbnormalList, applicationAbnormalListener());
        applicationView.setAdapter(applicationAbnormalAdapter);
        // The first load shows the progress indicator; callers that pass false skip it.
        loadData(true);
    }

    /**
     * A hook that PunchStatisticsOtherFragment overrides; here the picked month is handled by
     * MonthPickerListener with this fragment.
     */
    protected PunchMonthlyPickerView.OnPositiveClickListener monthPickerListener() {
        return new MonthPickerListener(this);
    }

    protected PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener punchAbnormalListener() {
        return new StatisticsMyAbnormalSubItemClickListener(this);
    }

    protected ApplicationAbnormalAdapter.onApplicationAbnormalSubItemClickListener applicationAbnormalListener() {
        return new MyApplicationAbnormalClickListener(this);
    }

    /** The member counted: 0, the signed-in member. */
    protected long queryUserId() {
        return 0L;
    }

    /**
     * Sends the statistics request for the month of calendar. When showProgress is true the
     * indicator is cleared again on success, on error, or when the request state reaches QUIT.
     */
    public void loadData(boolean showProgress) {
        if (showProgress) {
            showProgress();
        }
        // Sends queryUserId(), 0 here and the chosen member in the subclass, with no department,
        // report type 0 and the month time of calendar.
        GetPunchStatisticsRequest request = new GetPunchStatisticsRequest(getContext(), new PunchStatisticsCommand(
                organizationId, null, queryUserId(), PunchDateUtils.getMonthTime(calendar.getTimeInMillis()), (byte) 0, null));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The indicator is hidden before the checks, so it does not stay visible when the response
        // is dropped.
        hideProgress();
        GetPunchStatisticsResponse statistics = ((GetPunchStatisticsRestResponse) response).getResponse();
        // Returns early on an empty response or an invalid activity, which leaves the lists with
        // their previous content.
        if (statistics == null || isActivityInvalid()) {
            return true;
        }
        // Clearing before the loop means a second load replaces the rows rather than appending
        // them.
        punchAbnormalList.clear();
        for (PunchStatusStatisticsItemDTO item : statistics.getStatusItems()) {
            // normal days (item type 0) are not listed
            if (item.getItemType() != 0 && item.getNum() != null && item.getNum() > 0) {
                punchAbnormalList.add(new DataTree<>(item, item.getDetails()));
            }
        }
        applicationAbnormalList.clear();
        for (PunchExceptionRequestStatisticsItemDTO item : statistics.getExceptionItems()) {
            // Keeps only the kinds with a count above zero. For example, counts 2, 0 and null keep
            // just the first kind.
            if (item.getNum() != null && item.getNum() > 0) {
                applicationAbnormalList.add(new DataTree<>(item, item.getDetails()));
            }
        }
        // The adapters get the same list objects they were built with.
        punchAbnormalAdapter.setData(punchAbnormalList);
        applicationAbnormalAdapter.setData(applicationAbnormalList);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Clears the indicator and returns false.
        hideProgress();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // QUIT also clears the indicator, covering a request that ends without reaching the
        // complete or error callback.
        if (state == RestRequestBase.RestState.QUIT) {
            hideProgress();
        }
    }
}
