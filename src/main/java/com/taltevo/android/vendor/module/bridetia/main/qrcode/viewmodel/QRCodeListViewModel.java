/*
 * Loads the user's QR door keys and publishes them on one live data. Each pullUp sends a fresh
 * list request; a success posts the key list and an error posts null, so observers must treat null
 * as a failed load.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyResponse;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/** The user's QR door keys; {@link #pullUp()} loads them again (null when the load fails). */
public class QRCodeListViewModel extends AndroidViewModel {

    /**
     * Holds no value until the first answer arrives, so observers get nothing before then.
     */
    private final MutableLiveData<List<DoorAccessQRKeyDTO>> keys = new MutableLiveData<>();

    public QRCodeListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<DoorAccessQRKeyDTO>> getKeys() {
        return keys;
    }

    public void pullUp() {
        ListDoorAccessQRKeyRequest request = new ListDoorAccessQRKeyRequest(getApplication());
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                ListDoorAccessQRKeyResponse res = ((ListDoorAccessQRKeyRestResponse) response).getResponse();
                // A missing payload or key list becomes an empty list, so a null value only ever
                // means an error.
                keys.setValue(res == null || res.getKeys() == null ? new ArrayList<>() : res.getKeys());
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                // Null marks the failure; the list fragment still ends its refresh on it.
                keys.setValue(null);
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }
}
