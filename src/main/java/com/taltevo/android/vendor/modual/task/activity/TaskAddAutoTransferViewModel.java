/*
 * Holds a task's auto-transfer state for the fragment: two times in epoch milliseconds, with 0
 * standing for none, and one RestState LiveData per operation. load, save and cancel all go
 * through send, which posts an AutoTransferDTO to its own /generalTask path. On success, send
 * copies the times in the reply back into the two LiveData.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.modual.task.rest.AutoTransferRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generaltask.AutoTransferDTO;
import com.taltevo.rest.generaltask.AutoTransferRestResponse;

/** A task's auto-transfer: its two times and the state of the requests that load, save and cancel it. */
public class TaskAddAutoTransferViewModel extends AndroidViewModel {
    /**
     * Both times start at 0 so save has a value to send before any load or pick.
     */
    public final MutableLiveData<Long> transferTime = new MutableLiveData<>(0L);
    public final MutableLiveData<Long> deadline = new MutableLiveData<>(0L);
    public final MutableLiveData<RestRequestBase.RestState> loadState = new MutableLiveData<>();
    public final MutableLiveData<RestRequestBase.RestState> saveState = new MutableLiveData<>();
    public final MutableLiveData<RestRequestBase.RestState> cancelState = new MutableLiveData<>();
    /**
     * Set by the fragment before load; 0 if the fragment had no arguments.
     */
    public long taskId;

    public TaskAddAutoTransferViewModel(@NonNull Application application) {
        super(application);
    }

    public void load() {
        // Only the task id is sent; both times are null.
        send("/generalTask/getAutoTransfer", new AutoTransferDTO(taskId, null, null), loadState);
    }

    public void save() {
        // Sends the current values; for example a deadline never loaded or picked goes as 0, not
        // null.
        send("/generalTask/setAutoTransfer", new AutoTransferDTO(taskId, transferTime.getValue(), deadline.getValue()), saveState);
    }

    public void cancel() {
        send("/generalTask/cancelAutoTransfer", new AutoTransferDTO(taskId, null, null), cancelState);
    }

    /**
     * One new request per call; the state LiveData passed in decides which observer sees that
     * request's progress.
     */
    private void send(String api, AutoTransferDTO command, MutableLiveData<RestRequestBase.RestState> state) {
        AutoTransferRequest request = new AutoTransferRequest(getApplication(), api, command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // All three paths read their reply this way, as an AutoTransferRestResponse.
                AutoTransferDTO dto = ((AutoTransferRestResponse) response).getResponse();
                // A null DTO or null field becomes 0; for example a reply with no DTO sets both
                // times to 0.
                transferTime.setValue(dto == null || dto.getTransferTime() == null ? 0L : dto.getTransferTime());
                deadline.setValue(dto == null || dto.getDeadline() == null ? 0L : dto.getDeadline());
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
                // setValue, unlike postValue, must run on the main thread, so this callback has to
                // arrive there.
                state.setValue(restState);
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }
}
