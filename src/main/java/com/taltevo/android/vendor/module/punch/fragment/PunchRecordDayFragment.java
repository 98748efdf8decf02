/*
 * Holds one day's view under the punch record calendar: a banner with the day's first exception
 * request, and a list of the day's punch logs. The host must call setListeners before the view is
 * created, because onViewCreated reads both listeners once. The host must call bind only after
 * onViewCreated, because bind uses the banner and adapter that onViewCreated assigns. Each bind
 * replaces the list data and the banner data.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.adapter.PunchRecordAdapter;
import com.taltevo.android.vendor.module.punch.view.ApplicationBannerView;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchLogsResponse;

/** The content of the punch record under its calendar: the banner of the day's request and the day's punches. */
public class PunchRecordDayFragment extends Fragment {
    /**
     * Assigned in onViewCreated; stays null until then, so bind needs the view to be created
     * first.
     */
    public ApplicationBannerView bannerView;
    public PunchRecordAdapter adapter;
    /**
     * Stored by setListeners and handed to the banner and the adapter only in onViewCreated; a
     * later setListeners call does not reach the views already created.
     */
    private ApplicationBannerView.OnItemClickListener bannerListener;
    private PunchRecordAdapter.OnItemClickListener itemListener;

    public void setListeners(ApplicationBannerView.OnItemClickListener bannerListener, PunchRecordAdapter.OnItemClickListener itemListener) {
        this.bannerListener = bannerListener;
        this.itemListener = itemListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_record_day, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        bannerView = view.findViewById(R.id.punch_record_banner);
        // A null listener is passed on as it is when setListeners was never called.
        bannerView.setOnItemClickListener(bannerListener);
        RecyclerView recyclerView = view.findViewById(R.id.rv_punch_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Creates a new adapter each time the view is created, so data bound to an earlier view
        // does not carry over.
        adapter = new PunchRecordAdapter(itemListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the list with the day's punch logs and the banner with the first exception request;
     * later requests in the list are not shown.
     */
    public void bind(ListPunchLogsResponse day) {
        adapter.setData(day.getPunchLogs());
        // A null or empty request list sends null to the banner. For example, requests [] gives
        // null, and requests [a, b] gives a.
        bannerView.setData(day.getExceptionRequests() == null || day.getExceptionRequests().isEmpty()
                ? null : day.getExceptionRequests().get(0));
    }
}
