package com.taltevo.android.vendor.module.bridetia.main.ecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityDoorRecordListBinding;
import com.taltevo.android.vendor.module.bridetia.main.setting.RecordAdapters;
import com.taltevo.android.vendor.module.bridetia.main.setting.ResultBox;
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.OpenDoorRecordViewModel;
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand;

import java.util.List;

import bridetia.ecard.listeners.OpenDoorLogsDataObserver;
import bridetia.ecard.listeners.OpenDoorLogsLoadMoreListener;

/** The e-card keys' open log: the user's door openings, page by page. */
public class OpenDoorLogsActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final Companion Companion = new Companion();

    public BridetiaActivityDoorRecordListBinding binding;
    public UiProgress uiProgress;
    public BaseQuickAdapter adapter;
    /**
     * A single command object reused for every request; each reload sets its anchor back to null.
     */
    public final ListDoorAuthCommand pageCommand = new ListDoorAuthCommand();
    private OpenDoorRecordViewModel commandModel;
    /**
     * Receives each loaded page from the logs observer.
     */
    private final MutableLiveData<List> pages = new MutableLiveData<>();

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, OpenDoorLogsActivity.class));
        }
    }

    public OpenDoorRecordViewModel getCommandModel() {
        return commandModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityDoorRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.bridetia_open_door_record));
        commandModel = new ViewModelProvider(this).get(OpenDoorRecordViewModel.class);
        // This shared layout's drop-down filter is not used here.
        binding.dropDownView.setVisibility(View.GONE);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.container, binding.smartRefreshLayout);
        adapter = new RecordAdapters.OpenDoorAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OpenDoorLogsLoadMoreListener(this));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> todoAfterError());
        pages.observe(this, new OpenDoorLogsDataObserver(this));
        ResultBox.boxed(commandModel.getLogs()).observe(this, result -> {
            if (result.a instanceof i.j_2.a) {
                // Ends the pull-to-refresh spinner before the error is shown, so it does not keep
                // spinning.
                binding.smartRefreshLayout.finishRefresh();
                uiProgress.error(getString(R.string.load_data_error_2));
            } else {
                // Any payload that is not the error type is cast to List without a check.
                pages.setValue((List) result.a);
            }
        });
        // The first page is requested through the same path as a retry.
        todoAfterError();
    }

    /**
     * An empty result needs no action.
     */
    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // The loading state is shown before the command is handed to the view model.
        uiProgress.loading();
        pageCommand.setPageAnchor(null);
        commandModel.setCommand(pageCommand);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A blocked network retries the same way as an error.
        todoAfterError();
    }
}
