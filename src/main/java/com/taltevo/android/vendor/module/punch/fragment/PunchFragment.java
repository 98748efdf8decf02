/*
 * Hosts one child page in its container and switches between the office punch page and the go-out
 * punch page as the radio group changes. Each change builds a new page and replaces the current
 * one at once with commitNow.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.vendor.module.punch.R;

/** The punch tab of the attendance home: the office punch page, or the go-out punch page. */
public class PunchFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup kinds = view.findViewById(R.id.rg_punch_kind);
        // Any checked id other than the go-out button shows the office page, and each switch
        // creates a new instance, so the page starts fresh.
        kinds.setOnCheckedChangeListener((group, checkedId) ->
                show(checkedId == R.id.rb_punch_go_out ? new PunchOutFragment() : new PunchNormalFragment()));
        // The office page is added only when the container is empty; after the fragment is
        // recreated, the restored child page stays in place.
        if (getChildFragmentManager().findFragmentById(R.id.punch_tab_container) == null) {
            show(new PunchNormalFragment());
        }
    }

    private void show(Fragment page) {
        getChildFragmentManager().beginTransaction().replace(R.id.punch_tab_container, page).commitNow();
    }
}
