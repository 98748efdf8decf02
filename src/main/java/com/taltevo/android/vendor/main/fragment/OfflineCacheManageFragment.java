/*
 * Shows an empty page titled for offline cache management. The view is a bare FrameLayout, and the
 * title is set once that view exists.
 */
package com.taltevo.android.vendor.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;

/** Host of the offline-package cache screen (opened from storage settings): an empty screen with its title. */
public class OfflineCacheManageFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The frame has no children, so nothing is drawn below the title.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here and not in onCreateView because onViewCreated runs after the view exists.
        setTitle(R.string.settings_offline_cache_manage);
    }
}
