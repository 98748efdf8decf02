/*
 * Inflates the real-time monitor tab and wires its search button to open the label search screen.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.vendor.module.bridetia.R;

/** The real-time tab: search the cameras by keyword or by label. */
public final class RealTimeMonitorFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bridetia_admin_monitor_fragment_real_time, container, false);
        // The button leads to the label picker rather than straight to results, so the user first
        // picks a label or types a keyword there.
        view.findViewById(R.id.btn_search).setOnClickListener(
                v -> SearchMonitorByLabelActivity.Companion.actionActivity(requireContext()));
        return view;
    }
}
