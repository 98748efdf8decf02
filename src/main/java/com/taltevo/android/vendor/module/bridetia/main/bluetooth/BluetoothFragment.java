package com.taltevo.android.vendor.module.bridetia.main.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaFragmentBluetoothBinding;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.adapter.LockDeviceAdapter;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.OpenDoorResult;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.LockViewModel;
import com.taltevo.android.vendor.module.bridetia.main.bluetooth.viewmodel.ScanViewModel;

import app.bridetia.bluetooth.BluetoothStateObserver;
import app.bridetia.bluetooth.DeviceListObserver;
import app.bridetia.bluetooth.ErrorResultObserver;
import app.bridetia.bluetooth.OpenDoorClickListener;
import app.bridetia.bluetooth.OpenDoorResultObserver;
import app.bridetia.bluetooth.PullRefreshListener;

/** The door-access tab that opens the locks nearby by Bluetooth. */
public class BluetoothFragment extends BaseFragment implements UiProgress.Callback {

    public static final Companion Companion = new Companion();

    public UiProgress uiProgress;
    public BaseQuickAdapter listAdapter;
    public BridetiaFragmentBluetoothBinding binding;
    private ScanViewModel scanViewModel;
    private LockViewModel lockViewModel;

    public static final class Companion {
        private Companion() {
        }

        public BluetoothFragment newInstance() {
            return new BluetoothFragment();
        }
    }

    /**
     * Indexed by OpenDoorResult ordinal: SUCCESS maps to 1, SUCCESS_OLD_LOCK to 2, and every other
     * result keeps the array default 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[OpenDoorResult.values().length];

        static {
            $EnumSwitchMapping$0[OpenDoorResult.SUCCESS.ordinal()] = 1;
            $EnumSwitchMapping$0[OpenDoorResult.SUCCESS_OLD_LOCK.ordinal()] = 2;
        }
    }

    /**
     * Created on first use with a provider scoped to this fragment, then cached in the field, so
     * every later call returns the same instance.
     */
    public ScanViewModel scanViewModel() {
        if (scanViewModel == null) {
            scanViewModel = new ViewModelProvider(this).get(ScanViewModel.class);
        }
        return scanViewModel;
    }

    public LockViewModel lockViewModel() {
        if (lockViewModel == null) {
            lockViewModel = new ViewModelProvider(this).get(LockViewModel.class);
        }
        return lockViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BridetiaFragmentBluetoothBinding.inflate(inflater, container, false);
        uiProgress = new UiProgress(requireContext(), this);
        uiProgress.attach(binding.getRoot(), binding.smartRefreshLayout);
        listAdapter = new LockDeviceAdapter();
        listAdapter.setOnItemChildClickListener(new OpenDoorClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(listAdapter);
        binding.smartRefreshLayout.setOnRefreshListener(new PullRefreshListener(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lockViewModel().getBluetoothState().observe(getViewLifecycleOwner(), new BluetoothStateObserver(this));
        lockViewModel().getOpenResult().observe(getViewLifecycleOwner(), new OpenDoorResultObserver(this));
        scanViewModel().getDeviceList().observe(getViewLifecycleOwner(), new DeviceListObserver(this));
        scanViewModel().getErrorResult().observe(getViewLifecycleOwner(), new ErrorResultObserver(this));
        // Shows loading, then forces a Bluetooth check so the state LiveData is set even when it
        // equals the last value.
        uiProgress.loading();
        lockViewModel().refresh(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 triggers a forced recheck, which republishes the Bluetooth state
        // whether or not the permission was granted.
        if (requestCode == 1) {
            lockViewModel().refresh(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no reference to the destroyed view tree; binding stays
        // null until the next onCreateView.
        binding = null;
    }

    @Override
    public void todoAfterEmpty() {
        uiProgress.loading();
        lockViewModel().refresh(true);
    }

    @Override
    public void todoAfterError() {
        // State -2 means Bluetooth is off, so the error action asks the system to enable it; other
        // states and a null state do nothing.
        Integer state = lockViewModel().getBluetoothState().getValue();
        if (state != null && state == -2) {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
        uiProgress.loading();
        lockViewModel().refresh(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        Integer state = lockViewModel().getBluetoothState().getValue();
        // On returning to the screen, a state other than 1 (ready) is rechecked without force, so
        // observers hear only a changed state; an unset state is skipped.
        if (state != null && state != 1) {
            lockViewModel().refresh(false);
        }
    }
}
