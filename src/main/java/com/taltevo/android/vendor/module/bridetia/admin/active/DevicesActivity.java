/*
 * Lists door-access devices in a recycler view fed by a view model. onCreate wires the adapter,
 * paging, the search field and two observers, shows loading, and asks for the first page through
 * setCommand with the door type from the intent and an empty string. The listener and observer
 * classes receive the activity itself and work through its public binding, uiProgress, adapter and
 * commandType fields. The error and blocked-network callbacks repeat that first request; an empty
 * result triggers nothing more.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.viewmodel.DevicesViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityDevicesBinding;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessType;

import app.bridetia.admin.active.listeners.DevicesErrorObserver;
import app.bridetia.admin.active.listeners.DevicesItemClickListener;
import app.bridetia.admin.active.listeners.DevicesListObserver;
import app.bridetia.admin.active.listeners.DevicesLoadMoreListener;
import app.bridetia.admin.active.listeners.DevicesSearchEditorListener;

/** The devices the admin manages: search by name, page through, open a Weigen or Moredian device's page. */
public final class DevicesActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final Companion Companion = new Companion();
    /**
     * Intent key for the optional door type; when it is absent, commandType stays null and every
     * type is listed.
     */
    private static final String EXTRA_DOOR_TYPE = "doorType";

    public BridetiaActivityDevicesBinding binding;
    public UiProgress uiProgress;
    public BaseQuickAdapter<DoorAccessDTO, BaseViewHolder> adapter;
    /** The door type listed (null: every type). */
    public Byte commandType;
    /**
     * Created lazily by getViewModel, so read it only through that method.
     */
    private DevicesViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public void actionActivity(Context context, Byte doorType) {
            Intent intent = new Intent(context, DevicesActivity.class);
            // A null type adds no extra, so onCreate leaves commandType null.
            if (doorType != null) {
                intent.putExtra(EXTRA_DOOR_TYPE, doorType.byteValue());
            }
            context.startActivity(intent);
        }
    }

    /** Which device page a row opens: 1 Weigen, 2 Moredian. */
    public static final class WhenMappings {
        /**
         * Indexed by enum ordinal. Types not mapped below keep the default 0, which matches
         * neither page.
         */
        public static final int[] $EnumSwitchMapping$0 = new int[DoorAccessType.values().length];

        static {
            $EnumSwitchMapping$0[DoorAccessType.WEIGEN.ordinal()] = 1;
            $EnumSwitchMapping$0[DoorAccessType.MOREDIAN.ordinal()] = 2;
        }
    }

    public DevicesViewModel getViewModel() {
        if (viewModel == null) {
            // ViewModelProvider returns the same instance for this activity across configuration
            // changes, so the loaded list survives rotation.
            viewModel = new ViewModelProvider(this).get(DevicesViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.bridetia_devices);
        // hasExtra is checked first because getByteExtra would otherwise return the default 0,
        // while commandType has to stay null when no type was passed.
        if (getIntent().hasExtra(EXTRA_DOOR_TYPE)) {
            commandType = getIntent().getByteExtra(EXTRA_DOOR_TYPE, (byte) 0);
        }
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.container, binding.smartRefreshLayout);
        adapter = new BaseQuickAdapter<DoorAccessDTO, BaseViewHolder>(R.layout.bridetia_item_door_record) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DoorAccessDTO item) {
                holder.setText(R.id.tv_title, item.getName());
                holder.setText(R.id.tv_subtitle, item.getAddress());
            }
        };
        adapter.setOnItemClickListener(new DevicesItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new DevicesLoadMoreListener(this));
        binding.searchBar.txtSearch.setOnEditorActionListener(
                new DevicesSearchEditorListener((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE), this));
        // Both observers are bound to this activity's lifecycle and stop with it.
        getViewModel().getDevices().observe(this, new DevicesListObserver(this));
        getViewModel().getError().observe(this, new DevicesErrorObserver(this));
        // Loading is shown before the request so progress stays visible until an observer reports
        // a result.
        uiProgress.loading();
        getViewModel().setCommand(null, commandType, "");
    }

    /**
     * An empty list needs no retry, so the empty state is left showing.
     */
    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        uiProgress.loading();
        getViewModel().setCommand(null, commandType, "");
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A blocked network is handled like an error: loading is shown again and the same first
        // request is made.
        todoAfterError();
    }
}
