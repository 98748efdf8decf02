/*
 * Shows the frequently used communities, preceded by a nearby one when locating works.
 * onViewCreated observes three view-model streams (progress, the address list and the locate
 * state), then calls retryLocate. retryLocate checks the location permission and GPS before asking
 * the view model to locate. Each locate state is mirrored in locateStateView, and a failure or a
 * closed GPS opens a dialog that cannot be dismissed without a choice. buildItems turns the DTO
 * list into adapter rows ending with a "more" row. The empty-state action opens the
 * all-communities screen in place of this one.
 */
package com.taltevo.android.vendor.modual.address.ui.fragment.common.base;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.modual.address.model.BaseModel;
import com.taltevo.android.vendor.modual.address.model.LocateState;
import com.taltevo.android.vendor.modual.address.ui.adapter.SwitchAddressAdapter;
import com.taltevo.android.vendor.modual.address.ui.fragment.BaseSwitchAddressFragment;
import com.taltevo.android.vendor.modual.address.ui.fragment.all.base.BaseSwitchAllCommunityFragment;
import com.taltevo.android.vendor.modual.address.viewmodel.BaseSwitchAddressViewModel;
import com.taltevo.android.vendor.modual.address.viewmodel.common.SaasInitSwitchCommonAddressViewModel;
import com.taltevo.rest.community.CommunityInfoDTO;

import app.address.switchcommon.CommonAddressItemChildClickListener;
import app.address.switchcommon.CommonAddressListObserver;
import app.address.switchcommon.LocateCancelClickListener;
import app.address.switchcommon.LocateCancelDialogListener;
import app.address.switchcommon.LocatePermissionDeniedCallback;
import app.address.switchcommon.LocateRetryClickListener;
import app.address.switchcommon.OpenGpsSettingsClickListener;
import app.address.switchcommon.UiProgressStateObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用地址：先定位（权限、GPS、失败重试），再列出附近和常用的小区；“更多”进入全部小区
 */
public class BaseSwitchCommonAddressFragment extends BaseSwitchAddressFragment implements UiProgress.Callback {

    public SaasInitSwitchCommonAddressViewModel viewModel;
    /**
     * Looked up in onCreateView and read by getRecyclerView and scrollToPosition, so neither works
     * before the view exists.
     */
    public RecyclerView recyclerView;
    /**
     * Shows the locate progress text; set only from onLocateStateChanged.
     */
    public TextView locateStateView;

    public SaasInitSwitchCommonAddressViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public BaseSwitchAddressViewModel getBaseViewModel() {
        return viewModel;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_switch_common_address, container, false);
        locateStateView = view.findViewById(R.id.tv_locate_state);
        recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new SwitchAddressAdapter();
        adapter.setOnItemChildClickListener(new CommonAddressItemChildClickListener(this));
        recyclerView.setAdapter(adapter);
        uiProgress = new UiProgress(getContext(), this);
        // The overlay wraps the layout_list frame around the recycler view, so progress states
        // cover the list area only.
        uiProgress.attach((FrameLayout) view.findViewById(R.id.layout_list), recyclerView);
        viewModel = new ViewModelProvider(this).get(SaasInitSwitchCommonAddressViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three observers are registered before retryLocate runs, so the first Locating,
        // GpsClosed or Cancel state it produces reaches the screen.
        viewModel.progressState.observe(getViewLifecycleOwner(), new UiProgressStateObserver(this));
        viewModel.commonAddresses.observe(getViewLifecycleOwner(), new CommonAddressListObserver(this));
        viewModel.locateState.observe(getViewLifecycleOwner(), new Observer<LocateState>() {
            @Override
            public void onChanged(LocateState state) {
                onLocateStateChanged(state);
            }
        });
        retryLocate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从 GPS 设置页回来后再定位
        if (viewModel.locateState.getValue() == LocateState.GoOpenGPS) {
            // Other states are left alone, so an ordinary resume does not start a second locate.
            retryLocate();
        }
    }

