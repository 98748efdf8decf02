/*
 * Lets an administrator find the device's position on a map and upload it as a punch point.
 * onViewCreated disables the upload button, and when GPS is off it shows a dialog that leads to
 * the location settings. It then posts LocateOnMapRunnable, which leads to locateResult.
 * locateResult stores the position and enables upload, and upload sends the stored latitude and
 * longitude. Relocating clears the stored position and disables upload until a new result arrives.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchPointCommand;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchPointRequest;
import com.taltevo.rest.RestResponseBase;

import java.util.Locale;

import punch.fragment.callback.LocateOnMapRunnable;
import punch.fragment.callback.OpenSettingsListener;

/**
 * Administrators: puts the current position on the map and uploads it as the place where the members punch.
 * With location switched off it offers the location settings first.
 */
public class UploadLocateInfoFragment extends BaseFragment implements LocateResultListener, RestCallback {
    /**
     * Created from the activity in onViewCreated and stopped in onDestroyView.
     */
    public MapHelper mapHelper;
    /**
     * Set only by a successful locateResult and cleared on relocate. The upload button is enabled
     * only while it holds a value, so upload always has coordinates to read.
     */
    public LocationMsg location;
    public Activity activity;
    public AlertDialog dialog;
    private TextView locationView;
    private View uploadView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upload_locate_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.oa_punch_upload_location);
        activity = getActivity();
        mapHelper = new MapHelper(activity);
        locationView = view.findViewById(R.id.tv_upload_location);
        uploadView = view.findViewById(R.id.btn_upload_location);
        // Disabled until the first successful location, because upload reads location's
        // coordinates.
        uploadView.setEnabled(false);
        uploadView.setOnClickListener(v -> upload());
        // Relocate clears the position and disables upload first, so a stale position cannot be
        // sent while the new lookup runs.
        view.findViewById(R.id.btn_relocate).setOnClickListener(v -> {
            location = null;
            uploadView.setEnabled(false);
            view.post(new LocateOnMapRunnable(this));
        });
        // Only the GPS provider is checked. When the service lookup returns null, no dialog is
        // shown and locating still starts.
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The dialog is shown without blocking; locating starts right after it either way, and
            // the settings button is handled by OpenSettingsListener with this fragment.
            dialog = new AlertDialog.Builder(activity)
                    .setMessage(R.string.oa_punch_location_off)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.oa_punch_go_to_settings, new OpenSettingsListener(this))
                    .show();
        }
        // Posting to the view runs the locate step after the view is attached.
        view.post(new LocateOnMapRunnable(this));
    }

    /**
     * The map helper is stopped before the view goes away, in step with its creation in
     * onViewCreated.
     */
    @Override
    public void onDestroyView() {
        mapHelper.onStop();
        super.onDestroyView();
    }

    @Override
    public void locateResult(LocationMsg msg) {
        // Locate type 62 is handled as a failure: the text says so, and both location and the
        // button stay as they were.
        if (msg.getLocateType() == 62) {
            locationView.setText(R.string.oa_punch_locate_failed);
            return;
        }
        location = msg;
        // Locale.ROOT fixes the decimal point, and six decimals are shown. For example, 31.2 and
        // 121.5 become "31.200000, 121.500000".
        locationView.setText(String.format(Locale.ROOT, "%.6f, %.6f", msg.getLatitude(), msg.getLongitude()));
        uploadView.setEnabled(true);
    }

    /**
     * Sends the stored position as a new punch point with a progress indicator; it is reached only
     * through the enabled button.
     */
    private void upload() {
        showProgress();
        AddPunchPointRequest request = new AddPunchPointRequest(activity,
                new AddPunchPointCommand(location.getLatitude(), location.getLongitude()));
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Success hides the indicator and shows a toast; the position is kept, so the same point
        // can be sent again.
        hideProgress();
        ToastManager.show(activity, R.string.oa_punch_uploaded);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // QUIT also hides the indicator, so it does not stay visible when a request ends without
        // the complete or error callback.
        if (state == RestRequestBase.RestState.QUIT) {
            hideProgress();
        }
    }
}
