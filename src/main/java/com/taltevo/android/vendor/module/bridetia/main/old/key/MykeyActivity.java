/*
 * Shows the user's door keys in one of two ways, picked by an integer extra: through a QR layout
 * controller placed in the container, or by requesting the face keys. The controller's result
 * callbacks and the REST callbacks only stop the pull-to-refresh spinner. Resume and pause are
 * passed on to the controller so it can handle its own work.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.common.BridetiaQrDisplayType;
import com.taltevo.android.vendor.module.bridetia.main.common.model.QrKey;
import com.taltevo.android.vendor.module.bridetia.main.old.controller.QrLayoutController;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRequest;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;

import app.bridetia.keys.listener.MykeyRefreshListener;

/**
 * The old QR key page: the user's QR door keys in a gallery, refreshed on their timeout (keyType 0),
 * or the face keys; pull to refresh.
 */
public class MykeyActivity extends BaseFragmentActivity implements QrLayoutController.OnRequestResult, RestCallback {

    /**
     * Read once from the intent. 0, which is also the value when the extra is missing, takes the
     * QR path; any other value sends the face-key request.
     */
    public int keyType;
    public QrLayoutController qrLayoutController;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_old_mykey);
        setTitle(R.string.bridetia_title_qr);
        keyType = getIntent().getIntExtra(StringFog.decrypt(""), 0);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new MykeyRefreshListener(this));
        // The controller starts with an empty key list, and its view is added to the container
        // below. Its result callback is set before the first load, so the first result reaches
        // this activity.
        qrLayoutController = new QrLayoutController(this, new ArrayList<>(), BridetiaQrDisplayType.QR_DISPLAY_ZUOLIN);
        qrLayoutController.setOnRequestResult(this);
        ((FrameLayout) findViewById(R.id.container)).addView(qrLayoutController.layout());
        if (keyType == 0) {
            loadAllData();
        } else {
            loadFaceData();
        }
    }

    public void loadAllData() {
        qrLayoutController.loadData(true);
    }

    public void loadFaceData() {
        // The request is built around an empty command. Completion and errors come back through
        // the RestCallback methods below, and the manager is given this activity along with the
        // queued call.
        ListFacialRecognitionKeyByUserRequest request =
                new ListFacialRecognitionKeyByUserRequest(this, new ListAesUserKeyByUserCommand());
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        qrLayoutController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qrLayoutController.onPause();
    }

    @Override
    public void onRestComplete(ArrayList<QrKey> qrKeys) {
        // A controller result, whether keys or an error, ends the refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRestError(int errorCode, String errorMessage) {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // When the face request completes, the spinner stops and true is returned; the error path
        // below returns false.
        swipeRefreshLayout.setRefreshing(false);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        swipeRefreshLayout.setRefreshing(false);
        return false;
    }
}
