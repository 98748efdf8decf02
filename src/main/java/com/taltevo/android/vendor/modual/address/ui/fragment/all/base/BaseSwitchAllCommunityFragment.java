/*
 * Shows a searchable list of all communities. onCreateView builds the binding, adapter, progress
 * overlay and view model. onViewCreated then observes the search results and starts a first search
 * with the view model's stored keyword. Tapping an item's content view passes the tapped row to
 * the activity callback. updateEmptyView picks between the no-result message and the plain list by
 * what the adapter holds. The error and network-blocked retries both rerun the stored keyword's
 * search behind the loading state.
 */
package com.taltevo.android.vendor.modual.address.ui.fragment.all.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.databinding.FragmentSwitchAllCommunityBinding;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.address.model.BaseModel;
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback;
import com.taltevo.android.vendor.modual.address.ui.adapter.SwitchAddressAdapter;
import com.taltevo.android.vendor.modual.address.ui.fragment.BaseSwitchAddressFragment;
import com.taltevo.android.vendor.modual.address.viewmodel.BaseSwitchAddressViewModel;
import com.taltevo.android.vendor.modual.address.viewmodel.all.SwitchAllCommunityViewModel;

import app.address.switchall.AllCommunityListObserver;
import app.address.switchall.SearchEditorActionListener;

/**
 * 全部小区：搜索框按名称搜索，没有网络时显示无网络
 */
public class BaseSwitchAllCommunityFragment extends BaseSwitchAddressFragment implements UiProgress.Callback {

    public FragmentSwitchAllCommunityBinding binding;
    public SwitchAllCommunityViewModel viewModel;

    public SwitchAllCommunityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public BaseSwitchAddressViewModel getBaseViewModel() {
        return viewModel;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSwitchAllCommunityBinding.inflate(inflater, container, false);
        adapter = new SwitchAddressAdapter();
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            ActivityCallback activityCallback = getActivityCallback();
            // Only taps on R.id.layout_content count. Taps on other child views are ignored, and
            // so is any tap made while no activity callback is attached.
            if (view.getId() == R.id.layout_content && activityCallback != null) {
                activityCallback.onItemClick(adapter.getItem(position));
            }
        });
        binding.recyclerView.setAdapter(adapter);
        uiProgress = new UiProgress(getContext(), this);
        // The overlay attaches to layoutList around the recycler view, so loading, empty and error
        // states cover the list area only.
        uiProgress.attach(binding.layoutList, binding.recyclerView);
        binding.searchInputBar.etSearchPlate.setOnEditorActionListener(new SearchEditorActionListener(this));
        // The view model is scoped to this fragment, and it must exist before onViewCreated, which
        // reads both its list and its keyword.
        viewModel = new ViewModelProvider(this).get(SwitchAllCommunityViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.communityList.observe(getViewLifecycleOwner(), new AllCommunityListObserver(this));
        uiProgress.loading();
        // Searching with the stored keyword rather than an empty one keeps the last query when the
        // view is rebuilt. search trims it and turns null into an empty string.
        viewModel.search(viewModel.keyword);
    }

    public void updateEmptyView() {
        if (adapter.getData().isEmpty()) {
            uiProgress.loadingSuccessButEmpty(getString(R.string.switch_address_no_result));
        } else {
            uiProgress.loadingSuccess();
        }
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        todoAfterNetworkBlocked();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Loading is shown before the request so the overlay covers the error view until the new
        // result arrives.
        uiProgress.loading();
        viewModel.search(viewModel.keyword);
    }
}
