/*
 * Keyword search over the user's door-opening records. It reuses OpenDoorRecordViewModel, the
 * open-door row adapter and ResultBox. Unlike OpenDoorRecordActivity, it sends no request on
 * create. The search-box, pull-to-refresh and touch listeners are helper classes given this
 * activity, and they share command and keyword through its public fields. Results reach
 * SearchOpenDoorObserver. A retry reruns the current command from its first page, but only once a
 * keyword exists.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityDoorRecordSearchBinding;
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.OpenDoorRecordViewModel;
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand;

import bridetia.setting.listeners.SearchOpenDoorEditorActionListener;
import bridetia.setting.listeners.SearchOpenDoorObserver;
import bridetia.setting.listeners.SearchOpenDoorRefreshListener;
import bridetia.setting.listeners.SearchOpenDoorTouchListener;

/** Finds the user's door-opening records by a door-name keyword. */
public class SearchOpenDoorActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final Companion Companion = new Companion();

    public BridetiaActivityDoorRecordSearchBinding binding;
    public UiProgress uiProgress;
    public BaseQuickAdapter adapter;
    /**
     * The query sent to the view model. It is kept across searches and reset to the first page on
     * retry.
     */
    public ListDoorAuthCommand command = new ListDoorAuthCommand();
    public String keyword;
    private OpenDoorRecordViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, SearchOpenDoorActivity.class));
        }
    }

    /**
     * ViewModelProvider scopes the view model to this activity, so it is a separate instance from
     * the one the record list screen holds.
     */
    public OpenDoorRecordViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OpenDoorRecordViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityDoorRecordSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.container, binding.smartRefreshLayout);
        adapter = new RecordAdapters.OpenDoorAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnTouchListener(new SearchOpenDoorTouchListener(this));
        // This screen uses pull-to-refresh, where the record list screen uses load-more.
        binding.smartRefreshLayout.setOnRefreshListener(new SearchOpenDoorRefreshListener(this));
        binding.searchView.setOnEditorActionListener(new SearchOpenDoorEditorActionListener(this, binding.searchView));
        ResultBox.boxed(getViewModel().getLogs()).observe(this, new SearchOpenDoorObserver(this));
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // Before any search there is no query to repeat, so the error view stays.
        if (keyword != null) {
            uiProgress.loading();
            command.setPageAnchor(null);
            getViewModel().setCommand(command);
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A blocked network is retried the same way as an error.
        todoAfterError();
    }
}
