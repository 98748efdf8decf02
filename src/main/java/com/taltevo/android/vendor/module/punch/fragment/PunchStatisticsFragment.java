/*
 * Builds the statistics tab: four buttons that each launch a fragment, and the signed-in member's
 * month statistics embedded in a child container. The buttons open the team's month and day
 * statistics and the upload screens for punch location and WiFi. Each button starts its fragment
 * through FragmentLaunch with this fragment's context.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.vendor.module.punch.R;

/**
 * The statistics tab of the attendance home: the member's own month, and the ways to the team's statistics and
 * to the administrators' punch location and WiFi setup.
 */
public class PunchStatisticsFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_statistics_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each click launches the fragment by class alone, with no arguments, so the launched
        // screen works from its own field defaults.
        launchOnClick(view, R.id.btn_team_month_statistics, PunchStaticticsMonthFragment.class);
        launchOnClick(view, R.id.btn_team_day_statistics, PunchStatisticsDayFragment.class);
        launchOnClick(view, R.id.btn_upload_locate_info, UploadLocateInfoFragment.class);
        launchOnClick(view, R.id.btn_upload_wifi_info, UploadWifiInfoFragment.class);
        // After a re-creation the child fragment manager already holds the restored child, so a
        // new one is added only when the container is empty; adding one every time would stack a
        // second copy.
        if (getChildFragmentManager().findFragmentById(R.id.punch_statistics_my_container) == null) {
            // commitNow runs the transaction at once, so the child is attached before this method
            // returns.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.punch_statistics_my_container, new PunchStatisticsMyFragment()).commitNow();
        }
    }

    /**
     * Looks up the view with the given id and launches the given fragment class on click.
     */
    private void launchOnClick(View view, int id, Class<?> fragment) {
        view.findViewById(id).setOnClickListener(v -> FragmentLaunch.launch(getContext(), fragment));
    }
}
