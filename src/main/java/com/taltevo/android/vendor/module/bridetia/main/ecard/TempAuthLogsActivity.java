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
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.TempAuthRecordViewModel;
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand;

import java.util.List;

import bridetia.ecard.listeners.TempAuthLogsStateObserver;
import f.b.a.p.ApiException;
import i.j_2;

/** The e-card keys' authorisation log: the visitors the user authorised, page by page. */
public class TempAuthLogsActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final Companion Companion = new Companion();

    public BridetiaActivityDoorRecordListBinding binding;
    public UiProgress uiProgress;
    public BaseQuickAdapter adapter;
    private final ListDoorAuthCommand command = new ListDoorAuthCommand();
    private final MutableLiveData<Integer> state = new MutableLiveData<>();
    private TempAuthRecordViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, TempAuthLogsActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityDoorRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.bridetia_temp_auth_record));
        viewModel = new ViewModelProvider(this).get(TempAuthRecordViewModel.class);
        binding.dropDownView.setVisibility(View.GONE);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.container, binding.smartRefreshLayout);
        adapter = new RecordAdapters.AuthAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> todoAfterError());
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            command.setPageAnchor(viewModel.getNextPageAnchor());
            viewModel.setCommand(command);
        });
        state.observe(this, new TempAuthLogsStateObserver(this));
        ResultBox.boxed(viewModel.getLogs()).observe(this, this::showPage);
        todoAfterError();
    }

    private void showPage(j_2 result) {
        Throwable failure = j_2.a(result.a);
        if (failure != null) {
            state.setValue(failure instanceof ApiException ? ((ApiException) failure).errorCode : -1);
            return;
        }
        List rows = (List) result.a;
        if (viewModel.getPageAnchor() == null) {
            adapter.setNewInstance(rows);
        } else {
            adapter.addData(rows);
        }
        if (viewModel.getNextPageAnchor() != null) {
            binding.smartRefreshLayout.finishLoadMore();
        } else {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (adapter.getItemCount() == 0) {
            uiProgress.loadingSuccessButEmpty();
        } else {
            uiProgress.loadingSuccess();
        }
        state.setValue(200);
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        uiProgress.loading();
        command.setPageAnchor(null);
        viewModel.setCommand(command);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterError();
    }
}
