/*
 * Keyword search over the door authorisations the user gave. It is built like
 * SearchOpenDoorActivity but backed by TempAuthRecordViewModel and the authorisation row adapter.
 * onCreate sends no request. The search-box, load-more and touch listeners are helper classes
 * given this activity, and they share command and keyword through its public fields. Results from
 * getLogs pass through ResultBox.boxed to SearchTempAuthObserver. A retry reruns the current
 * command from the first page once a keyword has been set.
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
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.TempAuthRecordViewModel;
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand;

import bridetia.setting.listeners.TempAuthSearchEditorListener;
import bridetia.setting.listeners.SearchTempAuthObserver;
import bridetia.setting.listeners.SearchTempAuthLoadMoreListener;
import bridetia.setting.listeners.SearchTempAuthTouchListener;

/** Finds the door authorisations the user gave by a door-name keyword. */
public class SearchTempAuthActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final Companion Companion = new Companion();

    public BridetiaActivityDoorRecordSearchBinding binding;
    public UiProgress uiProgress;
    public BaseQuickAdapter adapter;
    public ListDoorAuthCommand command = new ListDoorAuthCommand();
    public String keyword;
    private TempAuthRecordViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, SearchTempAuthActivity.class));
        }
    }

    public TempAuthRecordViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(TempAuthRecordViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the open-door search layout; only the adapter, the view model and the listeners
        // differ.
        binding = BridetiaActivityDoorRecordSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.container, binding.smartRefreshLayout);
        // Rows show the door name and nickname rather than a time.
        adapter = new RecordAdapters.AuthAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnTouchListener(new SearchTempAuthTouchListener(this));
        // This screen pages with load-more, where the open-door search uses pull-to-refresh.
        binding.smartRefreshLayout.setOnLoadMoreListener(new SearchTempAuthLoadMoreListener(this));
        binding.searchView.setOnEditorActionListener(new TempAuthSearchEditorListener(this, binding.searchView));
        ResultBox.boxed(getViewModel().getLogs()).observe(this, new SearchTempAuthObserver(this));
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // A retry clears only the anchor and leaves the rest of command untouched. For example, a
        // failed third page restarts at page one with the same query.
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
