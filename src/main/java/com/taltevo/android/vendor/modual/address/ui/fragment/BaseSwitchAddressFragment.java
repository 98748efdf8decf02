/*
 * The shared base for the switch address pages. Subclasses supply the view model and the recycler
 * view, and this class picks a grid or linear layout manager from adapterStyle. onViewCreated
 * applies the current style, observes the view model's address mode through an
 * AdapterStyleObserver bound to this fragment, then asks the view model to load the mode.
 */
package com.taltevo.android.vendor.modual.address.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.address.model.AdapterStyle;
import com.taltevo.android.vendor.modual.address.model.BaseModel;
import com.taltevo.android.vendor.modual.address.ui.activity.ActivityCallback;
import com.taltevo.android.vendor.modual.address.ui.adapter.SwitchAddressAdapter;
import com.taltevo.android.vendor.modual.address.viewmodel.BaseSwitchAddressViewModel;

import app.address.switchmode.AdapterStyleObserver;

/**
 * 切换地址页的共同部分：列表或宫格样式（来自服务端的地址模式）
 */
public abstract class BaseSwitchAddressFragment extends BaseFragment {

    public static final int GRID_SPAN_COUNT = 3;

    /**
     * Null until set, which onUpdateAdapterStyle and onChangeBackground treat as LIST.
     */
    public AdapterStyle adapterStyle;
    /**
     * Must be set before a grid layout asks for span sizes, because the lookup reads it.
     */
    public SwitchAddressAdapter adapter;
    public UiProgress uiProgress;

    public abstract BaseSwitchAddressViewModel getBaseViewModel();

    public abstract RecyclerView getRecyclerView();

    public AdapterStyle getAdapterStyle() {
        return adapterStyle;
    }

    public ActivityCallback getActivityCallback() {
        // Null when the fragment is detached or the activity does not implement ActivityCallback.
        return getActivity() instanceof ActivityCallback ? (ActivityCallback) getActivity() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applied before observing, so the list has a layout manager right away.
        onUpdateAdapterStyle();
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        getBaseViewModel().addressMode.observe(getViewLifecycleOwner(), new AdapterStyleObserver(this));
        getBaseViewModel().loadAddressMode();
    }

    public void onUpdateAdapterStyle() {
        RecyclerView recyclerView = getRecyclerView();
        if (adapterStyle == AdapterStyle.GRID) {
            // Three columns, with the "more" row spanning all three. For example, seven
            // communities fill rows of three, three and one, and "more" then takes a row of its
            // own.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), GRID_SPAN_COUNT);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getItemViewType(position) == BaseModel.TYPE_MORE ? GRID_SPAN_COUNT : 1;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    public void onChangeBackground() {
        if (getView() != null) {
            // GRID gets the grid colour; anything else, including null, gets the list colour.
            getView().setBackgroundColor(ContextCompat.getColor(requireContext(),
                    adapterStyle == AdapterStyle.GRID ? R.color.switch_address_bg_grid : R.color.switch_address_bg_list));
        }
    }
}
