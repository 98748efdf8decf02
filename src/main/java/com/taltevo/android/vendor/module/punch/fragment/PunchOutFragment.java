/*
 * Runs the go-out punch. The status area locates the user and reports through its change listener,
 * while updateLocation keeps the address and readies the button. The camera button's listener
 * works with takePhoto; the camera's thumbnail is written as a JPEG to the cache directory, its
 * path kept in photoPath, and the camera listener is invoked again. onUploadComplete builds a
 * PunchGoOutCommand from the location field, the address and the uploaded file's URI, and sends
 * it. The RestCallback methods then return the button to ready, clearing photoPath on success.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.view.PunchOutProgressView;
import com.taltevo.android.vendor.module.punch.view.PunchOutStatusAreaView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchGoOutCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchGoOutRequest;
import com.taltevo.rest.RestResponseBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import punch.fragment.callback.AddressClickListener;
import punch.fragment.callback.CameraClickListener;
import punch.fragment.callback.PunchOutViewSwitchTask;
import punch.fragment.callback.PunchStatusChangeListener;

/**
 * The go-out punch: locates the user and shows the address; the camera button takes a photo, uploads it and
 * punches with the place and the photo. Locating failures vibrate.
 */
public class PunchOutFragment extends BaseFragment implements UploadRestCallback, RestCallback {
    /** Request code of the go-out address picker. */
    public static final int ADDRESS_CODE = 1;
    /**
     * Differs from ADDRESS_CODE, so onActivityResult can pick out camera results and ignore
     * others.
     */
    private static final int CAMERA_CODE = 2;

    public PunchOutProgressView progressView;
    public PunchOutStatusAreaView statusAreaView;
    /**
     * Read when the go-out command is built; while it is null, both coordinates are sent as null.
     */
    public BDLocation location;
    public boolean canUpdate = true;
    /**
     * Set only after a photo file is written successfully, and cleared after a successful punch.
     */
    public String photoPath;
    public boolean needCompress = true;
    public View loadingView;
    public View contentView;
    private TextView addressView;
    private String address;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_punch_out, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(R.id.punch_out_loading);
        contentView = view.findViewById(R.id.punch_out_content);
        statusAreaView = view.findViewById(R.id.punch_out_status_area);
        addressView = view.findViewById(R.id.tv_punch_out_address);
        progressView = view.findViewById(R.id.punch_out_progress_view);
        statusAreaView.setOnStatusChangeListener(new PunchStatusChangeListener(this));
        statusAreaView.setOnAddressClickListener(AddressClickListener.instance);
        progressView.setOnCameraClickListener(new CameraClickListener(this));
        // Posted so PunchOutViewSwitchTask runs once the view is attached.
        view.post(new PunchOutViewSwitchTask(this));
    }

    @Override
    public void onDestroyView() {
        // Stops locating so the status area reports nothing after the view is destroyed.
        statusAreaView.stopLocate();
        super.onDestroyView();
    }

    /** Whether the tab holding this page is hidden. */
    public boolean isHide() {
        // Returns false when there is no parent fragment; otherwise it follows the parent's hidden
        // flag.
        Fragment parent = getParentFragment();
        return parent != null && parent.isHidden();
    }

    public void vibrator() {
        // Uses the system vibrator directly; if the service lookup returns null, nothing vibrates.
        // requireContext throws if the fragment is detached.
        Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(300);
        }
    }

    public void refreshLocation() {
        statusAreaView.startLocate();
    }

    public void updateLocation(BDLocation location, String address) {
        // The address is kept for the go-out command, and the button becomes ready once a place is
        // known.
        this.address = address;
        addressView.setText(address);
        progressView.update(PunchOutProgressView.STATE_READY);
    }

    public void takePhoto() {
        // Without a camera app, ActivityNotFoundException is caught and the button goes back to
        // ready.
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_CODE);
        } catch (ActivityNotFoundException e) {
            progressView.update(PunchOutProgressView.STATE_READY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, such as ADDRESS_CODE, are ignored here.
        if (requestCode != CAMERA_CODE) {
            return;
        }
        // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail Bitmap under
        // the "data" extra. A cancel, no data or no extras leaves the bitmap null.
        Bitmap bitmap = resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap == null) {
            progressView.update(PunchOutProgressView.STATE_READY);
            return;
        }
        // A millisecond timestamp in the name gives each capture its own file in the app's cache
        // directory.
        File file = new File(requireContext().getCacheDir(), "punch_out_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compressed at the upload's default quality; a write failure resets the button and
            // leaves photoPath unchanged.
            bitmap.compress(Bitmap.CompressFormat.JPEG, UploadRequest.DEFAULT_QUALITY, out);
        } catch (IOException e) {
            progressView.update(PunchOutProgressView.STATE_READY);
            return;
        }
        photoPath = file.getAbsolutePath();
        progressView.update(PunchOutProgressView.STATE_READY);
        // With photoPath now set, a new CameraClickListener continues the flow from the same point
        // as a button press.
        new CameraClickListener(this).onClick();
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // The upload is done, so the button shows punching. A missing location sends null
        // coordinates alongside the stored address and the uploaded URI.
        progressView.update(PunchOutProgressView.STATE_PUNCHING);
        PunchGoOutCommand command = new PunchGoOutCommand(location == null ? null : location.getLatitude(),
                location == null ? null : location.getLongitude(), address, response.getResponse().getUri());
        PunchGoOutRequest punch = new PunchGoOutRequest(getContext(), command);
        punch.setRestCallback(this);
        executeRequest(punch.call());
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errorDescription) {
        progressView.update(PunchOutProgressView.STATE_READY);
        ToastManager.show(getContext(), R.string.oa_punch_upload_failed);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Clearing photoPath drops the used photo's path once the punch succeeds.
        photoPath = null;
        progressView.update(PunchOutProgressView.STATE_READY);
        ToastManager.show(getContext(), R.string.oa_punch_punch_success);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only resets the button; this method shows no message of its own.
        progressView.update(PunchOutProgressView.STATE_READY);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // QUIT resets the button and shows the generic punch-failed toast.
        if (state == RestRequestBase.RestState.QUIT) {
            progressView.update(PunchOutProgressView.STATE_READY);
            ToastManager.show(getContext(), R.string.oa_punch_punch_failed);
        }
    }
}