    /** 定位：没有权限时先申请，GPS 关着时提示打开 */
    public void retryLocate() {
        // Without permission, the method starts the request and returns. The answer arrives in
        // onRequestPermissionsResult, which calls retryLocate again on grant and moves to Cancel
        // on denial.
        if (!PermissionUtils.hasPermissionForLocation(requireContext())) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_LOCATION,
                    new int[]{PermissionUtils.PERMISSION_REQUEST_CODE_LOCATION},
                    PermissionUtils.PERMISSION_REQUEST_CODE_LOCATION, new LocatePermissionDeniedCallback(this));
            return;
        }
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager is not taken as GPS off, so locating is still attempted.
        // GpsClosed goes through the view model so the observer opens the GPS dialog.
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            viewModel.updateLocateState(LocateState.GpsClosed);
            return;
        }
        viewModel.locate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, new PermissionUtils.PermissionListener() {
            @Override
            public void onPermissionGranted(int code) {
                retryLocate();
            }

            @Override
            public void onPermissionDenied(int code) {
                // Denial becomes Cancel. The view model then clears the nearby community and loads
                // the common list alone.
                viewModel.updateLocateState(LocateState.Cancel);
            }
        });
    }

    public void onLocateStateChanged(LocateState state) {
        // The LiveData holds null until a state is first set, and there is nothing to show then.
        if (state == null) {
            return;
        }
        switch (state) {
            case Locating:
                locateStateView.setText(R.string.switch_address_locating);
                break;
            case Success:
                locateStateView.setText(R.string.switch_address_located);
                break;
            case Failed:
                locateStateView.setText(R.string.switch_address_locate_failed);
                // Failed sets the text and also opens a dialog. Because it is not cancelable, the
                // user must either retry or cancel.
                new AlertDialog.Builder(requireContext())
                        .setMessage(R.string.switch_address_locate_failed)
                        .setCancelable(false)
                        .setNegativeButton(R.string.switch_address_cancel, new LocateCancelDialogListener(this))
                        .setPositiveButton(R.string.switch_address_retry, new LocateRetryClickListener(this))
                        .show();
                break;
            case GpsClosed:
                // GpsClosed leaves locateStateView's text unchanged and only asks the user to open
                // GPS or cancel.
                new AlertDialog.Builder(requireContext())
                        .setTitle(R.string.dialog_tip)
                        .setMessage(R.string.gps_open_tip)
                        .setCancelable(false)
                        .setNegativeButton(R.string.switch_address_cancel, new LocateCancelClickListener(this))
                        .setPositiveButton(R.string.switch_address_open_gps, new OpenGpsSettingsClickListener(this))
                        .show();
                break;
            case Cancel:
                locateStateView.setText(R.string.switch_address_locate_unavailable);
                break;
            // Any other state, such as GoOpenGPS, changes nothing on screen.
            default:
                break;
        }
    }

    public void onMoreClick() {
        // The transaction replaces this fragment in the shared container and adds to the back
        // stack, so back returns here. commitAllowingStateLoss lets it run after state is saved,
        // but the change may then be dropped if the activity is recreated.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.switch_address_container, new BaseSwitchAllCommunityFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public ArrayList<BaseModel> buildItems(List<CommunityInfoDTO> entryList) {
        ArrayList<BaseModel> items = new ArrayList<>();
        if (entryList != null) {
            for (CommunityInfoDTO dto : entryList) {
                // The alias wins when it is non-null and non-empty. For example, name "A" with
                // alias "" gives "A", and alias "B" gives "B".
                String name = dto.getAliasName() == null || dto.getAliasName().isEmpty() ? dto.getName() : dto.getAliasName();
                items.add(new BaseModel(BaseModel.TYPE_COMMUNITY, dto.getId(), name));
            }
        }
        // The "more" row is appended even for a null or empty list, so the result always has at
        // least one item.
        items.add(new BaseModel(BaseModel.TYPE_MORE, null, null));
        return items;
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void updateEmptyView() {
        // 只有“更多”一项：没有常用地址
        if (adapter.getData().size() <= 1) {
            uiProgress.loadingSuccessButEmpty(0, getString(R.string.switch_address_no_common), getString(R.string.switch_address_more));
        } else {
            uiProgress.loadingSuccess();
        }
    }

    @Override
    public void todoAfterEmpty() {
        // Opens all communities, the same as tapping the "more" row.
        onMoreClick();
    }

    @Override
    public void todoAfterError() {
        // Both retries reload only the common list and keep the nearby community already found.
        viewModel.loadCommonAddresses();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        viewModel.loadCommonAddresses();
    }
}
