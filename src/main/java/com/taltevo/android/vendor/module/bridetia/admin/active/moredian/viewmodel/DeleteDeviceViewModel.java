/*
 * Sends a delete command or an update command for a door device to its REST endpoint, and reports
 * each outcome on its own LiveData: true on completion, false on error. Both operations go through
 * send, which builds a RestRequestBase with the command, the endpoint and a plain RestResponseBase
 * response type, then adds the call to RestRequestManager with this view model as owner. Observers
 * learn only success or failure; response contents and error codes are dropped.
 */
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
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessCommand;
import com.taltevo.rest.RestResponseBase;

/** Deletes or edits a device; each result is true once the server did it. */
public class DeleteDeviceViewModel extends AndroidViewModel {

    /**
     * Both stay unset until a request finishes. Each outcome is set again even when it equals the
     * last one, so observers are notified on every repeat.
     */
    private final MutableLiveData<Boolean> deleted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> updated = new MutableLiveData<>();

    public DeleteDeviceViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getDeleted() {
        return deleted;
    }

    public LiveData<Boolean> getUpdated() {
        return updated;
    }

    public void delete(long doorId) {
        send(new DeleteDoorAccessCommand(doorId), "/aclink/deleteDoorAccess", deleted);
    }

    /** Sends the device's new name, description or address. */
    public void update(UpdateDoorAccessCommand command) {
        send(command, "/aclink/updateDoorAccess", updated);
    }

    /**
     * result is the LiveData that receives this request's outcome, which keeps delete and update
     * results apart.
     */
    private void send(Object command, String api, MutableLiveData<Boolean> result) {
        RestRequestBase request = new RestRequestBase(getApplication(), command);
        request.setApi(api);
        request.setResponseClazz(RestResponseBase.class);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase req, RestResponseBase response) {
                // setValue must run on the main thread, so this relies on the callback arriving
                // there.
                result.setValue(true);
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase req, int errorCode, String errorDescription) {
                result.setValue(false);
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase req, RestRequestBase.RestState state) {
            }
        });
        // The view model itself is passed as the owner of the queued request.
        RestRequestManager.addRequest(request.call(), this);
    }
}
