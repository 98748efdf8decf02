/*
 * Lists the WiFi networks from the device's last scan, lets the user tick them one by one or
 * through the select-all box, and uploads each ticked network as a separate AddPunchWifiRequest.
 * refreshWifiList rebuilds wifiList, the rows and the count, and empties selectedList. Row
 * checkboxes feed onWifiChecked, which keeps selectedList and the count text in step. The
 * uploading counter ties the parallel requests together, so the progress hides and the success
 * toast shows once the last reply arrives. When WiFi is off on entry, a dialog offers to switch it
 * on before the first listing.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchWifiRequest;
import com.taltevo.officeauto.rest.techpark.punch.PunchWifiDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import punch.fragment.callback.SelectAllCheckListener;
import punch.fragment.callback.WifiEnableListener;

/**
 * Administrators: lists the WiFi networks around, lets them be picked (one by one or all) and uploads the picked
 * ones as the networks where the members punch. With WiFi off it offers to switch it on.
 */
public class UploadWifiInfoFragment extends BaseFragment implements RestCallback {
    public Context context;
    public WifiManager wifiManager;
    /**
     * Holds one entry per scan result, in the same order as the rows in wifiContainer.
     */
    public final List<PunchWifiDTO> wifiList = new ArrayList<>();
    /**
     * Holds the picked entries, each one at most once; it is cleared on every refresh.
     */
    public final List<PunchWifiDTO> selectedList = new ArrayList<>();
    public LinearLayout wifiContainer;
    public TextView selectedNumView;
    /**
     * True only while refreshWifiList rebuilds the list.
     */
    public boolean isRefreshing;
    /**
     * While true, row checkbox changes leave selectedList and the count text untouched.
     */
    public boolean isCheckingAll;
    private CheckBox selectAllView;
    /**
     * Counts the requests still waiting for a reply; upload sets it and each completion lowers it.
     */
    private int uploading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upload_wifi_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.oa_punch_upload_wifi);
        context = getContext();
        // The service is taken from the application context so that the manager does not hold on
        // to the fragment's activity.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiContainer = view.findViewById(R.id.wifi_container);
        selectedNumView = view.findViewById(R.id.tv_selected_num);
        selectAllView = view.findViewById(R.id.cb_select_all);
        selectAllView.setOnCheckedChangeListener(new SelectAllCheckListener(this));
        view.findViewById(R.id.btn_refresh_wifi).setOnClickListener(v -> refreshWifiList());
        view.findViewById(R.id.btn_upload_wifi).setOnClickListener(v -> upload());
        if (!NetHelper.isWifiOpened(context)) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.oa_punch_wifi_turn_on)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, new WifiEnableListener(this))
                    .show();
        }
        // The list is built right away even if WiFi is off, which gives an empty list with a count
        // of 0.
        refreshWifiList();
    }

    /** Lists the networks of the last scan, none picked. */
    public void refreshWifiList() {
        isRefreshing = true;
        wifiList.clear();
        selectedList.clear();
        wifiContainer.removeAllViews();
        // The select-all box is reset inside the isRefreshing window, so any listener it fires can
        // see that a rebuild is running.
        selectAllView.setChecked(false);
        // With WiFi off no scan is read, so results stays null and no rows are added.
        List<ScanResult> results = NetHelper.isWifiOpened(context) ? wifiManager.getScanResults() : null;
        if (results != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (ScanResult result : results) {
                PunchWifiDTO wifi = new PunchWifiDTO(result.SSID, result.BSSID);
                wifiList.add(wifi);
                View item = inflater.inflate(R.layout.item_punch_wifi, wifiContainer, false);
                ((TextView) item.findViewById(R.id.tv_wifi_name)).setText(result.SSID);
                ((TextView) item.findViewById(R.id.tv_wifi_mac)).setText(result.BSSID);
                CheckBox choose = item.findViewById(R.id.cb_choose);
                // Each lambda captures the entry of its own row, so the checkbox toggles exactly
                // that entry.
                choose.setOnCheckedChangeListener((button, checked) -> onWifiChecked(wifi, checked));
                wifiContainer.addView(item);
            }
        }
        // The count is reset to 0 because selectedList was emptied above.
        selectedNumView.setText(getString(R.string.oa_punch_selected_num_format, 0));
        isRefreshing = false;
    }

    private void onWifiChecked(PunchWifiDTO wifi, boolean checked) {
        if (isCheckingAll) {
            return;
        }
        // Removing before adding keeps the entry in the list at most once when it is checked
        // twice, and drops it when it is unchecked.
        selectedList.remove(wifi);
        if (checked) {
            selectedList.add(wifi);
        }
        selectedNumView.setText(getString(R.string.oa_punch_selected_num_format, selectedList.size()));
    }

    private void upload() {
        if (selectedList.isEmpty()) {
            ToastManager.show(context, R.string.oa_punch_select_wifi_first);
            return;
        }
        showProgress();
        // For example, with 3 networks picked the counter starts at 3 and the third completion
        // brings it to 0.
        uploading = selectedList.size();
        for (PunchWifiDTO wifi : selectedList) {
            AddPunchWifiRequest request = new AddPunchWifiRequest(context, wifi);
            request.setRestCallback(this);
            executeRequest(request.call());
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Progress and the toast wait for the last completion; earlier replies only count down.
        if (--uploading == 0) {
            hideProgress();
            ToastManager.show(context, R.string.oa_punch_uploaded);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Any single failure hides the progress at once; returning false leaves error handling to
        // the caller.
        hideProgress();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.QUIT) {
            hideProgress();
        }
    }
}
