/*
 * Screen listing the user's door-opening records, narrowed by the authorisation kind chosen in a
 * drop-down, with a menu entry that opens the keyword search. The shared ListDoorAuthCommand is
 * the query. This screen asks for records by handing it to OpenDoorRecordViewModel.setCommand,
 * once on create and again on each retry. The load-more and drop-down helper listeners are given
 * this activity to reach it. Logs from the view model pass through ResultBox.boxed before
 * OpenDoorRecordObserver sees them.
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
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityDoorRecordListBinding;
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.OpenDoorRecordViewModel;
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand;

import java.util.Arrays;

import bridetia.setting.listeners.DoorAuthTypeSelectionListener;
import bridetia.setting.listeners.OpenDoorRecordLoadMoreListener;
import bridetia.setting.listeners.OpenDoorRecordObserver;

/** The user's door-opening records, filtered by the kind of authorisation. */
public class OpenDoorRecordActivity extends BaseFragmentActivity implements UiProgress.Callback {

    /**
     * Lets callers write OpenDoorRecordActivity.Companion.actionActivity(...), as
     * BridetiaSettingActivity does.
     */
    public static final Companion Companion = new Companion();

    public BridetiaActivityDoorRecordListBinding binding;
    public UiProgress uiProgress;
    public BaseQuickAdapter adapter;
    /**
     * One command object is kept and changed in place for every request. The helper listeners
     * reach it through this public field.
     */
    public ListDoorAuthCommand command = new ListDoorAuthCommand();
    private OpenDoorRecordViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context) {
            context.startActivity(new Intent(context, OpenDoorRecordActivity.class));
        }
    }

    public OpenDoorRecordViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OpenDoorRecordViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityDoorRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.bridetia_open_door_record));
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.container, binding.smartRefreshLayout);
        adapter = new RecordAdapters.OpenDoorAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OpenDoorRecordLoadMoreListener(this));
        // The drop-down entries come from the bridetia_door_auth_types string array resource.
        binding.dropDownView.setDropDownListItem(Arrays.asList(getResources().getStringArray(R.array.bridetia_door_auth_types)));
        binding.dropDownView.setOnSelectionListener(new DoorAuthTypeSelectionListener(this));
        // The observer is attached before the first setCommand, so it is already in place for the
        // first result.
        ResultBox.boxed(getViewModel().getLogs()).observe(this, new OpenDoorRecordObserver(this));
        uiProgress.loading();
        // The first request uses the command as created; no anchor or type is set here.
        getViewModel().setCommand(command);
    }

    @Override
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(R.id.menu_bridetia_search, R.string.bridetia_search);
    }

    @Override
    public boolean onMenuClick(int id) {
        // Only the search item is handled here; any other id goes to the base class.
        if (id == R.id.menu_bridetia_search) {
            SearchOpenDoorActivity.Companion.actionActivity(this);
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // A retry clears the anchor, so the same filter is fetched again from the first page.
        uiProgress.loading();
        command.setPageAnchor(null);
        getViewModel().setCommand(command);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        todoAfterError();
    }
}
