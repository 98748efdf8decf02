/*
 * Sends a delete request for one face photo by id and reports the answer through a LiveData of
 * Byte. deletePhoto builds the command and points a request at the delete endpoint with the
 * matching response class. It then passes the call to RestRequestManager together with this view
 * model. The callback writes the server's response value on success, and null on an error or when
 * the request reaches the QUIT state.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.bridetia.rest.bridetia.DeleteFacialRecognitionPhotoCommand;
import com.taltevo.bridetia.rest.bridetia.DeleteFacialRecognitionPhotoRestResponse;
import com.taltevo.rest.RestResponseBase;

/** Deletes an uploaded face photo; the outcome is the status code the server answers (null when it failed). */
public class DeletePhotoViewModel extends AndroidViewModel {
    /**
     * LiveData keeps its last value, so an observer added later still receives the previous
     * deletion's outcome, including null after a failure.
     */
    private final MutableLiveData<Byte> deleteResult = new MutableLiveData<>();

    public DeletePhotoViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Byte> getDeleteResult() {
        return deleteResult;
    }

    public void deletePhoto(Long id) {
        DeleteFacialRecognitionPhotoCommand command = new DeleteFacialRecognitionPhotoCommand();
        command.setId(id);
        RestRequestBase request = new RestRequestBase(getApplication(), command);
        request.setApi("/aclink/deleteFacialRecognitionPhoto");
        request.setResponseClazz(DeleteFacialRecognitionPhotoRestResponse.class);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase req, RestResponseBase response) {
                // The cast depends on the response class set above; the stored Byte may itself be
                // null if the response carries no value.
                deleteResult.setValue(((DeleteFacialRecognitionPhotoRestResponse) response).getResponse());
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase req, int errorCode, String errorDescription) {
                deleteResult.setValue(null);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase req, RestRequestBase.RestState state) {
                if (state == RestRequestBase.RestState.QUIT) {
                    deleteResult.setValue(null);
                }
            }
        });
        RestRequestManager.addRequest(request.call(), this);
    }
}
