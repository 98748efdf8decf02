/*
 * Lists the door authorisations the user gave, optionally narrowed to one type, with a validity
 * filter, paging and retry. onCreate reads the optional type from the intent, wires the list,
 * drop-down and load-more listeners, observes the view model's boxed logs and then calls reload.
 * reload resets the shared command and hands it to the view model, whose boxed logs the observer
 * receives. The command is one object kept for the screen's life and changed in place before each
 * request.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting;

import android.app.Activity;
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
import com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel.TempAuthRecordViewModel;
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand;

import java.util.Arrays;

import bridetia.setting.listeners.TempAuthFilterSelectionListener;
import bridetia.setting.listeners.TempAuthLoadMoreListener;
import bridetia.setting.listeners.TempAuthRecordItemClickListener;
import bridetia.setting.listeners.TempAuthRecordListObserver;

/** The door authorisations the user gave (all, or only the temporary ones), filtered by validity. */
public class TempAuthRecordActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final Companion Companion = new Companion();
    private static final String KEY_AUTH_TYPE = "authType";

    public BridetiaActivityDoorRecordListBinding binding;
    public UiProgress uiProgress;
    public BaseQuickAdapter adapter;
    /**
     * Reused for every request; reload resets only its page anchor and type, so any other field
     * set on it stays.
     */
    public ListDoorAuthCommand command = new ListDoorAuthCommand();
    /**
     * Null means every authorisation; it is set only when the intent carries the extra.
     */
    public Byte authType;
    private TempAuthRecordViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        /** authType: null for every authorisation, or a DoorAuthType code. */
        public void actionActivity(Context context, Byte authType) {
            // With a null type no extra is put, which onCreate reads as all authorisations; for
            // example (byte) 1 is stored as a byte and read back as 1.
            Intent intent = new Intent(context, TempAuthRecordActivity.class);
            if (authType != null) {
                intent.putExtra(KEY_AUTH_TYPE, authType.byteValue());
            }
            context.startActivity(intent);
        }
    }

    /**
     * Created lazily through ViewModelProvider, so every call returns the same view model for this
     * activity, including across configuration changes.
     */
    public TempAuthRecordViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(TempAuthRecordViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hasExtra is checked first because getByteExtra cannot return null; its default of 0 is
        // never used.
        if (getIntent().hasExtra(KEY_AUTH_TYPE)) {
            authType = getIntent().getByteExtra(KEY_AUTH_TYPE, (byte) 0);
        }
        binding = BridetiaActivityDoorRecordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title follows the same null check: a type gives the temporary title, and no type
        // gives the general one.
        setTitle(getString(authType != null ? R.string.bridetia_temp_auth_record : R.string.bridetia_auth_record));
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.container, binding.smartRefreshLayout);
        adapter = new RecordAdapters.AuthAdapter();
        adapter.setOnItemClickListener(new TempAuthRecordItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new TempAuthLoadMoreListener(this));
        binding.dropDownView.setDropDownListItem(Arrays.asList(getResources().getStringArray(R.array.bridetia_door_auth_status)));
        binding.dropDownView.setOnSelectionListener(new TempAuthFilterSelectionListener(this));
        ResultBox.boxed(getViewModel().getLogs()).observe(this, new TempAuthRecordListObserver(this));
        // The first load starts only after every listener and observer is in place.
        reload();
    }

    private void reload() {
        uiProgress.loading();
        // Clears any page anchor left by earlier loads before the command is handed over.
        command.setPageAnchor(null);
        command.setAuthType(authType);
        getViewModel().setCommand(command);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 together with RESULT_OK reloads; any other result leaves the list as
        // shown.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            reload();
        }
    }

    @Override
    public void onCreateNavigationMenu(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(R.id.menu_bridetia_search, R.string.bridetia_search);
    }

    @Override
    public boolean onMenuClick(int id) {
        // Opens the search screen; any other menu id goes to the base class.
        if (id == R.id.menu_bridetia_search) {
            SearchTempAuthActivity.Companion.actionActivity(this);
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // The error and network-blocked states both retry with a full reload.
        reload();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        reload();
    }
}
