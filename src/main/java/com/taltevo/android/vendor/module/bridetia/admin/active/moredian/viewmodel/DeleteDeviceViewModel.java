package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.DeleteDoorAccessCommand;
import com.taltevo.rest.RestResponseBase;

/** Deletes a device; the result is true once the server deleted it. */
public class DeleteDeviceViewModel extends AndroidViewModel {

    private final MutableLiveData<Boolean> deleted = new MutableLiveData<>();

    public DeleteDeviceViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getDeleted() {
        return deleted;
    }

    public void delete(long doorId) {
        RestRequestBase request = new RestRequestBase(getApplication(), new DeleteDoorAccessCommand(doorId));
        request.setApi("/aclink/deleteDoorAccess");
        request.setResponseClazz(RestResponseBase.class);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase req, RestResponseBase response) {
                deleted.setValue(true);
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase req, int errorCode, String errorDescription) {
                deleted.setValue(false);
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase req, RestRequestBase.RestState state) {
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }
}
