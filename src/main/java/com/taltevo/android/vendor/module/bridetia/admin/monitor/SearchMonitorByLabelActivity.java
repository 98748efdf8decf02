/*
 * Lets the admin search cameras by keyword or pick a camera label from a list. Listener classes
 * that receive this activity handle the search box and label taps, and an observer of the view
 * model's labels fills the list. onCreate wires all of this first and calls setPageAnchor with
 * null only as its last step, after the observer is in place.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel.MonitorViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminMonitorActivitySearchBgLabelBinding;
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraLabelDTO;

import bridetia.monitor.search.LabelItemClickListener;
import bridetia.monitor.search.LabelResultObserver;
import bridetia.monitor.search.LabelSearchEditorActionListener;

/** Search the cameras by keyword, or pick one of the owner's labels to see its cameras. */
public final class SearchMonitorByLabelActivity extends BaseFragmentActivity {

    public static final Companion Companion = new Companion();

    public BridetiaAdminMonitorActivitySearchBgLabelBinding binding;
    public BaseQuickAdapter<BridetiaCameraLabelDTO, BaseViewHolder> adapter;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, SearchMonitorByLabelActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaAdminMonitorActivitySearchBgLabelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_real_time_monitor);
        binding.searchView.setHint(R.string.bridetia_monitor_search_key_hint);
        binding.searchView.setOnEditorActionListener(new LabelSearchEditorActionListener(binding.searchView, this));
        // Each row shows only the label name; it reuses the door record row layout and leaves the
        // subtitle unset.
        adapter = new BaseQuickAdapter<BridetiaCameraLabelDTO, BaseViewHolder>(R.layout.bridetia_item_door_record) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BridetiaCameraLabelDTO item) {
                holder.setText(R.id.tv_title, item.getName());
            }
        };
        // Taps are resolved by a listener that holds this activity, through which it can reach the
        // public adapter.
        adapter.setOnItemClickListener(new LabelItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        MonitorViewModel viewModel = new ViewModelProvider(this).get(MonitorViewModel.class);
        viewModel.getLabels().observe(this, new LabelResultObserver(this));
        // Runs last, once the adapter and the observer exist, with a null anchor.
        viewModel.setPageAnchor(null);
    }
}
